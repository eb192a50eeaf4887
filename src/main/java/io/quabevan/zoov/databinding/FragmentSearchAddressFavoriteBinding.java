/*
 * Gives final references to the destination field, hint, marker image, list and app bar of the
 * inflated fragment_search_address_favorite layout. inflate builds the view tree and passes its
 * root to bind. bind finds each required view by ID in order, wraps the included toolbar in its
 * own binding and calls the constructor. A missing view makes bind throw a NullPointerException
 * naming its resource instead of returning a partly filled object.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.quabevan.zoov.R;

public final class FragmentSearchAddressFavoriteBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDestination;

  @NonNull
  public final ImageView imageViewCircleDestination;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDestinationHint;

  /**
   * A binding of the included toolbar layout, built in bind from the view with ID R.id.toolbar,
   * not a View itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public FragmentSearchAddressFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView editTextDestination,
      @NonNull ImageView imageViewCircleDestination, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewDestinationHint, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextDestination = editTextDestination;
    this.imageViewCircleDestination = imageViewCircleDestination;
    this.recyclerView = recyclerView;
    this.textViewDestinationHint = textViewDestinationHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_search_address_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressFavoriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If recyclerView is missing, the appbar, editTextDestination and imageViewCircleDestination
    // lookups have already succeeded, id holds R.id.recyclerView, and the break jumps straight to
    // the throw below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editTextDestination;
      AppCompatAutoCompleteTextView editTextDestination = rootView.findViewById(id);
      if (editTextDestination == null) {
        break missingId;
      }

      id = R.id.imageViewCircleDestination;
      ImageView imageViewCircleDestination = rootView.findViewById(id);
      if (imageViewCircleDestination == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDestinationHint;
      TextView textViewDestinationHint = rootView.findViewById(id);
      if (textViewDestinationHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only handed to LayoutToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast only here, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException after all lookups pass.
      return new FragmentSearchAddressFavoriteBinding((CoordinatorLayout) rootView, appbar,
          editTextDestination, imageViewCircleDestination, recyclerView, textViewDestinationHint,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
