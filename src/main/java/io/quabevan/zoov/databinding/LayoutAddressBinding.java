/*
 * Binds an address block with an arrow icon, an overline label, and primary and secondary address
 * text inside a ConstraintLayout root. inflate produces the view and bind resolves each child by
 * id. The first missing child stops bind with a NullPointerException naming its id. The root
 * doubles as layoutAddressContainer, so that field and rootView are the same object.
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

import io.quabevan.zoov.R;

public final class LayoutAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ConstraintLayout layoutAddressContainer;

  @NonNull
  public final TextView textViewAddressPrimary;

  @NonNull
  public final TextView textViewAddressSecondary;

  @NonNull
  public final TextView textViewOverline;

  public LayoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull ConstraintLayout layoutAddressContainer,
      @NonNull TextView textViewAddressPrimary, @NonNull TextView textViewAddressSecondary,
      @NonNull TextView textViewOverline) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.layoutAddressContainer = layoutAddressContainer;
    this.textViewAddressPrimary = textViewAddressPrimary;
    this.textViewAddressSecondary = textViewAddressSecondary;
    this.textViewOverline = textViewOverline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done afterwards by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewArrow;
      // imageViewArrow is the first lookup, so a layout lacking it fails on this id before any
      // text view is checked.
      ImageView imageViewArrow = rootView.findViewById(id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // No lookup is needed since the container is the root itself; this cast fails with
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout layoutAddressContainer = (ConstraintLayout) rootView;

      // The id names differ from the field names: textViewAddressPrimary is found by
      // R.id.layoutAddressTextViewPrimary, so a search by field name will not find the id in the
      // layout.
      id = R.id.layoutAddressTextViewPrimary;
      TextView textViewAddressPrimary = rootView.findViewById(id);
      if (textViewAddressPrimary == null) {
        break missingId;
      }

      id = R.id.layoutAddressTextViewSecondary;
      TextView textViewAddressSecondary = rootView.findViewById(id);
      if (textViewAddressSecondary == null) {
        break missingId;
      }

      id = R.id.textViewOverline;
      TextView textViewOverline = rootView.findViewById(id);
      if (textViewOverline == null) {
        break missingId;
      }

      // Both rootView and layoutAddressContainer receive the root, giving two fields that refer to
      // one view.
      return new LayoutAddressBinding((ConstraintLayout) rootView, imageViewArrow,
          layoutAddressContainer, textViewAddressPrimary, textViewAddressSecondary,
          textViewOverline);
    }
    // id holds whichever of the four ids was tried last when a lookup failed, and that id's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
