/*
 * Binds the fragment_map_loader layout: a FrameLayout root holding a text view and a child that is
 * itself wrapped in a nested IncludeLoaderLightBinding. The inflate overloads inflate the layout
 * and hand the root to bind. bind finds both children by id, builds the nested binding from the
 * first one, and throws with the missing id's resource name if either lookup fails.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class FragmentMapLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding rather than a view, built by passing the view found under map_loader_lottie
   * to IncludeLoaderLightBinding.bind.
   */
  @NonNull
  public final IncludeLoaderLightBinding mapLoaderLottie;

  @NonNull
  public final TextView mapLoaderTextView;

  public FragmentMapLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeLoaderLightBinding mapLoaderLottie, @NonNull TextView mapLoaderTextView) {
    this.rootView = rootView;
    this.mapLoaderLottie = mapLoaderLottie;
    this.mapLoaderTextView = mapLoaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLoaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = io.quabevan.zoov.R.id.map_loader_lottie;
      View mapLoaderLottie = rootView.findViewById(id);
      if (mapLoaderLottie == null) {
        break missingId;
      }
      // The nested bind runs before the text view lookup, so any exception from it propagates from
      // here and the mapLoaderTextView check is never reached.
      IncludeLoaderLightBinding binding_mapLoaderLottie = IncludeLoaderLightBinding.bind(mapLoaderLottie);

      id = io.quabevan.zoov.R.id.map_loader_textView;
      TextView mapLoaderTextView = rootView.findViewById(id);
      if (mapLoaderTextView == null) {
        break missingId;
      }

      return new FragmentMapLoaderBinding((FrameLayout) rootView, binding_mapLoaderLottie,
          mapLoaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
