/*
 * Binds the views of the fragment_change_base_url layout to typed fields, so a screen can reach
 * its app bar, button, spinner, description text and loader without doing its own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id,
 * hands the two included layouts to their own binding classes, and then either returns a filled
 * instance or throws. Every field is final and is set once in the constructor.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentChangeBaseUrlBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final IncludeLoaderFullscreenLightBinding layoutLoader;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textViewDescription;

  public FragmentChangeBaseUrlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton button,
      @NonNull IncludeLoaderFullscreenLightBinding layoutLoader, @NonNull Spinner spinner,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button = button;
    this.layoutLoader = layoutLoader;
    this.spinner = spinner;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the returned
    // root is detached and keeps no layout_ sizing from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root with the
    // parent's layout params without adding it. The add below happens only on request, so passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBaseUrlBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up. Breaking out of this labeled block therefore leaves
    // it naming the first view that was not found, and later views are not checked.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenLightBinding binding_layoutLoader = IncludeLoaderFullscreenLightBinding.bind(layoutLoader);

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new FragmentChangeBaseUrlBinding((CoordinatorLayout) rootView, binding_appbar, button,
          binding_layoutLoader, spinner, textViewDescription);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
