/*
 * Binds the fragment_pause layout: bind looks up a background view, a barrier, a scan button and
 * an overflow image button by id, in that order, after inflate builds the tree. The root, cast to
 * ConstraintLayout, is stored both as rootView and as pauseLayoutMain. The first missing child
 * ends bind with an exception naming its id.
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

import io.quabevan.zoov.R;

public final class FragmentPauseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class at pause_background.
   */
  @NonNull
  public final View pauseBackground;

  @NonNull
  public final Barrier pauseBarrierBottom;

  @NonNull
  public final ExtendedFloatingActionButton pauseButtonScan;

  @NonNull
  public final ImageButton pauseImageButtonOverflow;

  /**
   * Same object as rootView; bind reuses the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout pauseLayoutMain;

  public FragmentPauseBinding(@NonNull ConstraintLayout rootView, @NonNull View pauseBackground,
      @NonNull Barrier pauseBarrierBottom, @NonNull ExtendedFloatingActionButton pauseButtonScan,
      @NonNull ImageButton pauseImageButtonOverflow,
      @NonNull ConstraintLayout pauseLayoutMain) {
    this.rootView = rootView;
    this.pauseBackground = pauseBackground;
    this.pauseBarrierBottom = pauseBarrierBottom;
    this.pauseButtonScan = pauseButtonScan;
    this.pauseImageButtonOverflow = pauseImageButtonOverflow;
    this.pauseLayoutMain = pauseLayoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPauseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Example: if pause_barrierBottom is missing, the block exits with id set to it, and the scan
    // and overflow buttons are never looked up.
    missingId: {
      id = R.id.pause_background;
      View pauseBackground = rootView.findViewById(id);
      if (pauseBackground == null) {
        break missingId;
      }

      id = R.id.pause_barrierBottom;
      Barrier pauseBarrierBottom = rootView.findViewById(id);
      if (pauseBarrierBottom == null) {
        break missingId;
      }

      id = R.id.pause_buttonScan;
      ExtendedFloatingActionButton pauseButtonScan = rootView.findViewById(id);
      if (pauseButtonScan == null) {
        break missingId;
      }

      id = R.id.pause_imageButtonOverflow;
      ImageButton pauseImageButtonOverflow = rootView.findViewById(id);
      if (pauseImageButtonOverflow == null) {
        break missingId;
      }

      // Not looked up, so it cannot be missing; a root of another type throws ClassCastException
      // here.
      ConstraintLayout pauseLayoutMain = (ConstraintLayout) rootView;

      return new FragmentPauseBinding((ConstraintLayout) rootView, pauseBackground,
          pauseBarrierBottom, pauseButtonScan, pauseImageButtonOverflow, pauseLayoutMain);
    }
    // getResourceName turns the failing id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
