/*
 * Holds typed references to the views of the pickup map-annotation layout, so callers need no id
 * lookups later. Either inflate overload builds the layout and hands the new view to bind. bind
 * looks up the ten required children by id in a fixed order and builds the holder only if every
 * one is found. A missing child ends bind with a NullPointerException naming that id, so removing
 * or renaming a view in the layout fails at bind time rather than later at use. getRoot returns
 * the same top-level view that bind received.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutMapAnnotationPickupBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupWalkingDuration;

  @NonNull
  public final ImageView imageViewBattery;

  @NonNull
  public final ImageView imageViewStackIcon;

  @NonNull
  public final ImageView imageViewWalkingDuration;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBikeNumber;

  @NonNull
  public final TextView textViewPickup;

  @NonNull
  public final TextView textViewWalkingDuration;

  @NonNull
  public final View viewSeparatorEnd;

  @NonNull
  public final View viewSeparatorStart;

  /**
   * Stores each reference as given, without checks; bind is the path that rejects null lookups
   * before calling this.
   */
  public LayoutMapAnnotationPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupWalkingDuration, @NonNull ImageView imageViewBattery,
      @NonNull ImageView imageViewStackIcon, @NonNull ImageView imageViewWalkingDuration,
      @NonNull TextView textViewBattery, @NonNull TextView textViewBikeNumber,
      @NonNull TextView textViewPickup, @NonNull TextView textViewWalkingDuration,
      @NonNull View viewSeparatorEnd, @NonNull View viewSeparatorStart) {
    this.rootView = rootView;
    this.groupWalkingDuration = groupWalkingDuration;
    this.imageViewBattery = imageViewBattery;
    this.imageViewStackIcon = imageViewStackIcon;
    this.imageViewWalkingDuration = imageViewWalkingDuration;
    this.textViewBattery = textViewBattery;
    this.textViewBikeNumber = textViewBikeNumber;
    this.textViewPickup = textViewPickup;
    this.textViewWalkingDuration = textViewWalkingDuration;
    this.viewSeparatorEnd = viewSeparatorEnd;
    this.viewSeparatorStart = viewSeparatorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so the inflater returns the
    // layout's own root rather than parent, and bind can cast it. A given parent still lets the
    // inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_map_annotation_pickup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any null result jump past the return to the shared error path, with
    // id still holding the failed lookup. For example, if imageViewBattery is absent, id is
    // R.id.imageViewBattery at the break, the later lookups are skipped, and the exception names
    // that resource.
    missingId: {
      id = R.id.groupWalkingDuration;
      Group groupWalkingDuration = rootView.findViewById(id);
      if (groupWalkingDuration == null) {
        break missingId;
      }

      id = R.id.imageViewBattery;
      ImageView imageViewBattery = rootView.findViewById(id);
      if (imageViewBattery == null) {
        break missingId;
      }

      id = R.id.imageViewStackIcon;
      ImageView imageViewStackIcon = rootView.findViewById(id);
      if (imageViewStackIcon == null) {
        break missingId;
      }

      id = R.id.imageViewWalkingDuration;
      ImageView imageViewWalkingDuration = rootView.findViewById(id);
      if (imageViewWalkingDuration == null) {
        break missingId;
      }

      id = R.id.textViewBattery;
      TextView textViewBattery = rootView.findViewById(id);
      if (textViewBattery == null) {
        break missingId;
      }

      id = R.id.textViewBikeNumber;
      TextView textViewBikeNumber = rootView.findViewById(id);
      if (textViewBikeNumber == null) {
        break missingId;
      }

      id = R.id.textViewPickup;
      TextView textViewPickup = rootView.findViewById(id);
      if (textViewPickup == null) {
        break missingId;
      }

      id = R.id.textViewWalkingDuration;
      TextView textViewWalkingDuration = rootView.findViewById(id);
      if (textViewWalkingDuration == null) {
        break missingId;
      }

      id = R.id.viewSeparatorEnd;
      View viewSeparatorEnd = rootView.findViewById(id);
      if (viewSeparatorEnd == null) {
        break missingId;
      }

      id = R.id.viewSeparatorStart;
      View viewSeparatorStart = rootView.findViewById(id);
      if (viewSeparatorStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutMapAnnotationPickupBinding((ConstraintLayout) rootView,
          groupWalkingDuration, imageViewBattery, imageViewStackIcon, imageViewWalkingDuration,
          textViewBattery, textViewBikeNumber, textViewPickup, textViewWalkingDuration,
          viewSeparatorEnd, viewSeparatorStart);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
