/*
 * Binds one tutorial item layout: an image, an ExoPlayer PlayerView and three text views under a
 * ConstraintLayout root. The inflate methods build R.layout.fragment_tutorial_item and call bind.
 * bind checks the five children in order and either returns a fully populated instance or throws
 * an exception naming the first id it could not find. The class only holds references and does not
 * set up the player or the text.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import io.quabevan.zoov.R;

public final class FragmentTutorialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tutorialImage;

  @NonNull
  public final AppCompatTextView tutorialInstructionPrimary;

  @NonNull
  public final AppCompatTextView tutorialInstructionSecondary;

  /**
   * Stored as found; bind does not attach a player to it.
   */
  @NonNull
  public final PlayerView tutorialPlayerView;

  @NonNull
  public final AppCompatTextView tutorialTitle;

  public FragmentTutorialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tutorialImage,
      @NonNull AppCompatTextView tutorialInstructionPrimary,
      @NonNull AppCompatTextView tutorialInstructionSecondary,
      @NonNull PlayerView tutorialPlayerView, @NonNull AppCompatTextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialImage = tutorialImage;
    this.tutorialInstructionPrimary = tutorialInstructionPrimary;
    this.tutorialInstructionSecondary = tutorialInstructionSecondary;
    this.tutorialPlayerView = tutorialPlayerView;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.tutorial_image;
      AppCompatImageView tutorialImage = rootView.findViewById(id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorial_instruction_primary;
      AppCompatTextView tutorialInstructionPrimary = rootView.findViewById(id);
      if (tutorialInstructionPrimary == null) {
        break missingId;
      }

      id = R.id.tutorial_instruction_secondary;
      AppCompatTextView tutorialInstructionSecondary = rootView.findViewById(id);
      if (tutorialInstructionSecondary == null) {
        break missingId;
      }

      id = R.id.tutorial_playerView;
      PlayerView tutorialPlayerView = rootView.findViewById(id);
      if (tutorialPlayerView == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      AppCompatTextView tutorialTitle = rootView.findViewById(id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the root passed to bind is
      // of another type.
      return new FragmentTutorialItemBinding((ConstraintLayout) rootView, tutorialImage,
          tutorialInstructionPrimary, tutorialInstructionSecondary, tutorialPlayerView,
          tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
