/*
 * Binds the fragment_trip_history_item layout. bind resolves the app bar include, the map and ten
 * text views by id in a fixed order, casts each one to its view type, and returns a holder only
 * when all of them are present. inflate loads the layout detached, adds it to the parent when
 * asked, then calls bind. The constructor and every field are public, and the fields are final, so
 * a holder never changes once it is built.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;

import io.quabevan.zoov.R;

/**
 * Binding for fragment_trip_history_item: the app bar, the route map and the ended trip's date,
 * price, duration, distance, CO2 and calories (value and unit views).
 */
public final class FragmentTripHistoryItemBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * Mapbox's MapView expects its host to forward lifecycle calls such as onCreate, onStart and
   * onDestroy; this binding only holds the reference.
   */
  @NonNull
  public final MapView tripSummaryActivityMap;

  /**
   * Calories, carbon, distance and duration each get a pair of text views, one whose name ends in
   * Unity and one whose name ends in Value.
   */
  @NonNull
  public final TextView tripSummaryBottomCaloriesUnity;

  @NonNull
  public final TextView tripSummaryBottomCaloriesValue;

  @NonNull
  public final TextView tripSummaryBottomCarbonUnity;

  @NonNull
  public final TextView tripSummaryBottomCarbonValue;

  @NonNull
  public final TextView tripSummaryBottomDistanceUnity;

  @NonNull
  public final TextView tripSummaryBottomDistanceValue;

  @NonNull
  public final TextView tripSummaryBottomDurationUnity;

  @NonNull
  public final TextView tripSummaryBottomDurationValue;

  /**
   * Date and price are single text views with no Unity counterpart.
   */
  @NonNull
  public final TextView tripSummaryBottomTextViewDateTime;

  @NonNull
  public final TextView tripSummaryBottomTextViewPrice;

  /**
   * The thirteen views are stored as given, with no checks; bind is the path that verifies they
   * exist.
   */
  public FragmentTripHistoryItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull MapView tripSummaryActivityMap,
      @NonNull TextView tripSummaryBottomCaloriesUnity,
      @NonNull TextView tripSummaryBottomCaloriesValue,
      @NonNull TextView tripSummaryBottomCarbonUnity,
      @NonNull TextView tripSummaryBottomCarbonValue,
      @NonNull TextView tripSummaryBottomDistanceUnity,
      @NonNull TextView tripSummaryBottomDistanceValue,
      @NonNull TextView tripSummaryBottomDurationUnity,
      @NonNull TextView tripSummaryBottomDurationValue,
      @NonNull TextView tripSummaryBottomTextViewDateTime,
      @NonNull TextView tripSummaryBottomTextViewPrice) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tripSummaryActivityMap = tripSummaryActivityMap;
    this.tripSummaryBottomCaloriesUnity = tripSummaryBottomCaloriesUnity;
    this.tripSummaryBottomCaloriesValue = tripSummaryBottomCaloriesValue;
    this.tripSummaryBottomCarbonUnity = tripSummaryBottomCarbonUnity;
    this.tripSummaryBottomCarbonValue = tripSummaryBottomCarbonValue;
    this.tripSummaryBottomDistanceUnity = tripSummaryBottomDistanceUnity;
    this.tripSummaryBottomDistanceValue = tripSummaryBottomDistanceValue;
    this.tripSummaryBottomDurationUnity = tripSummaryBottomDurationUnity;
    this.tripSummaryBottomDurationValue = tripSummaryBottomDurationValue;
    this.tripSummaryBottomTextViewDateTime = tripSummaryBottomTextViewDateTime;
    this.tripSummaryBottomTextViewPrice = tripSummaryBottomTextViewPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is not added here; adding it happens below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_trip_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar include gets its own binding before any other lookup, so its children are
      // resolved first.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.tripSummaryActivityMap;
      // The cast throws ClassCastException if the view with this id is not a MapView; a null
      // result passes the cast and is caught by the check below.
      MapView tripSummaryActivityMap = (MapView) rootView.findViewById(id);
      if (tripSummaryActivityMap == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomCaloriesUnity;
      TextView tripSummaryBottomCaloriesUnity = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomCaloriesUnity == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomCaloriesValue;
      TextView tripSummaryBottomCaloriesValue = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomCarbonUnity;
      TextView tripSummaryBottomCarbonUnity = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomCarbonUnity == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomCarbonValue;
      TextView tripSummaryBottomCarbonValue = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomCarbonValue == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both the distance and price views are absent, the
      // message names the distance one.
      id = R.id.tripSummaryBottomDistanceUnity;
      TextView tripSummaryBottomDistanceUnity = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomDistanceUnity == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomDistanceValue;
      TextView tripSummaryBottomDistanceValue = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomDistanceValue == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomDurationUnity;
      TextView tripSummaryBottomDurationUnity = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomDurationUnity == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomDurationValue;
      TextView tripSummaryBottomDurationValue = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomDurationValue == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomTextViewDateTime;
      TextView tripSummaryBottomTextViewDateTime = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomTextViewDateTime == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottomTextViewPrice;
      TextView tripSummaryBottomTextViewPrice = (TextView) rootView.findViewById(id);
      if (tripSummaryBottomTextViewPrice == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with another root type throws here even
      // when every child was found.
      return new FragmentTripHistoryItemBinding((CoordinatorLayout) rootView, binding_appbar,
          tripSummaryActivityMap, tripSummaryBottomCaloriesUnity, tripSummaryBottomCaloriesValue, tripSummaryBottomCarbonUnity, tripSummaryBottomCarbonValue, tripSummaryBottomDistanceUnity, tripSummaryBottomDistanceValue, tripSummaryBottomDurationUnity, tripSummaryBottomDurationValue, tripSummaryBottomTextViewDateTime, tripSummaryBottomTextViewPrice);
    }
    // Reached only through a break; the message gives the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
