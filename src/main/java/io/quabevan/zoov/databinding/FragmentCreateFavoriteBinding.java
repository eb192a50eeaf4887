/*
 * Binds the views of the fragment_create_favorite layout to typed fields: two buttons, a labelled
 * text input, a frame holding an included address row, and a loader frame. The inflate overloads
 * create the tree from that layout and delegate to bind. bind looks up nine children in a fixed
 * order, wraps the app bar and the address row in their own binding classes, and builds the
 * instance only when every lookup succeeds. Callers then show the result through getRoot.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.quabevan.zoov.R;

public final class FragmentCreateFavoriteBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton buttonJustSet;

  @NonNull
  public final MaterialButton buttonSetAndGo;

  @NonNull
  public final TextInputEditText editTextFavoriteLabel;

  @NonNull
  public final FrameLayout frameLayoutSelectedAddress;

  /**
   * Holds the binding object for the included address row, not the raw view; its own fields give
   * access to that row's children.
   */
  @NonNull
  public final LayoutAdapterPlaces2Binding includeSelectedAddress;

  /**
   * Here the loader is held as a plain FrameLayout, not as an included-layout binding.
   */
  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextInputLayout textInputLayoutFavoriteLabel;

  @NonNull
  public final TextView textViewFavoriteLabel;

  public FragmentCreateFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton buttonJustSet,
      @NonNull MaterialButton buttonSetAndGo, @NonNull TextInputEditText editTextFavoriteLabel,
      @NonNull FrameLayout frameLayoutSelectedAddress,
      @NonNull LayoutAdapterPlaces2Binding includeSelectedAddress,
      @NonNull FrameLayout layoutLoader, @NonNull TextInputLayout textInputLayoutFavoriteLabel,
      @NonNull TextView textViewFavoriteLabel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonJustSet = buttonJustSet;
    this.buttonSetAndGo = buttonSetAndGo;
    this.editTextFavoriteLabel = editTextFavoriteLabel;
    this.frameLayoutSelectedAddress = frameLayoutSelectedAddress;
    this.includeSelectedAddress = includeSelectedAddress;
    this.layoutLoader = layoutLoader;
    this.textInputLayoutFavoriteLabel = textInputLayoutFavoriteLabel;
    this.textViewFavoriteLabel = textViewFavoriteLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached below only if attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this labeled
    // block with id still naming the missing view, and later lookups are skipped. For example, if
    // buttonSetAndGo is absent, the loop stops at the third lookup and the error reports
    // R.id.buttonSetAndGo.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The found view is passed to LayoutAppBarBinding.bind, and that result, not the view, is
      // what gets stored.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.buttonJustSet;
      MaterialButton buttonJustSet = rootView.findViewById(id);
      if (buttonJustSet == null) {
        break missingId;
      }

      id = R.id.buttonSetAndGo;
      MaterialButton buttonSetAndGo = rootView.findViewById(id);
      if (buttonSetAndGo == null) {
        break missingId;
      }

      id = R.id.editTextFavoriteLabel;
      TextInputEditText editTextFavoriteLabel = rootView.findViewById(id);
      if (editTextFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.frameLayoutSelectedAddress;
      FrameLayout frameLayoutSelectedAddress = rootView.findViewById(id);
      if (frameLayoutSelectedAddress == null) {
        break missingId;
      }

      id = R.id.includeSelectedAddress;
      View includeSelectedAddress = rootView.findViewById(id);
      if (includeSelectedAddress == null) {
        break missingId;
      }
      // Same wrapping as for the app bar: the row's root view becomes a
      // LayoutAdapterPlaces2Binding so its inner views can be reached through fields.
      LayoutAdapterPlaces2Binding binding_includeSelectedAddress = LayoutAdapterPlaces2Binding.bind(includeSelectedAddress);

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFavoriteLabel;
      TextInputLayout textInputLayoutFavoriteLabel = rootView.findViewById(id);
      if (textInputLayoutFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.textViewFavoriteLabel;
      TextView textViewFavoriteLabel = rootView.findViewById(id);
      if (textViewFavoriteLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast expects the layout root to
      // be a CoordinatorLayout and throws ClassCastException for any other type.
      return new FragmentCreateFavoriteBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonJustSet, buttonSetAndGo, editTextFavoriteLabel, frameLayoutSelectedAddress,
          binding_includeSelectedAddress, layoutLoader, textInputLayoutFavoriteLabel,
          textViewFavoriteLabel);
    }
    // Builds a message such as "Missing required view with ID: " followed by the package-qualified
    // name of the id that failed. It is thrown as a NullPointerException, not returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
