/*
 * Binds the booked screen layout, whose root is a ConstraintLayout containing a scan button, a
 * close FAB, an overflow button, two plain views, a barrier and an included card layout. bind
 * resolves each child by id from the root, binds the included card through its own binding, and
 * reuses the root itself as the scene root field. It returns a binding only when all six looked-up
 * views and the include are found; otherwise it throws, naming the first missing id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class FragmentBookedBinding implements ViewBinding {
  /**
   * The layout root; the constructor receives the same object again as bookedFragmentSceneRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton bookedButtonScan;

  @NonNull
  public final FloatingActionButton bookedFabClose;

  @NonNull
  public final ConstraintLayout bookedFragmentSceneRoot;

  /**
   * Typed as plain View, so bind needs no cast for this field, and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View bookedGhostClose;

  @NonNull
  public final ImageButton bookedImageButtonOverflow;

  /**
   * The included card layout, exposed as a nested binding that checks its own children when bound.
   */
  @NonNull
  public final LayoutBottomMapCardViewOldBinding bookedInclude;

  @NonNull
  public final View bookingBackground;

  /**
   * A ConstraintLayout Barrier helper, held here like any other view.
   */
  @NonNull
  public final Barrier bookingBarrierBottom;

  /**
   * Stores the arguments unchecked; rootView and bookedFragmentSceneRoot are expected to be the
   * same view when created through bind.
   */
  public FragmentBookedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton bookedButtonScan,
      @NonNull FloatingActionButton bookedFabClose,
      @NonNull ConstraintLayout bookedFragmentSceneRoot, @NonNull View bookedGhostClose,
      @NonNull ImageButton bookedImageButtonOverflow,
      @NonNull LayoutBottomMapCardViewOldBinding bookedInclude, @NonNull View bookingBackground,
      @NonNull Barrier bookingBarrierBottom) {
    this.rootView = rootView;
    this.bookedButtonScan = bookedButtonScan;
    this.bookedFabClose = bookedFabClose;
    this.bookedFragmentSceneRoot = bookedFragmentSceneRoot;
    this.bookedGhostClose = bookedGhostClose;
    this.bookedImageButtonOverflow = bookedImageButtonOverflow;
    this.bookedInclude = bookedInclude;
    this.bookingBackground = bookingBackground;
    this.bookingBarrierBottom = bookingBarrierBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the parent, when given, only provides layout parameters; an
    // attach request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookedBinding bind(@NonNull View rootView) {
    int id;
    // The resource ids use underscores, such as booked_buttonScan, while the fields drop them and
    // use camel case. Each failed lookup leaves id at its value and breaks out, so the error names
    // the first missing view in this order.
    missingId: {
      id = R.id.booked_buttonScan;
      ExtendedFloatingActionButton bookedButtonScan = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (bookedButtonScan == null) {
        break missingId;
      }

      id = R.id.booked_fabClose;
      FloatingActionButton bookedFabClose = (FloatingActionButton) rootView.findViewById(id);
      if (bookedFabClose == null) {
        break missingId;
      }

      // The root is reused with no lookup, so this entry cannot trigger the missing-view path. The
      // cast still requires the layout's root to be a ConstraintLayout.
      ConstraintLayout bookedFragmentSceneRoot = (ConstraintLayout) rootView;

      id = R.id.booked_ghostClose;
      View bookedGhostClose = rootView.findViewById(id);
      if (bookedGhostClose == null) {
        break missingId;
      }

      id = R.id.booked_imageButtonOverflow;
      ImageButton bookedImageButtonOverflow = (ImageButton) rootView.findViewById(id);
      if (bookedImageButtonOverflow == null) {
        break missingId;
      }

      id = R.id.booked_include;
      View bookedInclude = rootView.findViewById(id);
      if (bookedInclude == null) {
        break missingId;
      }
      // Binding the included card runs that layout's own checks and may throw from here before the
      // remaining views are looked up.
      LayoutBottomMapCardViewOldBinding binding_bookedInclude = LayoutBottomMapCardViewOldBinding.bind(bookedInclude);

      id = R.id.booking_background;
      View bookingBackground = rootView.findViewById(id);
      if (bookingBackground == null) {
        break missingId;
      }

      id = R.id.booking_barrierBottom;
      Barrier bookingBarrierBottom = (Barrier) rootView.findViewById(id);
      if (bookingBarrierBottom == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the scene root, so both fields
      // point to the same ConstraintLayout.
      return new FragmentBookedBinding(bookedFragmentSceneRoot, bookedButtonScan, bookedFabClose,
          bookedFragmentSceneRoot, bookedGhostClose, bookedImageButtonOverflow,
          binding_bookedInclude, bookingBackground, bookingBarrierBottom);
    }
    // getResourceName converts the failing numeric id into a package:id/entry name, such as one
    // ending in booked_include, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
