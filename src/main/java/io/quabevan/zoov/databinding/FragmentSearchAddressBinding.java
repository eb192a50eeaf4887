/*
 * Gives typed, final references to the views of the inflated fragment_search_address layout, so
 * callers never repeat findViewById. The inflate methods build the view tree and hand its root to
 * bind. bind finds every required view by ID in a fixed order and passes them all to the
 * constructor. The toolbar and paymentMethodListLayoutLoader fields hold bindings of included
 * layouts rather than views. If any required view is absent, bind throws a NullPointerException
 * naming it, so the layout and this class must be changed together.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDeparture;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDestination;

  @NonNull
  public final FloatingActionButton fabSwap;

  @NonNull
  public final ImageView imageViewCircleDestination;

  @NonNull
  public final ImageView imageViewCircleStart;

  /**
   * This is a binding object, not a View: bind builds it by passing the view found under
   * R.id.paymentMethodListLayoutLoader to IncludeLoaderFullscreenDarkBinding.bind, and the
   * loader's own views are reached through it.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView textViewDepartureHint;

  @NonNull
  public final TextView textViewDestinationHint;

  /**
   * Also a binding of an included layout, built from the view with ID R.id.toolbar; the toolbar's
   * views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View viewDashBetweenIcon;

  @NonNull
  public final View viewDashLineSeparator;

  /**
   * Stores the given references as they are, with no lookups and no null checks; bind is the path
   * that finds and checks them first.
   */
  public FragmentSearchAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView editTextDeparture,
      @NonNull AppCompatAutoCompleteTextView editTextDestination,
      @NonNull FloatingActionButton fabSwap, @NonNull ImageView imageViewCircleDestination,
      @NonNull ImageView imageViewCircleStart,
      @NonNull IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView textViewDepartureHint,
      @NonNull TextView textViewDestinationHint, @NonNull LayoutToolbarBinding toolbar,
      @NonNull View viewDashBetweenIcon, @NonNull View viewDashLineSeparator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextDeparture = editTextDeparture;
    this.editTextDestination = editTextDestination;
    this.fabSwap = fabSwap;
    this.imageViewCircleDestination = imageViewCircleDestination;
    this.imageViewCircleStart = imageViewCircleStart;
    this.paymentMethodListLayoutLoader = paymentMethodListLayoutLoader;
    this.searchRecyclerView = searchRecyclerView;
    this.textViewDepartureHint = textViewDepartureHint;
    this.textViewDestinationHint = textViewDestinationHint;
    this.toolbar = toolbar;
    this.viewDashBetweenIcon = viewDashBetweenIcon;
    this.viewDashLineSeparator = viewDashLineSeparator;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, typed narrowly so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and stays
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root element gets layout parameters made for that container, but
    // attachToRoot stays false: with true the inflater would return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
    // Attaching is done here instead, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, but the cast comes only after every lookup succeeds, so
   * a wrong root type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried;
    // the successful path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editTextDeparture;
      AppCompatAutoCompleteTextView editTextDeparture = rootView.findViewById(id);
      if (editTextDeparture == null) {
        break missingId;
      }

      id = R.id.editTextDestination;
      AppCompatAutoCompleteTextView editTextDestination = rootView.findViewById(id);
      if (editTextDestination == null) {
        break missingId;
      }

      id = R.id.fabSwap;
      FloatingActionButton fabSwap = rootView.findViewById(id);
      if (fabSwap == null) {
        break missingId;
      }

      id = R.id.imageViewCircleDestination;
      ImageView imageViewCircleDestination = rootView.findViewById(id);
      if (imageViewCircleDestination == null) {
        break missingId;
      }

      id = R.id.imageViewCircleStart;
      ImageView imageViewCircleStart = rootView.findViewById(id);
      if (imageViewCircleStart == null) {
        break missingId;
      }

      id = R.id.paymentMethodListLayoutLoader;
      View paymentMethodListLayoutLoader = rootView.findViewById(id);
      if (paymentMethodListLayoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_paymentMethodListLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(paymentMethodListLayoutLoader);

      // The layout ID is search_recyclerView, spelled differently from the field, so renaming the
      // ID means changing this line rather than the field.
      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDepartureHint;
      TextView textViewDepartureHint = rootView.findViewById(id);
      if (textViewDepartureHint == null) {
        break missingId;
      }

      id = R.id.textViewDestinationHint;
      TextView textViewDestinationHint = rootView.findViewById(id);
      if (textViewDestinationHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewDashBetweenIcon;
      View viewDashBetweenIcon = rootView.findViewById(id);
      if (viewDashBetweenIcon == null) {
        break missingId;
      }

      id = R.id.viewDashLineSeparator;
      View viewDashLineSeparator = rootView.findViewById(id);
      if (viewDashLineSeparator == null) {
        break missingId;
      }

      return new FragmentSearchAddressBinding((CoordinatorLayout) rootView, appbar,
          editTextDeparture, editTextDestination, fabSwap, imageViewCircleDestination,
          imageViewCircleStart, binding_paymentMethodListLayoutLoader, searchRecyclerView,
          textViewDepartureHint, textViewDestinationHint, binding_toolbar, viewDashBetweenIcon,
          viewDashLineSeparator);
    }
    // For example, if fabSwap is absent, id still equals R.id.fabSwap and the message ends with
    // that ID's full resource name, of the form package:id/fabSwap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
