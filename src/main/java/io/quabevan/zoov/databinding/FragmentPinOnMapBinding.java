/*
 * Ties the fragment_pin_on_map layout to typed fields. Inflate builds the tree from that resource,
 * and bind fills the ten final fields: eight by searching the tree for an id, and two, rootView
 * and pinOnMapLayoutMain, by taking the root itself. The pinOnMapInclude child is an included
 * layout, so it is wrapped by LayoutBottomMapCardViewOldBinding.bind rather than stored as a plain
 * view. The root must be a WindowInsetsConstraintLayout, and the first id that cannot be found
 * ends bind with an exception naming it.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsConstraintLayout;

public final class FragmentPinOnMapBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsConstraintLayout rootView;

  @NonNull
  public final View pinOnMapBackground;

  @NonNull
  public final ExtendedFloatingActionButton pinOnMapButtonOk;

  @NonNull
  public final FloatingActionButton pinOnMapFabClose;

  @NonNull
  public final View pinOnMapGhostClose;

  @NonNull
  public final ImageView pinOnMapImageViewPin;

  @NonNull
  public final LayoutBottomMapCardViewOldBinding pinOnMapInclude;

  @NonNull
  public final ConstraintLayout pinOnMapLayoutCard;

  /**
   * Holds the same object as rootView, since bind assigns it from the root without a search or a
   * null check.
   */
  @NonNull
  public final WindowInsetsConstraintLayout pinOnMapLayoutMain;

  @NonNull
  public final TextView pinOnMapTextViewInfo;

  public FragmentPinOnMapBinding(@NonNull WindowInsetsConstraintLayout rootView,
      @NonNull View pinOnMapBackground, @NonNull ExtendedFloatingActionButton pinOnMapButtonOk,
      @NonNull FloatingActionButton pinOnMapFabClose, @NonNull View pinOnMapGhostClose,
      @NonNull ImageView pinOnMapImageViewPin, @NonNull LayoutBottomMapCardViewOldBinding pinOnMapInclude,
      @NonNull ConstraintLayout pinOnMapLayoutCard,
      @NonNull WindowInsetsConstraintLayout pinOnMapLayoutMain,
      @NonNull TextView pinOnMapTextViewInfo) {
    this.rootView = rootView;
    this.pinOnMapBackground = pinOnMapBackground;
    this.pinOnMapButtonOk = pinOnMapButtonOk;
    this.pinOnMapFabClose = pinOnMapFabClose;
    this.pinOnMapGhostClose = pinOnMapGhostClose;
    this.pinOnMapImageViewPin = pinOnMapImageViewPin;
    this.pinOnMapInclude = pinOnMapInclude;
    this.pinOnMapLayoutCard = pinOnMapLayoutCard;
    this.pinOnMapLayoutMain = pinOnMapLayoutMain;
    this.pinOnMapTextViewInfo = pinOnMapTextViewInfo;
  }

  @Override
  @NonNull
  public WindowInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the returned root is unattached and carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params. Attaching happens
    // through addView and only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinOnMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id naming the failed lookup.
    // Lookups after it are never tried, so only the first missing view is reported.
    missingId: {
      id = R.id.pin_on_map_background;
      View pinOnMapBackground = rootView.findViewById(id);
      if (pinOnMapBackground == null) {
        break missingId;
      }

      id = R.id.pin_on_map_buttonOk;
      // A view of another class under this id fails on the cast with ClassCastException before the
      // null check, so the missing-id path does not cover a wrong type.
      ExtendedFloatingActionButton pinOnMapButtonOk = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (pinOnMapButtonOk == null) {
        break missingId;
      }

      id = R.id.pin_on_map_fabClose;
      FloatingActionButton pinOnMapFabClose = (FloatingActionButton) rootView.findViewById(id);
      if (pinOnMapFabClose == null) {
        break missingId;
      }

      id = R.id.pin_on_map_ghostClose;
      View pinOnMapGhostClose = rootView.findViewById(id);
      if (pinOnMapGhostClose == null) {
        break missingId;
      }

      id = R.id.pin_on_map_imageView_pin;
      ImageView pinOnMapImageViewPin = (ImageView) rootView.findViewById(id);
      if (pinOnMapImageViewPin == null) {
        break missingId;
      }

      id = R.id.pin_on_map_include;
      View pinOnMapInclude = rootView.findViewById(id);
      if (pinOnMapInclude == null) {
        break missingId;
      }
      // Reached only once the include's root was found; any failure inside the nested bind happens
      // before the remaining lookups run.
      LayoutBottomMapCardViewOldBinding binding_pinOnMapInclude = LayoutBottomMapCardViewOldBinding.bind(pinOnMapInclude);

      id = R.id.pin_on_map_layoutCard;
      ConstraintLayout pinOnMapLayoutCard = (ConstraintLayout) rootView.findViewById(id);
      if (pinOnMapLayoutCard == null) {
        break missingId;
      }

      // The root itself is the main layout, so id is not updated here; a root of another class
      // fails on this cast, not through the missing-id path.
      WindowInsetsConstraintLayout pinOnMapLayoutMain = (WindowInsetsConstraintLayout) rootView;

      id = R.id.pin_on_map_textView_info;
      TextView pinOnMapTextViewInfo = (TextView) rootView.findViewById(id);
      if (pinOnMapTextViewInfo == null) {
        break missingId;
      }

      return new FragmentPinOnMapBinding((WindowInsetsConstraintLayout) rootView,
          pinOnMapBackground, pinOnMapButtonOk, pinOnMapFabClose, pinOnMapGhostClose,
          pinOnMapImageViewPin, binding_pinOnMapInclude, pinOnMapLayoutCard, pinOnMapLayoutMain,
          pinOnMapTextViewInfo);
    }
    // If the close button were absent, id would still hold R.id.pin_on_map_fabClose and the
    // message would end in id/pin_on_map_fabClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
