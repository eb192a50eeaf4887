/*
 * Binds layout_estimate_timeline, a LinearLayout with three text views for the deposit, an extra
 * deposit line and the pickup. bind looks them up under the root in that order. It returns a
 * binding only when all three are found; otherwise it throws with the resource name of the first
 * one missing. The public constructor accepts views directly and checks nothing.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * Holds typed references to the views of layout_estimate_timeline. Every field is set once in the constructor and
 * never changes afterwards.
 */
public final class LayoutEstimateTimelineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewTimelineDeposit;

  @NonNull
  public final TextView textViewTimelineDepositExtra;

  @NonNull
  public final TextView textViewTimelinePickup;

  /**
   * The constructor stores its arguments as given. Only bind ensures they come from the layout and
   * are non-null.
   */
  public LayoutEstimateTimelineBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTimelineDeposit, @NonNull TextView textViewTimelineDepositExtra, @NonNull TextView textViewTimelinePickup) {
    this.rootView = rootView;
    this.textViewTimelineDeposit = textViewTimelineDeposit;
    this.textViewTimelineDepositExtra = textViewTimelineDepositExtra;
    this.textViewTimelinePickup = textViewTimelinePickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimateTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimateTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so inflate returns the layout root. The view is attached below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_estimate_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimateTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order deposit, deposit extra, pickup. For example, if only
      // textViewTimelinePickup is absent, the first two lookups pass and the error names
      // textViewTimelinePickup.
      id = R.id.textViewTimelineDeposit;
      TextView textViewTimelineDeposit = rootView.findViewById(id);
      if (textViewTimelineDeposit == null) {
        break missingId;
      }

      id = R.id.textViewTimelineDepositExtra;
      TextView textViewTimelineDepositExtra = rootView.findViewById(id);
      if (textViewTimelineDepositExtra == null) {
        break missingId;
      }

      id = R.id.textViewTimelinePickup;
      TextView textViewTimelinePickup = rootView.findViewById(id);
      if (textViewTimelinePickup == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new LayoutEstimateTimelineBinding((LinearLayout) rootView, textViewTimelineDeposit, textViewTimelineDepositExtra, textViewTimelinePickup);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
