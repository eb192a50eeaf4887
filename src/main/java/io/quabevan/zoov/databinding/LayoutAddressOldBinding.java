/*
 * Binds an address block of three stacked text views, an overline, a primary line and a secondary
 * line, inside a ConstraintLayout root. inflate creates the view and bind resolves the three
 * children by their snake_case ids in order. The first child found missing raises a
 * NullPointerException naming it. The root is stored both as rootView and as
 * layoutAddressContainer.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutAddressOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAddressContainer;

  @NonNull
  public final TextView layoutAddressTextViewOverline;

  @NonNull
  public final TextView layoutAddressTextViewPrimary;

  @NonNull
  public final TextView layoutAddressTextViewSecondary;

  public LayoutAddressOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAddressContainer,
      @NonNull TextView layoutAddressTextViewOverline,
      @NonNull TextView layoutAddressTextViewPrimary,
      @NonNull TextView layoutAddressTextViewSecondary) {
    this.rootView = rootView;
    this.layoutAddressContainer = layoutAddressContainer;
    this.layoutAddressTextViewOverline = layoutAddressTextViewOverline;
    this.layoutAddressTextViewPrimary = layoutAddressTextViewPrimary;
    this.layoutAddressTextViewSecondary = layoutAddressTextViewSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, done only when attachToParent is true and then
    // requiring a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block opens with the root cast, before id is set, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout layoutAddressContainer = (ConstraintLayout) rootView;

      // Each id follows the layout's snake_case naming, for example
      // layout_address_text_view_overline for layoutAddressTextViewOverline.
      id = R.id.layout_address_text_view_overline;
      TextView layoutAddressTextViewOverline = rootView.findViewById(id);
      if (layoutAddressTextViewOverline == null) {
        break missingId;
      }

      id = R.id.layout_address_text_view_primary;
      TextView layoutAddressTextViewPrimary = rootView.findViewById(id);
      if (layoutAddressTextViewPrimary == null) {
        break missingId;
      }

      id = R.id.layout_address_text_view_secondary;
      TextView layoutAddressTextViewSecondary = rootView.findViewById(id);
      if (layoutAddressTextViewSecondary == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new LayoutAddressOldBinding((ConstraintLayout) rootView, layoutAddressContainer,
          layoutAddressTextViewOverline, layoutAddressTextViewPrimary,
          layoutAddressTextViewSecondary);
    }
    // Every break happens after an id assignment, so id is always set here and names the absent
    // text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
