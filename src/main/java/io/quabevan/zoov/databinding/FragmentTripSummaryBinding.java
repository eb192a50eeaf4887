/*
 * Holds direct references to every view of the trip summary layout so callers can reach them
 * without repeated lookups. A caller gets an instance either from inflate, which builds
 * R.layout.fragment_trip_summary and passes the result to bind, or by calling bind on a tree that
 * was inflated elsewhere. bind looks up each child by id in a fixed order and throws at the first
 * one it cannot find. Otherwise it hands all of them to the constructor, whose final fields never
 * change afterwards. getRoot returns the top-level ConstraintLayout.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * When built through bind, every field is non-null, because bind refuses to construct an instance
 * if any lookup fails.
 */
public final class FragmentTripSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRating;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imageButtonMinimumPrice;

  @NonNull
  public final ImageView imageViewCo2Icon;

  @NonNull
  public final ImageView imageViewDistanceIcon;

  @NonNull
  public final ImageView imageViewDurationIcon;

  @NonNull
  public final ConstraintLayout layoutCo2;

  @NonNull
  public final ConstraintLayout layoutDistance;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final TextView textViewCo2;

  @NonNull
  public final TextView textViewCo2Label;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistanceLabel;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewDurationLabel;

  @NonNull
  public final TextView textViewMinimumPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewRatingBad;

  @NonNull
  public final TextView textViewRatingGood;

  @NonNull
  public final TextView textViewRatingOk;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView tripSummaryFragmentRatingMiddleButton;

  @NonNull
  public final ImageView tripSummaryFragmentRatingNoButton;

  @NonNull
  public final ImageView tripSummaryFragmentRatingYesButton;

  @NonNull
  public final ConstraintLayout tripSummaryLayoutMain;

  public FragmentTripSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRating, @NonNull View divider,
      @NonNull ImageButton imageButtonMinimumPrice, @NonNull ImageView imageViewCo2Icon,
      @NonNull ImageView imageViewDistanceIcon, @NonNull ImageView imageViewDurationIcon,
      @NonNull ConstraintLayout layoutCo2, @NonNull ConstraintLayout layoutDistance,
      @NonNull ConstraintLayout layoutDuration, @NonNull TextView textViewCo2,
      @NonNull TextView textViewCo2Label, @NonNull TextView textViewDistance,
      @NonNull TextView textViewDistanceLabel, @NonNull TextView textViewDuration,
      @NonNull TextView textViewDurationLabel, @NonNull TextView textViewMinimumPrice,
      @NonNull TextView textViewPrice, @NonNull TextView textViewRating,
      @NonNull TextView textViewRatingBad, @NonNull TextView textViewRatingGood,
      @NonNull TextView textViewRatingOk, @NonNull TextView textViewTitle,
      @NonNull ImageView tripSummaryFragmentRatingMiddleButton,
      @NonNull ImageView tripSummaryFragmentRatingNoButton,
      @NonNull ImageView tripSummaryFragmentRatingYesButton,
      @NonNull ConstraintLayout tripSummaryLayoutMain) {
    this.rootView = rootView;
    this.barrierRating = barrierRating;
    this.divider = divider;
    this.imageButtonMinimumPrice = imageButtonMinimumPrice;
    this.imageViewCo2Icon = imageViewCo2Icon;
    this.imageViewDistanceIcon = imageViewDistanceIcon;
    this.imageViewDurationIcon = imageViewDurationIcon;
    this.layoutCo2 = layoutCo2;
    this.layoutDistance = layoutDistance;
    this.layoutDuration = layoutDuration;
    this.textViewCo2 = textViewCo2;
    this.textViewCo2Label = textViewCo2Label;
    this.textViewDistance = textViewDistance;
    this.textViewDistanceLabel = textViewDistanceLabel;
    this.textViewDuration = textViewDuration;
    this.textViewDurationLabel = textViewDurationLabel;
    this.textViewMinimumPrice = textViewMinimumPrice;
    this.textViewPrice = textViewPrice;
    this.textViewRating = textViewRating;
    this.textViewRatingBad = textViewRatingBad;
    this.textViewRatingGood = textViewRatingGood;
    this.textViewRatingOk = textViewRatingOk;
    this.textViewTitle = textViewTitle;
    this.tripSummaryFragmentRatingMiddleButton = tripSummaryFragmentRatingMiddleButton;
    this.tripSummaryFragmentRatingNoButton = tripSummaryFragmentRatingNoButton;
    this.tripSummaryFragmentRatingYesButton = tripSummaryFragmentRatingYesButton;
    this.tripSummaryLayoutMain = tripSummaryLayoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTripSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // This block can only end in the return or in a break; every break lands at the throw below.
    missingId: {
      id = R.id.barrierRating;
      Barrier barrierRating = rootView.findViewById(id);
      if (barrierRating == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageButtonMinimumPrice;
      ImageButton imageButtonMinimumPrice = rootView.findViewById(id);
      if (imageButtonMinimumPrice == null) {
        break missingId;
      }

      id = R.id.imageViewCo2Icon;
      ImageView imageViewCo2Icon = rootView.findViewById(id);
      if (imageViewCo2Icon == null) {
        break missingId;
      }

      id = R.id.imageViewDistanceIcon;
      ImageView imageViewDistanceIcon = rootView.findViewById(id);
      if (imageViewDistanceIcon == null) {
        break missingId;
      }

      id = R.id.imageViewDurationIcon;
      ImageView imageViewDurationIcon = rootView.findViewById(id);
      if (imageViewDurationIcon == null) {
        break missingId;
      }

      id = R.id.layoutCo2;
      ConstraintLayout layoutCo2 = rootView.findViewById(id);
      if (layoutCo2 == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      ConstraintLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      ConstraintLayout layoutDuration = rootView.findViewById(id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.textViewCo2;
      TextView textViewCo2 = rootView.findViewById(id);
      if (textViewCo2 == null) {
        break missingId;
      }

      id = R.id.textViewCo2Label;
      TextView textViewCo2Label = rootView.findViewById(id);
      if (textViewCo2Label == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      TextView textViewDistance = rootView.findViewById(id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewDistanceLabel;
      TextView textViewDistanceLabel = rootView.findViewById(id);
      if (textViewDistanceLabel == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      TextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewDurationLabel;
      TextView textViewDurationLabel = rootView.findViewById(id);
      if (textViewDurationLabel == null) {
        break missingId;
      }

      id = R.id.textViewMinimumPrice;
      TextView textViewMinimumPrice = rootView.findViewById(id);
      if (textViewMinimumPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      TextView textViewRating = rootView.findViewById(id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewRatingBad;
      TextView textViewRatingBad = rootView.findViewById(id);
      if (textViewRatingBad == null) {
        break missingId;
      }

      id = R.id.textViewRatingGood;
      TextView textViewRatingGood = rootView.findViewById(id);
      if (textViewRatingGood == null) {
        break missingId;
      }

      id = R.id.textViewRatingOk;
      TextView textViewRatingOk = rootView.findViewById(id);
      if (textViewRatingOk == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tripSummaryFragmentRatingMiddleButton;
      ImageView tripSummaryFragmentRatingMiddleButton = rootView.findViewById(id);
      if (tripSummaryFragmentRatingMiddleButton == null) {
        break missingId;
      }

      id = R.id.tripSummaryFragmentRatingNoButton;
      ImageView tripSummaryFragmentRatingNoButton = rootView.findViewById(id);
      if (tripSummaryFragmentRatingNoButton == null) {
        break missingId;
      }

      id = R.id.tripSummaryFragmentRatingYesButton;
      ImageView tripSummaryFragmentRatingYesButton = rootView.findViewById(id);
      if (tripSummaryFragmentRatingYesButton == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root itself; the cast throws
      // ClassCastException if bind is given a root of another type.
      ConstraintLayout tripSummaryLayoutMain = (ConstraintLayout) rootView;

      // The root is cast again for the rootView argument, so rootView and tripSummaryLayoutMain
      // hold one and the same object.
      return new FragmentTripSummaryBinding((ConstraintLayout) rootView, barrierRating, divider,
          imageButtonMinimumPrice, imageViewCo2Icon, imageViewDistanceIcon, imageViewDurationIcon,
          layoutCo2, layoutDistance, layoutDuration, textViewCo2, textViewCo2Label, textViewDistance,
          textViewDistanceLabel, textViewDuration, textViewDurationLabel, textViewMinimumPrice,
          textViewPrice, textViewRating, textViewRatingBad, textViewRatingGood, textViewRatingOk,
          textViewTitle, tripSummaryFragmentRatingMiddleButton, tripSummaryFragmentRatingNoButton,
          tripSummaryFragmentRatingYesButton, tripSummaryLayoutMain);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
