/*
 * Wraps the root of the include_loader_fullscreen_dark layout. inflate loads it without attaching,
 * adds it to the parent when asked, and hands it to bind. bind only rejects a null root and casts
 * the root to FrameLayout. With no children looked up, the binding gives access to the root alone.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * Holds the root of include_loader_fullscreen_dark, a loader with no child looked up.
 */
public final class IncludeLoaderFullscreenDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeLoaderFullscreenDarkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoaderFullscreenDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoaderFullscreenDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loader_fullscreen_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoaderFullscreenDarkBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root the message rootView, since no view id exists to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException when the layout's root is not a FrameLayout.
    return new IncludeLoaderFullscreenDarkBinding((FrameLayout) rootView);
  }
}
