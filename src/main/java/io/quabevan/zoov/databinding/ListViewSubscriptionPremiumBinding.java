/*
 * Binds the list_view_subscription_premium layout, whose MaterialCardView root is also exposed as
 * cardView, to a Barrier, a Button, an ImageView, six TextViews and a plain separator View.
 * inflate creates the tree and finishes in bind, which looks up the ten children in a fixed order
 * and throws with the resource name of the first id it cannot find. Only when all ten resolve does
 * it call the constructor, so a holder from bind never carries a missing view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class ListViewSubscriptionPremiumBinding implements ViewBinding {
  /**
   * Both rootView and cardView point at this root card, since bind fills them from the same
   * object.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper; it is looked up by id like any other child and must
   * exist.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceAfter3Month;

  @NonNull
  public final TextView textViewPriceLineTwo;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparatorPrice;

  /**
   * Accepts its views unchecked; the non-null guarantee comes from bind.
   */
  public ListViewSubscriptionPremiumBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier2, @NonNull Button button, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPriceAfter3Month,
      @NonNull TextView textViewPriceLineTwo, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull View viewSeparatorPrice) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewPrice = textViewPrice;
    this.textViewPriceAfter3Month = textViewPriceAfter3Month;
    this.textViewPriceLineTwo = textViewPriceLineTwo;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewSeparatorPrice = viewSeparatorPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSubscriptionPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSubscriptionPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, while the parent still yields its
    // layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_subscription_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSubscriptionPremiumBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than lookup, so id is not updated and a failure at
      // the next step still reports the right name; a root of another class throws
      // ClassCastException.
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

      id = R.id.textViewPrice;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceAfter3Month;
      TextView textViewPriceAfter3Month = rootView.findViewById(id);
      if (textViewPriceAfter3Month == null) {
        break missingId;
      }

      id = R.id.textViewPriceLineTwo;
      TextView textViewPriceLineTwo = rootView.findViewById(id);
      if (textViewPriceLineTwo == null) {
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

      // The final lookup; its absence is reported as viewSeparatorPrice, after nine successful
      // lookups.
      id = R.id.viewSeparatorPrice;
      View viewSeparatorPrice = rootView.findViewById(id);
      if (viewSeparatorPrice == null) {
        break missingId;
      }

      return new ListViewSubscriptionPremiumBinding((MaterialCardView) rootView, barrier2, button,
          cardView, imageView, textViewDescription, textViewPrice, textViewPriceAfter3Month,
          textViewPriceLineTwo, textViewSubtitle, textViewTitle, viewSeparatorPrice);
    }
    // For example, if textViewPrice is missing, the barrier, button, image and description lookups
    // pass, id holds R.id.textViewPrice, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
