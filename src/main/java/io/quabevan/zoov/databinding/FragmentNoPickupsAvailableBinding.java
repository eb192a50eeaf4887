/*
 * Binds the fragment_no_pickups_available layout, checking a button and two text views by id once
 * inflate has built the tree. The root, cast to ConstraintLayout, is stored twice, as rootView and
 * as recoveryPaymentLayoutMain. A missing child stops bind with an exception naming it, so no
 * binding is returned with an unset field.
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

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentNoPickupsAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noPickupsButton;

  @NonNull
  public final TextView noPickupsTextViewContent;

  @NonNull
  public final TextView noPickupsTextViewTitle;

  /**
   * Holds the root again; bind never finds it by id.
   */
  @NonNull
  public final ConstraintLayout recoveryPaymentLayoutMain;

  public FragmentNoPickupsAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noPickupsButton, @NonNull TextView noPickupsTextViewContent,
      @NonNull TextView noPickupsTextViewTitle,
      @NonNull ConstraintLayout recoveryPaymentLayoutMain) {
    this.rootView = rootView;
    this.noPickupsButton = noPickupsButton;
    this.noPickupsTextViewContent = noPickupsTextViewContent;
    this.noPickupsTextViewTitle = noPickupsTextViewTitle;
    this.recoveryPaymentLayoutMain = recoveryPaymentLayoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPickupsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPickupsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached below through addView, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_no_pickups_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPickupsAvailableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Order sets what is reported: with no_pickups_button missing, the block exits at the first
    // check and the two text views are never looked up.
    missingId: {
      id = R.id.no_pickups_button;
      MaterialButton noPickupsButton = rootView.findViewById(id);
      if (noPickupsButton == null) {
        break missingId;
      }

      id = R.id.no_pickups_textViewContent;
      TextView noPickupsTextViewContent = rootView.findViewById(id);
      if (noPickupsTextViewContent == null) {
        break missingId;
      }

      id = R.id.no_pickups_textViewTitle;
      TextView noPickupsTextViewTitle = rootView.findViewById(id);
      if (noPickupsTextViewTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups pass, so a missing child is reported before any
      // ClassCastException from a root of the wrong type.
      ConstraintLayout recoveryPaymentLayoutMain = (ConstraintLayout) rootView;

      return new FragmentNoPickupsAvailableBinding((ConstraintLayout) rootView, noPickupsButton,
          noPickupsTextViewContent, noPickupsTextViewTitle, recoveryPaymentLayoutMain);
    }
    // id still names the failed lookup, which getResourceName turns into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
