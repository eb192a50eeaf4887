/*
 * Holds typed references to the manual-scan layout, whose root is a ScrollView. bind looks up each
 * child by id. For includeSearch it passes the found view to LayoutSearchBarLegacyBinding.bind, so
 * the nested search bar gets its own holder and runs its own missing-view checks. Any id not found
 * ends bind with a NullPointerException naming it.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

public final class LayoutScanManualBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ExtendedFloatingActionButton buttonOk;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * A nested holder rather than a view; its getRoot is the view found under R.id.includeSearch.
   */
  @NonNull
  public final LayoutSearchBarLegacyBinding includeSearch;

  @NonNull
  public final TextView textViewAuto;

  @NonNull
  public final TextView textViewTitle;

  public LayoutScanManualBinding(@NonNull ScrollView rootView,
      @NonNull ExtendedFloatingActionButton buttonOk, @NonNull ImageView imageViewClose,
      @NonNull LayoutSearchBarLegacyBinding includeSearch, @NonNull TextView textViewAuto,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewClose = imageViewClose;
    this.includeSearch = includeSearch;
    this.textViewAuto = textViewAuto;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanManualBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds it to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which bind casts to ScrollView.
    View root = inflater.inflate(R.layout.layout_scan_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanManualBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonOk;
      ExtendedFloatingActionButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      // The include's own id is looked up in this layout; its contents are bound separately below.
      id = R.id.includeSearch;
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      // A child missing inside the search bar throws from LayoutSearchBarLegacyBinding.bind with
      // that child's id, not from this method, and textViewAuto and textViewTitle are then never
      // checked. The nested bind also casts includeSearch to ConstraintLayout.
      LayoutSearchBarLegacyBinding binding_includeSearch = LayoutSearchBarLegacyBinding.bind(includeSearch);

      id = R.id.textViewAuto;
      TextView textViewAuto = rootView.findViewById(id);
      if (textViewAuto == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new LayoutScanManualBinding((ScrollView) rootView, buttonOk, imageViewClose,
          binding_includeSearch, textViewAuto, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
