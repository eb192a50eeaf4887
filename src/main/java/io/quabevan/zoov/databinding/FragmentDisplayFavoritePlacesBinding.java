/*
 * Binds the fragment_display_favorite_places layout to typed fields: an app bar, an included back
 * button, a RecyclerView and a title text view. Both inflate overloads create the tree and pass it
 * to bind. bind searches four children by id, wraps the back button in its own binding, and reuses
 * the root itself as a second CoordinatorLayout field. It throws if any of the four is absent.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.quabevan.zoov.R;

public final class FragmentDisplayFavoritePlacesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout displayFavoritePlacesAppBarLayout;

  /**
   * Stores the binding of the included back-button layout, so its children are reached through
   * that object and not through this class.
   */
  @NonNull
  public final ButtonBackR27Binding favoriteAddressesBackButton;

  @NonNull
  public final RecyclerView favoritePlacesRecyclerView;

  /**
   * Same object as rootView. bind assigns the root directly instead of searching for it, so the
   * two fields always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout favoritePlacesRoot;

  @NonNull
  public final AppCompatTextView tripHistoryMyTripsTextView;

  public FragmentDisplayFavoritePlacesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout displayFavoritePlacesAppBarLayout,
      @NonNull ButtonBackR27Binding favoriteAddressesBackButton,
      @NonNull RecyclerView favoritePlacesRecyclerView,
      @NonNull CoordinatorLayout favoritePlacesRoot,
      @NonNull AppCompatTextView tripHistoryMyTripsTextView) {
    this.rootView = rootView;
    this.displayFavoritePlacesAppBarLayout = displayFavoritePlacesAppBarLayout;
    this.favoriteAddressesBackButton = favoriteAddressesBackButton;
    this.favoritePlacesRecyclerView = favoritePlacesRecyclerView;
    this.favoritePlacesRoot = favoritePlacesRoot;
    this.tripHistoryMyTripsTextView = tripHistoryMyTripsTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToParent is false. The root is
    // added to the parent only in the branch below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_display_favorite_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayFavoritePlacesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on a break from this block, it identifies the
    // missing view. For example, a layout without the RecyclerView stops here with id equal to
    // R.id.favorite_places_recycler_view.
    missingId: {
      id = R.id.displayFavoritePlacesAppBarLayout;
      AppBarLayout displayFavoritePlacesAppBarLayout = rootView.findViewById(id);
      if (displayFavoritePlacesAppBarLayout == null) {
        break missingId;
      }

      id = R.id.favoriteAddressesBackButton;
      View favoriteAddressesBackButton = rootView.findViewById(id);
      if (favoriteAddressesBackButton == null) {
        break missingId;
      }
      ButtonBackR27Binding binding_favoriteAddressesBackButton = ButtonBackR27Binding.bind(favoriteAddressesBackButton);

      // The resource id uses underscores while the field uses camel case. Renaming one does not
      // rename the other.
      id = R.id.favorite_places_recycler_view;
      RecyclerView favoritePlacesRecyclerView = rootView.findViewById(id);
      if (favoritePlacesRecyclerView == null) {
        break missingId;
      }

      // No lookup or null check is done for this field: it is the root cast to CoordinatorLayout,
      // which throws ClassCastException if the root has another type.
      CoordinatorLayout favoritePlacesRoot = (CoordinatorLayout) rootView;

      id = R.id.tripHistoryMyTripsTextView;
      AppCompatTextView tripHistoryMyTripsTextView = rootView.findViewById(id);
      if (tripHistoryMyTripsTextView == null) {
        break missingId;
      }

      return new FragmentDisplayFavoritePlacesBinding((CoordinatorLayout) rootView,
          displayFavoritePlacesAppBarLayout, binding_favoriteAddressesBackButton,
          favoritePlacesRecyclerView, favoritePlacesRoot, tripHistoryMyTripsTextView);
    }
    // getResourceName gives the package-qualified name of the failed id, and it is reported
    // through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
