/*
 * Binds an app bar that adds a step progress bar and a step label above an included toolbar. The
 * root AppBarLayout also serves as the appbar field. bind looks up the progress bar, then the
 * label, then the toolbar, and wraps the toolbar in a LayoutToolbarBinding. The first missing view
 * ends bind with a NullPointerException naming it.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.quabevan.zoov.R;

public final class LayoutAppBarProgressBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBarStep;

  @NonNull
  public final TextView textViewStep;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public LayoutAppBarProgressBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBarStep,
      @NonNull TextView textViewStep, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBarStep = progressBarStep;
    this.textViewStep = textViewStep;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the bar has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only afterwards, and only when attachToParent is true; that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_bar_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because appbar is the root; the cast fails with ClassCastException if
      // the root is not an AppBarLayout.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.progressBarStep;
      ProgressBar progressBarStep = rootView.findViewById(id);
      if (progressBarStep == null) {
        break missingId;
      }

      id = R.id.textViewStep;
      TextView textViewStep = rootView.findViewById(id);
      if (textViewStep == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing both textViewStep and toolbar reports
      // textViewStep.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested bind call: the toolbar's own children are resolved and checked inside
      // LayoutToolbarBinding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new LayoutAppBarProgressBinding((AppBarLayout) rootView, appbar, progressBarStep,
          textViewStep, binding_toolbar);
    }
    // id holds the id of the failed lookup, one of progressBarStep, textViewStep or toolbar, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
