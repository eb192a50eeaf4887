/*
 * Gives typed access to the views of the fragment_auth_landing layout. Both inflate methods build
 * the tree and hand it to bind, which checks twelve required ids in field order and then builds
 * the instance. There is no nested binding here: every field is a direct view, including an
 * ExoPlayer PlayerView and a WindowInsetsFrameLayoutDispatch. A missing id stops binding with a
 * NullPointerException that names it, and a root of another type fails with ClassCastException.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

public final class FragmentAuthLandingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * The view declared under this id must be a WindowInsetsFrameLayoutDispatch or a subclass of it,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch frameLayoutVideo;

  @NonNull
  public final ImageView imageViewAvailability;

  @NonNull
  public final ImageView imageViewPrice;

  @NonNull
  public final ImageView imageViewSpeed;

  @NonNull
  public final ImageView imageViewThumbnail;

  /**
   * Only the view is held here. Nothing in this class creates a player or attaches one to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textViewAvailability;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assigns the references as given. bind is the path that checks that every one exists first.
   */
  public FragmentAuthLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull WindowInsetsFrameLayoutDispatch frameLayoutVideo,
      @NonNull ImageView imageViewAvailability, @NonNull ImageView imageViewPrice,
      @NonNull ImageView imageViewSpeed, @NonNull ImageView imageViewThumbnail,
      @NonNull PlayerView playerView, @NonNull TextView textViewAvailability,
      @NonNull TextView textViewPrice, @NonNull TextView textViewSpeed,
      @NonNull TextView textViewTerms, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.frameLayoutVideo = frameLayoutVideo;
    this.imageViewAvailability = imageViewAvailability;
    this.imageViewPrice = imageViewPrice;
    this.imageViewSpeed = imageViewSpeed;
    this.imageViewThumbnail = imageViewThumbnail;
    this.playerView = playerView;
    this.textViewAvailability = textViewAvailability;
    this.textViewPrice = textViewPrice;
    this.textViewSpeed = textViewSpeed;
    this.textViewTerms = textViewTerms;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only provides layout params and the call returns the layout's
    // root. When attachToParent is true, parent must be non-null for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.fragment_auth_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and all of its descendants, so any tree that contains all twelve ids with
   * matching view classes can be bound.
   */
  @NonNull
  public static FragmentAuthLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if the layout lacks textViewTerms, the lookups succeed up to textViewSpeed, then
      // id becomes R.id.textViewTerms and findViewById returns null. The break leaves that id for
      // the error message.
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.frameLayoutVideo;
      WindowInsetsFrameLayoutDispatch frameLayoutVideo = rootView.findViewById(id);
      if (frameLayoutVideo == null) {
        break missingId;
      }

      id = R.id.imageViewAvailability;
      ImageView imageViewAvailability = rootView.findViewById(id);
      if (imageViewAvailability == null) {
        break missingId;
      }

      id = R.id.imageViewPrice;
      ImageView imageViewPrice = rootView.findViewById(id);
      if (imageViewPrice == null) {
        break missingId;
      }

      id = R.id.imageViewSpeed;
      ImageView imageViewSpeed = rootView.findViewById(id);
      if (imageViewSpeed == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      ImageView imageViewThumbnail = rootView.findViewById(id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.playerView;
      // A view with this id of another class throws ClassCastException at this assignment instead
      // of breaking out of the block.
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.textViewAvailability;
      TextView textViewAvailability = rootView.findViewById(id);
      if (textViewAvailability == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = rootView.findViewById(id);
      if (textViewSpeed == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = rootView.findViewById(id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast runs only after every id has been found.
      return new FragmentAuthLandingBinding((CoordinatorLayout) rootView, buttonContinue,
          frameLayoutVideo, imageViewAvailability, imageViewPrice, imageViewSpeed,
          imageViewThumbnail, playerView, textViewAvailability, textViewPrice, textViewSpeed,
          textViewTerms, textViewTitle);
    }
    // Resolves to a name like "io.quabevan.zoov:id/playerView". An id unknown to these resources
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops on the first missing view in check order, so only that one is named even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
