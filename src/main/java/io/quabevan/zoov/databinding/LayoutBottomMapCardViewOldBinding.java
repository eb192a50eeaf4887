/*
 * Holds typed references to a layout with a MaterialCardView root. The root contains a swap image
 * button, a loading group with its views, start and end icons, separator views, two included
 * address sections, and a simple footer with two text views and a chip. The two inflate methods
 * inflate the layout and then call bind, and bind can also be given any existing root. bind checks
 * a fixed list of IDs, stops at the first one it cannot find and reports it in a
 * NullPointerException. Otherwise it builds each included section as a LayoutAddressOldBinding and
 * passes every reference to the constructor.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import io.quabevan.zoov.R;

public final class LayoutBottomMapCardViewOldBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Group mapCardGroupLoading;

  /**
   * The swap control here is an ImageButton, so the view under this ID must be one for the cast in
   * bind to succeed.
   */
  @NonNull
  public final ImageButton mapCardImageButtonSwap;

  @NonNull
  public final ImageView mapCardImageViewIconEnd;

  @NonNull
  public final ImageView mapCardImageViewIconStart;

  /**
   * Nested binding for the included end section, built by LayoutAddressOldBinding.bind from the
   * included view.
   */
  @NonNull
  public final LayoutAddressOldBinding mapCardIncludeEnd;

  /**
   * Nested binding for the included start section, built the same way as the end one.
   */
  @NonNull
  public final LayoutAddressOldBinding mapCardIncludeStart;

  /**
   * Footer container, but bind finds the footer's bike ID text, chip and timeout text by searching
   * from the card root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout mapCardLayoutFooterSimple;

  @NonNull
  public final ProgressBar mapCardProgressBar;

  @NonNull
  public final TextView mapCardTextViewFooterSimpleBikeId;

  /**
   * Despite the text view wording in its ID, bind casts this view to Chip, so the layout must hold
   * a Chip under that ID.
   */
  @NonNull
  public final Chip mapCardTextViewFooterSimpleChip;

  @NonNull
  public final TextView mapCardTextViewFooterSimpleTimeout;

  @NonNull
  public final View mapCardViewDashBetweenIcon;

  @NonNull
  public final View mapCardViewLoading;

  @NonNull
  public final View mapCardViewSeparatorAddress;

  /**
   * Same object as rootView, filled from the root rather than from a lookup.
   */
  @NonNull
  public final MaterialCardView navCardDestination;

  public LayoutBottomMapCardViewOldBinding(@NonNull MaterialCardView rootView,
      @NonNull Group mapCardGroupLoading, @NonNull ImageButton mapCardImageButtonSwap,
      @NonNull ImageView mapCardImageViewIconEnd, @NonNull ImageView mapCardImageViewIconStart,
      @NonNull LayoutAddressOldBinding mapCardIncludeEnd,
      @NonNull LayoutAddressOldBinding mapCardIncludeStart,
      @NonNull ConstraintLayout mapCardLayoutFooterSimple, @NonNull ProgressBar mapCardProgressBar,
      @NonNull TextView mapCardTextViewFooterSimpleBikeId,
      @NonNull Chip mapCardTextViewFooterSimpleChip,
      @NonNull TextView mapCardTextViewFooterSimpleTimeout,
      @NonNull View mapCardViewDashBetweenIcon, @NonNull View mapCardViewLoading,
      @NonNull View mapCardViewSeparatorAddress, @NonNull MaterialCardView navCardDestination) {
    this.rootView = rootView;
    this.mapCardGroupLoading = mapCardGroupLoading;
    this.mapCardImageButtonSwap = mapCardImageButtonSwap;
    this.mapCardImageViewIconEnd = mapCardImageViewIconEnd;
    this.mapCardImageViewIconStart = mapCardImageViewIconStart;
    this.mapCardIncludeEnd = mapCardIncludeEnd;
    this.mapCardIncludeStart = mapCardIncludeStart;
    this.mapCardLayoutFooterSimple = mapCardLayoutFooterSimple;
    this.mapCardProgressBar = mapCardProgressBar;
    this.mapCardTextViewFooterSimpleBikeId = mapCardTextViewFooterSimpleBikeId;
    this.mapCardTextViewFooterSimpleChip = mapCardTextViewFooterSimpleChip;
    this.mapCardTextViewFooterSimpleTimeout = mapCardTextViewFooterSimpleTimeout;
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
  public static LayoutBottomMapCardViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMapCardViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked. Passing true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bottom_map_card_view_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMapCardViewOldBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, so a break leaves id on the view that was missing.
    // For example, if only map_card_layoutFooterSimple is absent, the six lookups before it
    // succeed, its lookup returns null, and the exception names that ID.
    missingId: {
      id = R.id.map_card_groupLoading;
      Group mapCardGroupLoading = (Group) rootView.findViewById(id);
      if (mapCardGroupLoading == null) {
        break missingId;
      }

      id = R.id.map_card_imageButtonSwap;
      ImageButton mapCardImageButtonSwap = (ImageButton) rootView.findViewById(id);
      if (mapCardImageButtonSwap == null) {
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
      // The include is found as a plain View first, so a missing include is reported under its
      // include ID. Only then is it passed to LayoutAddressOldBinding.bind to build the nested
      // binding.
      View mapCardIncludeEnd = rootView.findViewById(id);
      if (mapCardIncludeEnd == null) {
        break missingId;
      }
      LayoutAddressOldBinding binding_mapCardIncludeEnd = LayoutAddressOldBinding.bind(mapCardIncludeEnd);

      id = R.id.map_card_includeStart;
      View mapCardIncludeStart = rootView.findViewById(id);
      if (mapCardIncludeStart == null) {
        break missingId;
      }
      LayoutAddressOldBinding binding_mapCardIncludeStart = LayoutAddressOldBinding.bind(mapCardIncludeStart);

      id = R.id.map_card_layoutFooterSimple;
      ConstraintLayout mapCardLayoutFooterSimple = (ConstraintLayout) rootView.findViewById(id);
      if (mapCardLayoutFooterSimple == null) {
        break missingId;
      }

      id = R.id.map_card_progressBar;
      ProgressBar mapCardProgressBar = (ProgressBar) rootView.findViewById(id);
      if (mapCardProgressBar == null) {
        break missingId;
      }

      // The three footer children are searched from the card root. findViewById covers the root
      // and all its descendants, so they are found wherever they sit in the tree.
      id = R.id.map_card_textViewFooterSimpleBikeId;
      TextView mapCardTextViewFooterSimpleBikeId = (TextView) rootView.findViewById(id);
      if (mapCardTextViewFooterSimpleBikeId == null) {
        break missingId;
      }

      id = R.id.map_card_textViewFooterSimpleChip;
      Chip mapCardTextViewFooterSimpleChip = (Chip) rootView.findViewById(id);
      if (mapCardTextViewFooterSimpleChip == null) {
        break missingId;
      }

      id = R.id.map_card_textViewFooterSimpleTimeout;
      TextView mapCardTextViewFooterSimpleTimeout = (TextView) rootView.findViewById(id);
      if (mapCardTextViewFooterSimpleTimeout == null) {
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

      // The root fills this field directly, so no missing-view check applies to it.
      MaterialCardView navCardDestination = (MaterialCardView) rootView;

      // The root is cast to MaterialCardView for both the root argument and navCardDestination. A
      // root of another type throws ClassCastException.
      return new LayoutBottomMapCardViewOldBinding((MaterialCardView) rootView, mapCardGroupLoading,
          mapCardImageButtonSwap, mapCardImageViewIconEnd, mapCardImageViewIconStart,
          binding_mapCardIncludeEnd, binding_mapCardIncludeStart, mapCardLayoutFooterSimple,
          mapCardProgressBar, mapCardTextViewFooterSimpleBikeId, mapCardTextViewFooterSimpleChip,
          mapCardTextViewFooterSimpleTimeout, mapCardViewDashBetweenIcon, mapCardViewLoading,
          mapCardViewSeparatorAddress, navCardDestination);
    }
    // Reached only through a break. The message shows the missing ID as package:id/entry rather
    // than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
