/*
 * Inflates layout_estimate_price_item_separator and wraps its root as a plain View, so a root of
 * any view type is accepted. No child views are looked up.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * Holds typed references to the views of layout_estimate_price_item_separator. Every field is set once in the constructor and
 * never changes afterwards.
 */
public final class LayoutEstimatePriceItemSeparatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutEstimatePriceItemSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimatePriceItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimatePriceItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so inflate returns the separator view itself. Attaching is done
    // separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_estimate_price_item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimatePriceItemSeparatorBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast to View cannot fail, so unlike the other bindings this one never throws
    // ClassCastException.
    return new LayoutEstimatePriceItemSeparatorBinding((View) rootView);
  }
}
