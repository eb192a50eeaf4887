/*
 * Binds the fragment_trip_history layout. inflate loads it without attaching, adds it to the
 * parent when asked, then calls bind. bind finds the app bar include, the progress bar and the
 * recycler view by id, in that order. The constructor and all fields are public, so a holder can
 * also be built from views found elsewhere.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * Binding for fragment_trip_history: the app bar, the paged trip list and its progress bar.
 */
public final class FragmentTripHistoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ProgressBar tripHistoryProgressBar;

  @NonNull
  public final RecyclerView tripHistoryRecyclerView;

  /**
   * Stores the views as given, with no lookup or check; bind is the path that makes sure each one
   * exists.
   */
  public FragmentTripHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull ProgressBar tripHistoryProgressBar,
      @NonNull RecyclerView tripHistoryRecyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tripHistoryProgressBar = tripHistoryProgressBar;
    this.tripHistoryRecyclerView = tripHistoryRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done just
    // below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar include is handed to its own binding's bind, so its children are resolved
      // before the progress bar is looked up.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.tripHistoryProgressBar;
      ProgressBar tripHistoryProgressBar = (ProgressBar) rootView.findViewById(id);
      if (tripHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.tripHistoryRecyclerView;
      RecyclerView tripHistoryRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tripHistoryRecyclerView == null) {
        break missingId;
      }

      return new FragmentTripHistoryBinding((CoordinatorLayout) rootView, binding_appbar,
          tripHistoryProgressBar, tripHistoryRecyclerView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; for
    // an id with no resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
