/*
 * Binds layout_estimate_price_item_promo, a LinearLayout row with code, name and summary texts.
 * The three views are looked up under the root in that order, and bind throws with the resource
 * name of the first missing one. The public constructor also accepts views supplied directly,
 * without any lookup.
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
 * Holds typed references to the views of layout_estimate_price_item_promo. Every field is set once in the constructor and
 * never changes afterwards.
 */
public final class LayoutEstimatePriceItemPromoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSummary;

  /**
   * The constructor performs no null checks. Only bind guarantees that every view was found.
   */
  public LayoutEstimatePriceItemPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewCode, @NonNull TextView textViewName, @NonNull TextView textViewSummary) {
    this.rootView = rootView;
    this.textViewCode = textViewCode;
    this.textViewName = textViewName;
    this.textViewSummary = textViewSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimatePriceItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimatePriceItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so inflate returns the row and not the parent. The parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_estimate_price_item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimatePriceItemPromoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order (code, name, summary) decides which id is reported when several views are
      // missing. If all three are absent, the error names textViewCode.
      id = R.id.textViewCode;
      TextView textViewCode = rootView.findViewById(id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSummary;
      TextView textViewSummary = rootView.findViewById(id);
      if (textViewSummary == null) {
        break missingId;
      }

      return new LayoutEstimatePriceItemPromoBinding((LinearLayout) rootView, textViewCode, textViewName, textViewSummary);
    }
    // Turns the int id of the first missing view into its "package:id/entry" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
