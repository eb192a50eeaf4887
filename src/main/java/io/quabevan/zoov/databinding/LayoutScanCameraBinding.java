/*
 * Holds typed references to the views of the scan camera layout under a CoordinatorLayout root: a
 * fotoapparat CameraView, two ConstraintLayout Guidelines, two images, two text views and a plain
 * View. inflate creates the layout and hands its root to bind, which looks up all eight children
 * by id in a fixed order. If any lookup returns null, bind stops there and throws a
 * NullPointerException carrying that view's resource name. Otherwise it returns a holder whose
 * fields are all non-null.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;
import io.fotoapparat.view.CameraView;

public final class LayoutScanCameraBinding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The fotoapparat camera preview; this holder only references it, so starting and stopping the
   * camera is left to the caller.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Guidelines draw nothing; they are held here so their positions can be read or changed in code.
   */
  @NonNull
  public final Guideline guideLineX20;

  @NonNull
  public final Guideline guideLineX80;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewOverlay;

  @NonNull
  public final TextView textViewKeyboard;

  @NonNull
  public final TextView textViewTorch;

  @NonNull
  public final View viewGhostCamera;

  public LayoutScanCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CameraView cameraView, @NonNull Guideline guideLineX20,
      @NonNull Guideline guideLineX80, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewOverlay, @NonNull TextView textViewKeyboard,
      @NonNull TextView textViewTorch, @NonNull View viewGhostCamera) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.guideLineX20 = guideLineX20;
    this.guideLineX80 = guideLineX80;
    this.imageViewClose = imageViewClose;
    this.imageViewOverlay = imageViewOverlay;
    this.textViewKeyboard = textViewKeyboard;
    this.textViewTorch = textViewTorch;
    this.viewGhostCamera = viewGhostCamera;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below, so the inflater returns the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.layout_scan_camera, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null from any lookup breaks to the shared throw, with id left on that view's id. For
    // example, without textViewTorch the message carries the resource name for R.id.textViewTorch,
    // and viewGhostCamera is never looked up.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.guideLineX20;
      Guideline guideLineX20 = rootView.findViewById(id);
      if (guideLineX20 == null) {
        break missingId;
      }

      id = R.id.guideLineX80;
      Guideline guideLineX80 = rootView.findViewById(id);
      if (guideLineX80 == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewOverlay;
      ImageView imageViewOverlay = rootView.findViewById(id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      id = R.id.textViewKeyboard;
      TextView textViewKeyboard = rootView.findViewById(id);
      if (textViewKeyboard == null) {
        break missingId;
      }

      id = R.id.textViewTorch;
      TextView textViewTorch = rootView.findViewById(id);
      if (textViewTorch == null) {
        break missingId;
      }

      id = R.id.viewGhostCamera;
      View viewGhostCamera = rootView.findViewById(id);
      if (viewGhostCamera == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException if the inflated root is another type.
      return new LayoutScanCameraBinding((CoordinatorLayout) rootView, cameraView, guideLineX20,
          guideLineX80, imageViewClose, imageViewOverlay, textViewKeyboard, textViewTorch,
          viewGhostCamera);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
