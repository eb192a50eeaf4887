/*
 * Binds the nav_header_main layout to typed fields so callers read the header's views directly
 * instead of searching the tree. Both inflate overloads turn the layout resource into a view tree
 * without attaching it during inflation, optionally add it to the parent, and then pass the root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * view is found. Otherwise it throws a NullPointerException naming the first missing id, so the
 * layout and these fields must be kept in step.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsConstraintLayout;

/**
 * An instance is tied to the one view tree it was bound from, and its references are fixed at
 * construction.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout's root element must be a
   * WindowInsetsConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final WindowInsetsConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView drawerImageViewBackground;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewSavedCo2;

  @NonNull
  public final ProgressBar progressBarSubscriptionLimit;

  @NonNull
  public final TextView textViewMileageUnit;

  @NonNull
  public final TextView textViewMileageValue;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewSavedCo2Unit;

  @NonNull
  public final TextView textViewSavedCo2Value;

  @NonNull
  public final TextView textViewSubscription;

  @NonNull
  public final TextView textViewSubscriptionLimit;

  /**
   * Kept as a plain View because the lookup for it does not narrow to any subtype.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without checks; bind is the path that ensures none of them is null
   * before calling this.
   */
  public NavHeaderMainBinding(@NonNull WindowInsetsConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView drawerImageViewBackground,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewSavedCo2,
      @NonNull ProgressBar progressBarSubscriptionLimit, @NonNull TextView textViewMileageUnit,
      @NonNull TextView textViewMileageValue, @NonNull TextView textViewName,
      @NonNull TextView textViewPhoneNumber, @NonNull TextView textViewSavedCo2Unit,
      @NonNull TextView textViewSavedCo2Value, @NonNull TextView textViewSubscription,
      @NonNull TextView textViewSubscriptionLimit, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.drawerImageViewBackground = drawerImageViewBackground;
    this.imageView3 = imageView3;
    this.imageViewSavedCo2 = imageViewSavedCo2;
    this.progressBarSubscriptionLimit = progressBarSubscriptionLimit;
    this.textViewMileageUnit = textViewMileageUnit;
    this.textViewMileageValue = textViewMileageValue;
    this.textViewName = textViewName;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewSavedCo2Unit = textViewSavedCo2Unit;
    this.textViewSavedCo2Value = textViewSavedCo2Value;
    this.textViewSubscription = textViewSubscription;
    this.textViewSubscriptionLimit = textViewSubscriptionLimit;
    this.view = view;
  }

  @Override
  @NonNull
  public WindowInsetsConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. A non-null
    // parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // Attaching needs a real parent: with attachToParent true and a null parent, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id holds the last resource id looked up, so once control leaves the labeled block it names
    // the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block at the first null, so the return inside runs
    // only if all fourteen views exist. Example: if imageView3 is absent, id is left as
    // R.id.imageView3 and the later lookups never run.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.drawerImageViewBackground;
      ImageView drawerImageViewBackground = rootView.findViewById(id);
      if (drawerImageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewSavedCo2;
      ImageView imageViewSavedCo2 = rootView.findViewById(id);
      if (imageViewSavedCo2 == null) {
        break missingId;
      }

      id = R.id.progressBarSubscriptionLimit;
      ProgressBar progressBarSubscriptionLimit = rootView.findViewById(id);
      if (progressBarSubscriptionLimit == null) {
        break missingId;
      }

      id = R.id.textViewMileageUnit;
      TextView textViewMileageUnit = rootView.findViewById(id);
      if (textViewMileageUnit == null) {
        break missingId;
      }

      id = R.id.textViewMileageValue;
      TextView textViewMileageValue = rootView.findViewById(id);
      if (textViewMileageValue == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = rootView.findViewById(id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewSavedCo2Unit;
      TextView textViewSavedCo2Unit = rootView.findViewById(id);
      if (textViewSavedCo2Unit == null) {
        break missingId;
      }

      id = R.id.textViewSavedCo2Value;
      TextView textViewSavedCo2Value = rootView.findViewById(id);
      if (textViewSavedCo2Value == null) {
        break missingId;
      }

      id = R.id.textViewSubscription;
      TextView textViewSubscription = rootView.findViewById(id);
      if (textViewSubscription == null) {
        break missingId;
      }

      id = R.id.textViewSubscriptionLimit;
      TextView textViewSubscriptionLimit = rootView.findViewById(id);
      if (textViewSubscriptionLimit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Construction is reached only when every lookup above returned a non-null view.
      return new NavHeaderMainBinding((WindowInsetsConstraintLayout) rootView, constraintLayout,
          drawerImageViewBackground, imageView3, imageViewSavedCo2, progressBarSubscriptionLimit,
          textViewMileageUnit, textViewMileageValue, textViewName, textViewPhoneNumber,
          textViewSavedCo2Unit, textViewSavedCo2Value, textViewSubscription,
          textViewSubscriptionLimit, view);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
