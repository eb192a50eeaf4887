/*
 * Holds typed references to a layout whose MaterialCardView root contains a swap button, a loading
 * group with its views, start and end icons, separator views and two included address sections.
 * inflate builds the view tree and passes its root to bind. bind finds each child by ID, wraps
 * each included section in its own LayoutAddressBinding, and hands everything to the constructor.
 * When a required child is absent, bind throws a NullPointerException that names that child's ID,
 * so no binding is built.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class LayoutBottomMapCardViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton mapCardFabSwap;

  @NonNull
  public final Group mapCardGroupLoading;

  @NonNull
  public final ImageView mapCardImageViewIconEnd;

  @NonNull
  public final ImageView mapCardImageViewIconStart;

  /**
   * Nested binding for the included end section, made by passing the included view to
   * LayoutAddressBinding.bind. Its inner views are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final LayoutAddressBinding mapCardIncludeEnd;

  /**
   * Nested binding for the included start section, built the same way as the end one.
   */
  @NonNull
  public final LayoutAddressBinding mapCardIncludeStart;

  @NonNull
  public final ProgressBar mapCardProgressBar;

  @NonNull
  public final View mapCardViewDashBetweenIcon;

  @NonNull
  public final View mapCardViewLoading;

  @NonNull
  public final View mapCardViewSeparatorAddress;

  /**
   * Same object as rootView, because bind fills both fields from the root view itself.
   */
  @NonNull
  public final MaterialCardView navCardDestination;

  public LayoutBottomMapCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton mapCardFabSwap, @NonNull Group mapCardGroupLoading,
      @NonNull ImageView mapCardImageViewIconEnd, @NonNull ImageView mapCardImageViewIconStart,
      @NonNull LayoutAddressBinding mapCardIncludeEnd,
      @NonNull LayoutAddressBinding mapCardIncludeStart, @NonNull ProgressBar mapCardProgressBar,
      @NonNull View mapCardViewDashBetweenIcon, @NonNull View mapCardViewLoading,
      @NonNull View mapCardViewSeparatorAddress, @NonNull MaterialCardView navCardDestination) {
    this.rootView = rootView;
    this.mapCardFabSwap = mapCardFabSwap;
    this.mapCardGroupLoading = mapCardGroupLoading;
    this.mapCardImageViewIconEnd = mapCardImageViewIconEnd;
    this.mapCardImageViewIconStart = mapCardImageViewIconStart;
    this.mapCardIncludeEnd = mapCardIncludeEnd;
    this.mapCardIncludeStart = mapCardIncludeStart;
    this.mapCardProgressBar = mapCardProgressBar;
    this.mapCardViewDashBetweenIcon = mapCardViewDashBetweenIcon;
    this.mapCardViewLoading = mapCardViewLoading;
    this.mapCardViewSeparatorAddress = mapCardViewSeparatorAddress;
    this.navCardDestination = navCardDestination;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMapCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMapCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. The explicit
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_map_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMapCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it holds the ID that was not found. The
    // checks run in this fixed order, so when several views are missing, the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.map_card_fabSwap;
      FloatingActionButton mapCardFabSwap = (FloatingActionButton) rootView.findViewById(id);
      if (mapCardFabSwap == null) {
        break missingId;
      }

      id = R.id.map_card_groupLoading;
      Group mapCardGroupLoading = (Group) rootView.findViewById(id);
      if (mapCardGroupLoading == null) {
        break missingId;
      }

      id = R.id.map_card_imageViewIconEnd;
      ImageView mapCardImageViewIconEnd = (ImageView) rootView.findViewById(id);
      if (mapCardImageViewIconEnd == null) {
        break missingId;
      }

      id = R.id.map_card_imageViewIconStart;
      ImageView mapCardImageViewIconStart = (ImageView) rootView.findViewById(id);
      if (mapCardImageViewIconStart == null) {
        break missingId;
      }

      id = R.id.map_card_includeEnd;
      // The include is first found as a plain View and checked for null before the nested bind. A
      // missing include is therefore reported under its own include ID.
      View mapCardIncludeEnd = rootView.findViewById(id);
      if (mapCardIncludeEnd == null) {
        break missingId;
      }
      LayoutAddressBinding binding_mapCardIncludeEnd = LayoutAddressBinding.bind(mapCardIncludeEnd);

      id = R.id.map_card_includeStart;
      View mapCardIncludeStart = rootView.findViewById(id);
      if (mapCardIncludeStart == null) {
        break missingId;
      }
      LayoutAddressBinding binding_mapCardIncludeStart = LayoutAddressBinding.bind(mapCardIncludeStart);

      id = R.id.map_card_progressBar;
      ProgressBar mapCardProgressBar = (ProgressBar) rootView.findViewById(id);
      if (mapCardProgressBar == null) {
        break missingId;
      }

      id = R.id.map_card_viewDashBetweenIcon;
      View mapCardViewDashBetweenIcon = rootView.findViewById(id);
      if (mapCardViewDashBetweenIcon == null) {
        break missingId;
      }

      id = R.id.map_card_viewLoading;
      View mapCardViewLoading = rootView.findViewById(id);
      if (mapCardViewLoading == null) {
        break missingId;
      }

      id = R.id.map_card_viewSeparatorAddress;
      View mapCardViewSeparatorAddress = rootView.findViewById(id);
      if (mapCardViewSeparatorAddress == null) {
        break missingId;
      }

      // No lookup is needed: the card root itself fills this field, so it can never be the missing
      // view.
      MaterialCardView navCardDestination = (MaterialCardView) rootView;

      // The root argument and navCardDestination are the same cast of rootView. A root that is not
      // a MaterialCardView throws ClassCastException before the constructor runs.
      return new LayoutBottomMapCardViewBinding((MaterialCardView) rootView, mapCardFabSwap,
          mapCardGroupLoading, mapCardImageViewIconEnd, mapCardImageViewIconStart,
          binding_mapCardIncludeEnd, binding_mapCardIncludeStart, mapCardProgressBar,
          mapCardViewDashBetweenIcon, mapCardViewLoading, mapCardViewSeparatorAddress,
          navCardDestination);
    }
    // Reached only through a break. The stored int becomes a readable name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
