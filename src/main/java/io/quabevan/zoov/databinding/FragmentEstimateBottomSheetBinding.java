/*
 * Binds the fragment_estimate_bottom_sheet layout, whose FrameLayout root is also exposed as
 * layoutMain. inflate builds the layout and calls bind. bind looks up each required view by id in
 * a fixed order and wraps three included sub-layouts, for the address, pricing and timeline, in
 * their own binding classes. The first absent id stops binding with a NullPointerException naming
 * it, so no partly filled binding is ever returned.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.NestedScrollViewIgnoreClickOnPaddingTop;

/**
 * Two fields, rootView and layoutMain, hold the same FrameLayout. The three binding-typed fields
 * wrap included layouts and are not plain views.
 */
public final class FragmentEstimateBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonDetails;

  @NonNull
  public final MaterialCardView cardViewEstimateSummary;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View helperCardViewSummary;

  /**
   * Wrapper built from the includeAddress view; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final LayoutBottomMapCardViewBinding includeAddress;

  @NonNull
  public final ConstraintLayout layoutDoublePanelContent;

  @NonNull
  public final ConstraintLayout layoutEstimateSummary;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final LayoutEstimatePricingBinding layoutPricing;

  @NonNull
  public final LayoutEstimateTimelineBinding layoutTimeline;

  /**
   * The view under scrollViewDoublePanel must be of this custom class. findViewById's generic
   * result is cast on assignment in bind, so a view of another type throws ClassCastException
   * there.
   */
  @NonNull
  public final NestedScrollViewIgnoreClickOnPaddingTop scrollViewDoublePanel;

  @NonNull
  public final TextView textViewCyclingDistance;

  @NonNull
  public final TextView textViewCyclingDuration;

  @NonNull
  public final View viewHeaderBackground;

  @NonNull
  public final View viewHeaderExtraPaddingBottom;

  /**
   * Stores the arguments unchecked; the guarantee that none was missing comes from bind.
   */
  public FragmentEstimateBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonDetails, @NonNull MaterialCardView cardViewEstimateSummary,
      @NonNull View helperCardViewSummary, @NonNull LayoutBottomMapCardViewBinding includeAddress,
      @NonNull ConstraintLayout layoutDoublePanelContent,
      @NonNull ConstraintLayout layoutEstimateSummary, @NonNull ConstraintLayout layoutHeader,
      @NonNull FrameLayout layoutMain, @NonNull LayoutEstimatePricingBinding layoutPricing,
      @NonNull LayoutEstimateTimelineBinding layoutTimeline,
      @NonNull NestedScrollViewIgnoreClickOnPaddingTop scrollViewDoublePanel,
      @NonNull TextView textViewCyclingDistance, @NonNull TextView textViewCyclingDuration,
      @NonNull View viewHeaderBackground, @NonNull View viewHeaderExtraPaddingBottom) {
    this.rootView = rootView;
    this.buttonDetails = buttonDetails;
    this.cardViewEstimateSummary = cardViewEstimateSummary;
    this.helperCardViewSummary = helperCardViewSummary;
    this.includeAddress = includeAddress;
    this.layoutDoublePanelContent = layoutDoublePanelContent;
    this.layoutEstimateSummary = layoutEstimateSummary;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutPricing = layoutPricing;
    this.layoutTimeline = layoutTimeline;
    this.scrollViewDoublePanel = scrollViewDoublePanel;
    this.textViewCyclingDistance = textViewCyclingDistance;
    this.textViewCyclingDuration = textViewCyclingDuration;
    this.viewHeaderBackground = viewHeaderBackground;
    this.viewHeaderExtraPaddingBottom = viewHeaderExtraPaddingBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentEstimateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs. Attaching is done by addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_estimate_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // The thrown message therefore names exactly that view.
    missingId: {
      id = R.id.buttonDetails;
      MaterialButton buttonDetails = rootView.findViewById(id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.cardViewEstimateSummary;
      MaterialCardView cardViewEstimateSummary = rootView.findViewById(id);
      if (cardViewEstimateSummary == null) {
        break missingId;
      }

      id = R.id.helperCardViewSummary;
      View helperCardViewSummary = rootView.findViewById(id);
      if (helperCardViewSummary == null) {
        break missingId;
      }

      id = R.id.includeAddress;
      View includeAddress = rootView.findViewById(id);
      if (includeAddress == null) {
        break missingId;
      }
      // The found include root is passed to LayoutBottomMapCardViewBinding.bind, and the resulting
      // wrapper is what the new instance keeps.
      LayoutBottomMapCardViewBinding binding_includeAddress = LayoutBottomMapCardViewBinding.bind(includeAddress);

      id = R.id.layoutDoublePanelContent;
      ConstraintLayout layoutDoublePanelContent = rootView.findViewById(id);
      if (layoutDoublePanelContent == null) {
        break missingId;
      }

      id = R.id.layoutEstimateSummary;
      ConstraintLayout layoutEstimateSummary = rootView.findViewById(id);
      if (layoutEstimateSummary == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root is cast here, between two lookups, so a root of another type throws
      // ClassCastException before layoutPricing and the later ids are checked.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.layoutPricing;
      View layoutPricing = rootView.findViewById(id);
      if (layoutPricing == null) {
        break missingId;
      }
      // The pricing and timeline includes are wrapped the same way, each right after its own
      // lookup succeeds.
      LayoutEstimatePricingBinding binding_layoutPricing = LayoutEstimatePricingBinding.bind(layoutPricing);

      id = R.id.layoutTimeline;
      View layoutTimeline = rootView.findViewById(id);
      if (layoutTimeline == null) {
        break missingId;
      }
      LayoutEstimateTimelineBinding binding_layoutTimeline = LayoutEstimateTimelineBinding.bind(layoutTimeline);

      id = R.id.scrollViewDoublePanel;
      // The assignment to the custom type casts the lookup result, which is the point where a view
      // of a different class fails.
      NestedScrollViewIgnoreClickOnPaddingTop scrollViewDoublePanel = rootView.findViewById(id);
      if (scrollViewDoublePanel == null) {
        break missingId;
      }

      id = R.id.textViewCyclingDistance;
      TextView textViewCyclingDistance = rootView.findViewById(id);
      if (textViewCyclingDistance == null) {
        break missingId;
      }

      id = R.id.textViewCyclingDuration;
      TextView textViewCyclingDuration = rootView.findViewById(id);
      if (textViewCyclingDuration == null) {
        break missingId;
      }

      id = R.id.viewHeaderBackground;
      View viewHeaderBackground = rootView.findViewById(id);
      if (viewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.viewHeaderExtraPaddingBottom;
      View viewHeaderExtraPaddingBottom = rootView.findViewById(id);
      if (viewHeaderExtraPaddingBottom == null) {
        break missingId;
      }

      // The first argument and layoutMain are the same root object, cast twice to FrameLayout.
      return new FragmentEstimateBottomSheetBinding((FrameLayout) rootView, buttonDetails,
          cardViewEstimateSummary, helperCardViewSummary, binding_includeAddress,
          layoutDoublePanelContent, layoutEstimateSummary, layoutHeader, layoutMain,
          binding_layoutPricing, binding_layoutTimeline, scrollViewDoublePanel,
          textViewCyclingDistance, textViewCyclingDuration, viewHeaderBackground,
          viewHeaderExtraPaddingBottom);
    }
    // For example, if viewHeaderBackground were absent, getResourceName would give
    // io.quabevan.zoov:id/viewHeaderBackground, and the message would read Missing required view
    // with ID: io.quabevan.zoov:id/viewHeaderBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
