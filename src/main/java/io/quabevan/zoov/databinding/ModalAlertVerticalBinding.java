/*
 * Wraps modal_alert_vertical in a binding with typed fields for its two buttons, icon, content
 * text and title. Both inflate overloads end in bind. bind looks up the five views by id in a
 * fixed order and throws for the first view missing. Because the constructor is private, bind is
 * the only way to create an instance, and the root is exposed only through getRoot.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

/**
 * Holds direct references to the views of modal_alert_vertical, the alert with stacked buttons.
 */
public final class ModalAlertVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton modalAlertButtonGreen;

  @NonNull
  public final MaterialButton modalAlertButtonPurple;

  @NonNull
  public final ImageView modalAlertImageViewIcon;

  @NonNull
  public final TextView modalAlertTextViewContent;

  @NonNull
  public final TextView modalAlertTextViewTitle;

  /**
   * The constructor is private, so every instance comes from bind and every field holds a view
   * that was found.
   */
  private ModalAlertVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton modalAlertButtonGreen, @NonNull MaterialButton modalAlertButtonPurple,
      @NonNull ImageView modalAlertImageViewIcon, @NonNull TextView modalAlertTextViewContent,
      @NonNull TextView modalAlertTextViewTitle) {
    this.rootView = rootView;
    this.modalAlertButtonGreen = modalAlertButtonGreen;
    this.modalAlertButtonPurple = modalAlertButtonPurple;
    this.modalAlertImageViewIcon = modalAlertImageViewIcon;
    this.modalAlertTextViewContent = modalAlertTextViewContent;
    this.modalAlertTextViewTitle = modalAlertTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalAlertVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAlertVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so inflate returns the modal's root rather than the parent. Attaching
    // is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_alert_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAlertVerticalBinding bind(@NonNull View rootView) {
    // id is set before each lookup. A break leaves the labeled block with id naming the first
    // missing view, and the views after it are not checked.
    int id;
    missingId: {
      id = R.id.modal_alert_buttonGreen;
      // The explicit cast throws ClassCastException if the view with this id is not a
      // MaterialButton. That case is separate from the missing-view error.
      MaterialButton modalAlertButtonGreen = (MaterialButton) rootView.findViewById(id);
      if (modalAlertButtonGreen == null) {
        break missingId;
      }

      id = R.id.modal_alert_buttonPurple;
      MaterialButton modalAlertButtonPurple = (MaterialButton) rootView.findViewById(id);
      if (modalAlertButtonPurple == null) {
        break missingId;
      }

      // Both buttons are checked before the icon. For example, if only the icon is absent, the
      // error names modal_alert_imageViewIcon.
      id = R.id.modal_alert_imageViewIcon;
      ImageView modalAlertImageViewIcon = (ImageView) rootView.findViewById(id);
      if (modalAlertImageViewIcon == null) {
        break missingId;
      }

      id = R.id.modal_alert_textViewContent;
      TextView modalAlertTextViewContent = (TextView) rootView.findViewById(id);
      if (modalAlertTextViewContent == null) {
        break missingId;
      }

      id = R.id.modal_alert_textViewTitle;
      TextView modalAlertTextViewTitle = (TextView) rootView.findViewById(id);
      if (modalAlertTextViewTitle == null) {
        break missingId;
      }

      return new ModalAlertVerticalBinding((LinearLayout) rootView, modalAlertButtonGreen,
          modalAlertButtonPurple, modalAlertImageViewIcon, modalAlertTextViewContent,
          modalAlertTextViewTitle);
    }
    // getResourceName turns the int id into a name ending in "id/modal_alert_…". It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
