/*
 * Connects the fragment_payment_method_list layout to typed fields. Both inflate methods build the
 * view tree from that resource and hand its root to bind. Bind finds four children by id, wraps
 * the two included layouts in their own binding types and stores the results in final fields. Bind
 * stops at the first id it cannot find and throws, so a returned binding has every field set.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class FragmentPaymentMethodListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader;

  @NonNull
  public final RecyclerView paymentMethodListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout paymentMethodListSwipeRefreshLayout;

  public FragmentPaymentMethodListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader,
      @NonNull RecyclerView paymentMethodListRecyclerView,
      @NonNull SwipeRefreshLayout paymentMethodListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.paymentMethodListLayoutLoader = paymentMethodListLayoutLoader;
    this.paymentMethodListRecyclerView = paymentMethodListRecyclerView;
    this.paymentMethodListSwipeRefreshLayout = paymentMethodListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching it. The explicit addView then attaches only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed and skips all later
    // lookups; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.payment_method_list_layout_loader;
      View paymentMethodListLayoutLoader = rootView.findViewById(id);
      if (paymentMethodListLayoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_paymentMethodListLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(paymentMethodListLayoutLoader);

      id = R.id.payment_method_list_recyclerView;
      RecyclerView paymentMethodListRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (paymentMethodListRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_method_list_swipeRefreshLayout;
      SwipeRefreshLayout paymentMethodListSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (paymentMethodListSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a CoordinatorLayout
      // or this line throws ClassCastException instead of the missing-id error.
      return new FragmentPaymentMethodListBinding((CoordinatorLayout) rootView, binding_appbar,
          binding_paymentMethodListLayoutLoader, paymentMethodListRecyclerView,
          paymentMethodListSwipeRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing recycler produces a message
    // ending in id/payment_method_list_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
