/*
 * Binds the places list row layout: an icon, two text lines, and the row's own ConstraintLayout,
 * exposed as both rootView and placesListLayoutParent. inflate creates the view and hands it to
 * bind. bind checks the three children in order and stops with a NullPointerException at the first
 * id the view tree lacks.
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

public final class LayoutAdapterPlaces2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout placesListLayoutParent;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  public LayoutAdapterPlaces2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull ConstraintLayout placesListLayoutParent,
      @NonNull TextView textViewFirst, @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.placesListLayoutParent = placesListLayoutParent;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterPlaces2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the row gets no container layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterPlaces2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_places_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterPlaces2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // placesListLayoutParent is the same object as rootView, so both fields point at the root;
      // no lookup is needed for it.
      ConstraintLayout placesListLayoutParent = (ConstraintLayout) rootView;

      id = R.id.textViewFirst;
      TextView textViewFirst = rootView.findViewById(id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewSecond;
      TextView textViewSecond = rootView.findViewById(id);
      if (textViewSecond == null) {
        break missingId;
      }

      // The root is cast twice, once for each field, and both casts yield the same
      // ConstraintLayout instance.
      return new LayoutAdapterPlaces2Binding((ConstraintLayout) rootView, imageViewIcon,
          placesListLayoutParent, textViewFirst, textViewSecond);
    }
    // If, for example, textViewSecond is missing, id was last set to R.id.textViewSecond, so that
    // name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
