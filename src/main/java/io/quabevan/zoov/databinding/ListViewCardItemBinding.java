/*
 * Binds the list_view_card_item layout, a ConstraintLayout root holding two ImageViews, two
 * TextViews, a plain View and a MaterialCardView, all found by id. Callers either inflate the
 * layout, which creates the tree and passes its root to bind, or call bind on a tree they already
 * have. bind looks each child up in a fixed order and stops at the first missing one, throwing
 * with that id's resource name; otherwise it hands all six to the constructor.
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

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class ListViewCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView listPaymentMethodImageView;

  @NonNull
  public final ImageView listPaymentMethodImageViewDefault;

  @NonNull
  public final TextView listPaymentMethodTextViewCardDate;

  @NonNull
  public final TextView listPaymentMethodTextViewCardNumber;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View listPaymentMethodViewDefaultGhost;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Stores its arguments without checking them; bind is the path that ensures each one was found
   * under the root.
   */
  public ListViewCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listPaymentMethodImageView,
      @NonNull ImageView listPaymentMethodImageViewDefault,
      @NonNull TextView listPaymentMethodTextViewCardDate,
      @NonNull TextView listPaymentMethodTextViewCardNumber,
      @NonNull View listPaymentMethodViewDefaultGhost,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.listPaymentMethodImageView = listPaymentMethodImageView;
    this.listPaymentMethodImageViewDefault = listPaymentMethodImageViewDefault;
    this.listPaymentMethodTextViewCardDate = listPaymentMethodTextViewCardDate;
    this.listPaymentMethodTextViewCardNumber = listPaymentMethodTextViewCardNumber;
    this.listPaymentMethodViewDefaultGhost = listPaymentMethodViewDefaultGhost;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the flag is false the layout root is returned rather than the parent, while the
    // parent still supplies layout params for the root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_view_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewCardItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_payment_method_imageView;
      // findViewById searches only this root and its descendants, so ids shared with other layouts
      // do not interfere; a view with this id but an incompatible class throws ClassCastException
      // at the assignment.
      ImageView listPaymentMethodImageView = rootView.findViewById(id);
      if (listPaymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.list_payment_method_imageViewDefault;
      ImageView listPaymentMethodImageViewDefault = rootView.findViewById(id);
      if (listPaymentMethodImageViewDefault == null) {
        break missingId;
      }

      id = R.id.list_payment_method_textViewCardDate;
      TextView listPaymentMethodTextViewCardDate = rootView.findViewById(id);
      if (listPaymentMethodTextViewCardDate == null) {
        break missingId;
      }

      id = R.id.list_payment_method_textViewCardNumber;
      TextView listPaymentMethodTextViewCardNumber = rootView.findViewById(id);
      if (listPaymentMethodTextViewCardNumber == null) {
        break missingId;
      }

      id = R.id.list_payment_method_viewDefaultGhost;
      View listPaymentMethodViewDefaultGhost = rootView.findViewById(id);
      if (listPaymentMethodViewDefaultGhost == null) {
        break missingId;
      }

      // Unlike the root, this MaterialCardView is a descendant found by id and must exist.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      return new ListViewCardItemBinding((ConstraintLayout) rootView, listPaymentMethodImageView,
          listPaymentMethodImageViewDefault, listPaymentMethodTextViewCardDate,
          listPaymentMethodTextViewCardNumber, listPaymentMethodViewDefaultGhost,
          materialCardView);
    }
    // For example, if the first five lookups succeed and materialCardView is absent, id still
    // holds R.id.materialCardView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
