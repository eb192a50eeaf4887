/*
 * Binds the list_view_subscription_starter layout: a MaterialCardView root, also exposed as
 * cardView, with a Button, an ImageView and three TextViews. inflate builds the tree and passes
 * its root to bind, which finds the five children in a fixed order, throws naming the first
 * missing one, and otherwise constructs the holder.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class ListViewSubscriptionStarterBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button button;

  /**
   * The same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public ListViewSubscriptionStarterBinding(@NonNull MaterialCardView rootView,
      @NonNull Button button, @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSubscriptionStarterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSubscriptionStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the flag is false the inflater returns the layout root instead of the parent;
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.list_view_subscription_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSubscriptionStarterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so no null check applies; a root of another
      // class throws ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so every argument is non-null.
      return new ListViewSubscriptionStarterBinding((MaterialCardView) rootView, button, cardView,
          imageView, textViewDescription, textViewSubtitle, textViewTitle);
    }
    // Example: if the ImageView is absent, the Button lookup passes, id is left at R.id.imageView,
    // and the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
