/*
 * Binds the fragment_estimate layout, a CoordinatorLayout root with a bottom sheet container, two
 * booking buttons, a bottom call-to-action layout and two included sub-layouts. bind resolves each
 * id in turn and wraps the map-controls include and the loader include in their own binding
 * classes, so callers reach their children through includeMapControls and loader. A missing id
 * ends binding with a NullPointerException naming that id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.FrameLayoutBottomSheet;

/**
 * Fields are final and assigned only in the constructor, so a binding never changes which views it
 * refers to. Binding a different view tree needs a new instance from bind.
 */
public final class FragmentEstimateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayoutBottomSheet baseBottomSheet;

  @NonNull
  public final MaterialButton bookingButtonBook;

  @NonNull
  public final MaterialButton bookingButtonScan;

  /**
   * Holds the wrapper built from the includeMapControls view, not the view itself.
   */
  @NonNull
  public final LayoutBaseMapActionsBinding includeMapControls;

  @NonNull
  public final ConstraintLayout layoutBottomCta;

  /**
   * Likewise holds the wrapper built from the view found under the loader id.
   */
  @NonNull
  public final IncludeLoaderDarkBinding loader;

  public FragmentEstimateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayoutBottomSheet baseBottomSheet, @NonNull MaterialButton bookingButtonBook,
      @NonNull MaterialButton bookingButtonScan, @NonNull LayoutBaseMapActionsBinding includeMapControls,
      @NonNull ConstraintLayout layoutBottomCta, @NonNull IncludeLoaderDarkBinding loader) {
    this.rootView = rootView;
    this.baseBottomSheet = baseBottomSheet;
    this.bookingButtonBook = bookingButtonBook;
    this.bookingButtonScan = bookingButtonScan;
    this.includeMapControls = includeMapControls;
    this.layoutBottomCta = layoutBottomCta;
    this.loader = loader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // parent still supplies layout params, and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups follow a fixed order, from baseBottomSheet through loader, and id is updated before
    // each one, so the error reports the first absent view in that order.
    missingId: {
      id = R.id.baseBottomSheet;
      FrameLayoutBottomSheet baseBottomSheet = rootView.findViewById(id);
      if (baseBottomSheet == null) {
        break missingId;
      }

      id = R.id.booking_buttonBook;
      MaterialButton bookingButtonBook = rootView.findViewById(id);
      if (bookingButtonBook == null) {
        break missingId;
      }

      id = R.id.booking_buttonScan;
      MaterialButton bookingButtonScan = rootView.findViewById(id);
      if (bookingButtonScan == null) {
        break missingId;
      }

      id = R.id.includeMapControls;
      View includeMapControls = rootView.findViewById(id);
      if (includeMapControls == null) {
        break missingId;
      }
      // The include is wrapped as soon as its lookup succeeds, so this wrapper is created before
      // layoutBottomCta and loader are checked.
      LayoutBaseMapActionsBinding binding_includeMapControls = LayoutBaseMapActionsBinding.bind(includeMapControls);

      id = R.id.layoutBottomCta;
      ConstraintLayout layoutBottomCta = rootView.findViewById(id);
      if (layoutBottomCta == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      IncludeLoaderDarkBinding binding_loader = IncludeLoaderDarkBinding.bind(loader);

      // The root is cast to CoordinatorLayout only here; a root of another type throws
      // ClassCastException after all the lookups have passed.
      return new FragmentEstimateBinding((CoordinatorLayout) rootView, baseBottomSheet,
          bookingButtonBook, bookingButtonScan, binding_includeMapControls, layoutBottomCta,
          binding_loader);
    }
    // For example, if booking_buttonScan were absent, the message would read Missing required view
    // with ID: io.quabevan.zoov:id/booking_buttonScan, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
