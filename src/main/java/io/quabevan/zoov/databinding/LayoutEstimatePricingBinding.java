/*
 * Binds layout_estimate_pricing, a LinearLayout holding a title TextView and a RecyclerView for
 * the pricing rows. Either inflate overload ends in bind, which looks both views up under the
 * root. bind throws with the resource name of the first view missing. This class sets no adapter
 * or layout manager on the RecyclerView; it only exposes it.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * Holds typed references to the views of layout_estimate_pricing. Every field is set once in the constructor and
 * never changes afterwards.
 */
public final class LayoutEstimatePricingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPricing;

  @NonNull
  public final TextView textViewPricingTitle;

  /**
   * The constructor has no checks. Views passed here directly skip the lookup and error reporting
   * that bind provides.
   */
  public LayoutEstimatePricingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewPricing, @NonNull TextView textViewPricingTitle) {
    this.rootView = rootView;
    this.recyclerViewPricing = recyclerViewPricing;
    this.textViewPricingTitle = textViewPricingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimatePricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimatePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so inflate returns the layout root instead of the parent.
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_estimate_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimatePricingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is looked up first. If both views are missing, the error names
      // recyclerViewPricing.
      id = R.id.recyclerViewPricing;
      RecyclerView recyclerViewPricing = rootView.findViewById(id);
      if (recyclerViewPricing == null) {
        break missingId;
      }

      id = R.id.textViewPricingTitle;
      TextView textViewPricingTitle = rootView.findViewById(id);
      if (textViewPricingTitle == null) {
        break missingId;
      }

      return new LayoutEstimatePricingBinding((LinearLayout) rootView, recyclerViewPricing, textViewPricingTitle);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
