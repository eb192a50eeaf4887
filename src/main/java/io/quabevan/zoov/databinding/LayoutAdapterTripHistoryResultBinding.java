/*
 * Binds a trip history row with eight child views: a chevron, date and time text, and distance,
 * duration and price text, the distance and duration each paired with an icon. inflate builds the
 * view and passes it to bind. bind looks up the eight ids one by one and builds the binding only
 * when all are present. A single absent view aborts with a NullPointerException that names it. The
 * root must be a ConstraintLayout. No nested bindings are involved, so every check happens in this
 * class.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutAdapterTripHistoryResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tripHistoryResultChevron;

  @NonNull
  public final TextView tripHistoryResultDateTextview;

  @NonNull
  public final TextView tripHistoryResultDistance;

  @NonNull
  public final ImageView tripHistoryResultDistanceIcon;

  @NonNull
  public final TextView tripHistoryResultDuration;

  @NonNull
  public final ImageView tripHistoryResultDurationIcon;

  @NonNull
  public final TextView tripHistoryResultPrice;

  @NonNull
  public final TextView tripHistoryResultTimeTextview;

  /**
   * Takes every view already resolved; the constructor does no checks, so callers other than bind
   * must supply non-null views themselves.
   */
  public LayoutAdapterTripHistoryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tripHistoryResultChevron,
      @NonNull TextView tripHistoryResultDateTextview, @NonNull TextView tripHistoryResultDistance,
      @NonNull ImageView tripHistoryResultDistanceIcon,
      @NonNull TextView tripHistoryResultDuration,
      @NonNull ImageView tripHistoryResultDurationIcon, @NonNull TextView tripHistoryResultPrice,
      @NonNull TextView tripHistoryResultTimeTextview) {
    this.rootView = rootView;
    this.tripHistoryResultChevron = tripHistoryResultChevron;
    this.tripHistoryResultDateTextview = tripHistoryResultDateTextview;
    this.tripHistoryResultDistance = tripHistoryResultDistance;
    this.tripHistoryResultDistanceIcon = tripHistoryResultDistanceIcon;
    this.tripHistoryResultDuration = tripHistoryResultDuration;
    this.tripHistoryResultDurationIcon = tripHistoryResultDurationIcon;
    this.tripHistoryResultPrice = tripHistoryResultPrice;
    this.tripHistoryResultTimeTextview = tripHistoryResultTimeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterTripHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the row's layout params are then left to whatever
    // container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterTripHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; it is added by addView only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_trip_history_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterTripHistoryResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first null breaks out, so later views are never
    // looked up once one is missing.
    missingId: {
      id = R.id.trip_history_result_chevron;
      // Each field name in camel case maps to a snake_case id in the layout, such as
      // tripHistoryResultChevron to R.id.trip_history_result_chevron, so renaming an id in the
      // layout means changing the lookup here as well.
      ImageView tripHistoryResultChevron = rootView.findViewById(id);
      if (tripHistoryResultChevron == null) {
        break missingId;
      }

      id = R.id.trip_history_result_date_textview;
      TextView tripHistoryResultDateTextview = rootView.findViewById(id);
      if (tripHistoryResultDateTextview == null) {
        break missingId;
      }

      id = R.id.trip_history_result_distance;
      TextView tripHistoryResultDistance = rootView.findViewById(id);
      if (tripHistoryResultDistance == null) {
        break missingId;
      }

      id = R.id.trip_history_result_distance_icon;
      ImageView tripHistoryResultDistanceIcon = rootView.findViewById(id);
      if (tripHistoryResultDistanceIcon == null) {
        break missingId;
      }

      id = R.id.trip_history_result_duration;
      TextView tripHistoryResultDuration = rootView.findViewById(id);
      if (tripHistoryResultDuration == null) {
        break missingId;
      }

      // The icon views are ImageViews, not TextViews; a layout that changes one of these ids to
      // another view type would fail with a ClassCastException at the findViewById assignment.
      id = R.id.trip_history_result_duration_icon;
      ImageView tripHistoryResultDurationIcon = rootView.findViewById(id);
      if (tripHistoryResultDurationIcon == null) {
        break missingId;
      }

      id = R.id.trip_history_result_price;
      TextView tripHistoryResultPrice = rootView.findViewById(id);
      if (tripHistoryResultPrice == null) {
        break missingId;
      }

      id = R.id.trip_history_result_time_textview;
      TextView tripHistoryResultTimeTextview = rootView.findViewById(id);
      if (tripHistoryResultTimeTextview == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutAdapterTripHistoryResultBinding((ConstraintLayout) rootView,
          tripHistoryResultChevron, tripHistoryResultDateTextview, tripHistoryResultDistance,
          tripHistoryResultDistanceIcon, tripHistoryResultDuration, tripHistoryResultDurationIcon,
          tripHistoryResultPrice, tripHistoryResultTimeTextview);
    }
    // Because id is reassigned before each lookup, it names exactly the view whose lookup failed.
    // For example, a missing price view leaves id at R.id.trip_history_result_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
