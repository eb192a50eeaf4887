/*
 * Binds the list_view_discount_item layout: a ConstraintLayout root with two LinearLayouts, three
 * TextViews and a plain View, each required. Inflation and binding are split so a caller can
 * inflate a fresh tree or bind an existing one; inflate ends in bind either way. bind resolves the
 * six children in a fixed sequence, throwing on the first absent id, and only then constructs the
 * holder with the root cast to ConstraintLayout.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class ListViewDiscountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout listDiscountLayoutCode;

  @NonNull
  public final TextView listDiscountTextViewCode;

  @NonNull
  public final TextView listDiscountTextViewSummary;

  @NonNull
  public final TextView listDiscountTextViewTitle;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout gives this id.
   */
  @NonNull
  public final View listDiscountViewDashBetweenIcon;

  /**
   * Performs no checks itself; references arrive non-null only when the caller is bind.
   */
  public ListViewDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout listDiscountLayoutCode,
      @NonNull TextView listDiscountTextViewCode,
      @NonNull TextView listDiscountTextViewSummary, @NonNull TextView listDiscountTextViewTitle,
      @NonNull View listDiscountViewDashBetweenIcon) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.listDiscountLayoutCode = listDiscountLayoutCode;
    this.listDiscountTextViewCode = listDiscountTextViewCode;
    this.listDiscountTextViewSummary = listDiscountTextViewSummary;
    this.listDiscountTextViewTitle = listDiscountTextViewTitle;
    this.listDiscountViewDashBetweenIcon = listDiscountViewDashBetweenIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to generate
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root; attachToParent true with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.list_view_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewDiscountItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This id names a child LinearLayout; the search covers the root and its descendants.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_discount_layoutCode;
      LinearLayout listDiscountLayoutCode = rootView.findViewById(id);
      if (listDiscountLayoutCode == null) {
        break missingId;
      }

      id = R.id.list_discount_textViewCode;
      TextView listDiscountTextViewCode = rootView.findViewById(id);
      if (listDiscountTextViewCode == null) {
        break missingId;
      }

      id = R.id.list_discount_textViewSummary;
      TextView listDiscountTextViewSummary = rootView.findViewById(id);
      if (listDiscountTextViewSummary == null) {
        break missingId;
      }

      id = R.id.list_discount_textViewTitle;
      TextView listDiscountTextViewTitle = rootView.findViewById(id);
      if (listDiscountTextViewTitle == null) {
        break missingId;
      }

      // Last lookup: getting past it means all six children exist, so bind never passes a missing
      // view to the constructor.
      id = R.id.list_discount_viewDashBetweenIcon;
      View listDiscountViewDashBetweenIcon = rootView.findViewById(id);
      if (listDiscountViewDashBetweenIcon == null) {
        break missingId;
      }

      return new ListViewDiscountItemBinding((ConstraintLayout) rootView, linearLayout,
          listDiscountLayoutCode, listDiscountTextViewCode, listDiscountTextViewSummary,
          listDiscountTextViewTitle, listDiscountViewDashBetweenIcon);
    }
    // Example: with the title TextView absent, the four earlier lookups pass, id is left at
    // list_discount_textViewTitle, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
