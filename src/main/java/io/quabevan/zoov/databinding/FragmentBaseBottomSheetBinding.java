/*
 * Binds the shared bottom sheet layout: a CoordinatorLayout root holding a bottom sheet container
 * and a background frame. bind looks up only those two children; the root itself serves as the
 * container field. If either child is missing, bind throws with that child's resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.FrameLayoutBottomSheet;

public final class FragmentBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * FrameLayoutBottomSheet is a custom view class from the app's view_widget package; the view at
   * this id must be of that class.
   */
  @NonNull
  public final FrameLayoutBottomSheet baseBottomSheet;

  @NonNull
  public final FrameLayout baseBottomSheetBackground;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final CoordinatorLayout baseContainerMain;

  public FragmentBaseBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayoutBottomSheet baseBottomSheet,
      @NonNull FrameLayout baseBottomSheetBackground,
      @NonNull CoordinatorLayout baseContainerMain) {
    this.rootView = rootView;
    this.baseBottomSheet = baseBottomSheet;
    this.baseBottomSheetBackground = baseBottomSheetBackground;
    this.baseContainerMain = baseContainerMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Only the two lookups below can fail. id keeps the last attempted id, so the error after the
    // block names the failing one.
    missingId: {
      id = R.id.baseBottomSheet;
      FrameLayoutBottomSheet baseBottomSheet = (FrameLayoutBottomSheet) rootView.findViewById(id);
      if (baseBottomSheet == null) {
        break missingId;
      }

      id = R.id.baseBottomSheetBackground;
      FrameLayout baseBottomSheetBackground = (FrameLayout) rootView.findViewById(id);
      if (baseBottomSheetBackground == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is reused, so it can never be missing, but the
      // root must be a CoordinatorLayout.
      CoordinatorLayout baseContainerMain = (CoordinatorLayout) rootView;

      return new FragmentBaseBottomSheetBinding((CoordinatorLayout) rootView, baseBottomSheet,
          baseBottomSheetBackground, baseContainerMain);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
