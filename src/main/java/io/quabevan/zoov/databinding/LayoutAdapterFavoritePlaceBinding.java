/*
 * Binds one favourite-place list row: an address text, a label, an icon, a chevron, and the root
 * itself as the background container. inflate creates the row from its layout resource and passes
 * the root to bind. bind resolves the four child IDs in order and throws with the first absent ID.
 * Because the background is the root, it needs no lookup and cannot be the reported missing view.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutAdapterFavoritePlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView favoritePlaceAddress;

  /**
   * This is the same object as rootView, since bind passes the root for both, so a change made
   * through either field shows on the same view.
   */
  @NonNull
  public final ConstraintLayout favoritePlaceBackground;

  @NonNull
  public final AppCompatImageView favoritePlaceChevron;

  @NonNull
  public final AppCompatImageView favoritePlaceIcon;

  @NonNull
  public final AppCompatTextView favoritePlaceLabel;

  public LayoutAdapterFavoritePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView favoritePlaceAddress,
      @NonNull ConstraintLayout favoritePlaceBackground,
      @NonNull AppCompatImageView favoritePlaceChevron,
      @NonNull AppCompatImageView favoritePlaceIcon,
      @NonNull AppCompatTextView favoritePlaceLabel) {
    this.rootView = rootView;
    this.favoritePlaceAddress = favoritePlaceAddress;
    this.favoritePlaceBackground = favoritePlaceBackground;
    this.favoritePlaceChevron = favoritePlaceChevron;
    this.favoritePlaceIcon = favoritePlaceIcon;
    this.favoritePlaceLabel = favoritePlaceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the row root. The parent, if given,
    // only supplies layout params unless attachToParent requests addView. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_adapter_favorite_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFavoritePlaceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run as address, chevron, icon, then label. For example, with the chevron and the
      // label both absent, the chevron's ID is the one in the error.
      id = R.id.favoritePlaceAddress;
      AppCompatTextView favoritePlaceAddress = rootView.findViewById(id);
      if (favoritePlaceAddress == null) {
        break missingId;
      }

      // The root view itself serves as the background container.
      ConstraintLayout favoritePlaceBackground = (ConstraintLayout) rootView;

      id = R.id.favoritePlaceChevron;
      AppCompatImageView favoritePlaceChevron = rootView.findViewById(id);
      if (favoritePlaceChevron == null) {
        break missingId;
      }

      id = R.id.favoritePlaceIcon;
      AppCompatImageView favoritePlaceIcon = rootView.findViewById(id);
      if (favoritePlaceIcon == null) {
        break missingId;
      }

      id = R.id.favoritePlaceLabel;
      AppCompatTextView favoritePlaceLabel = rootView.findViewById(id);
      if (favoritePlaceLabel == null) {
        break missingId;
      }

      // The root is cast twice to ConstraintLayout, once for each field; a root of any other type
      // throws ClassCastException before this point, at the background cast.
      return new LayoutAdapterFavoritePlaceBinding((ConstraintLayout) rootView, favoritePlaceAddress,
          favoritePlaceBackground, favoritePlaceChevron, favoritePlaceIcon, favoritePlaceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
