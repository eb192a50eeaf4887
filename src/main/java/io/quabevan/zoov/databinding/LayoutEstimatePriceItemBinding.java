/*
 * Binds layout_estimate_price_item, a LinearLayout row holding a name text and a price text. Both
 * views are looked up under the root, and bind throws with the resource name of the first one
 * missing. The public constructor also lets a binding be built from views obtained some other way.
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
 * Holds typed references to the views of layout_estimate_price_item. Every field is set once in the constructor and
 * never changes afterwards.
 */
public final class LayoutEstimatePriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  /**
   * The constructor makes no checks. Callers who pass views directly take over the non-null
   * guarantee that bind otherwise enforces.
   */
  public LayoutEstimatePriceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimatePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimatePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so the row itself is returned. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_estimate_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimatePriceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast requires the layout root to
      // be a LinearLayout.
      return new LayoutEstimatePriceItemBinding((LinearLayout) rootView, textViewName, textViewPrice);
    }
    // This is reached only after a break. id then names the first missing view, for example
    // textViewPrice when only the price text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
