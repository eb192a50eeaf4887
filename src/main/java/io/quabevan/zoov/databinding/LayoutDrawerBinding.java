/*
 * Wraps the layout_drawer view tree in a binding that exposes the navigation view and the footer
 * buttons as typed fields. Both inflate overloads end in bind. bind looks up five views by id in a
 * fixed order and either builds the binding or throws for the first view it cannot find. The root
 * itself stays private and is reached only through getRoot.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import io.quabevan.zoov.R;

/**
 * Holds direct references to the views of layout_drawer: the drawer's menu and its footer.
 */
public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayoutFooter;

  @NonNull
  public final ImageButton drawerTextViewFooterAccount;

  @NonNull
  public final ImageButton drawerTextViewFooterChangeEnv;

  @NonNull
  public final ImageButton drawerTextViewFooterLogout;

  /**
   * findViewById searches all descendants of the root, so this view may sit at any depth in the
   * layout.
   */
  @NonNull
  public final NavigationView mainNavView;

  private LayoutDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayoutFooter, @NonNull ImageButton drawerTextViewFooterAccount,
      @NonNull ImageButton drawerTextViewFooterChangeEnv,
      @NonNull ImageButton drawerTextViewFooterLogout, @NonNull NavigationView mainNavView) {
    this.rootView = rootView;
    this.drawerLayoutFooter = drawerLayoutFooter;
    this.drawerTextViewFooterAccount = drawerTextViewFooterAccount;
    this.drawerTextViewFooterChangeEnv = drawerTextViewFooterChangeEnv;
    this.drawerTextViewFooterLogout = drawerTextViewFooterLogout;
    this.mainNavView = mainNavView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the drawer's root rather than the parent.
    // Attaching is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the first missing view.
    // Views after that one are never checked.
    int id;
    missingId: {
      id = R.id.drawer_layoutFooter;
      // If the view with this id has another type, the explicit cast throws ClassCastException,
      // which is separate from the missing-view NullPointerException below.
      LinearLayout drawerLayoutFooter = (LinearLayout) rootView.findViewById(id);
      if (drawerLayoutFooter == null) {
        break missingId;
      }

      id = R.id.drawer_textViewFooterAccount;
      ImageButton drawerTextViewFooterAccount = (ImageButton) rootView.findViewById(id);
      if (drawerTextViewFooterAccount == null) {
        break missingId;
      }

      id = R.id.drawer_textViewFooterChangeEnv;
      ImageButton drawerTextViewFooterChangeEnv = (ImageButton) rootView.findViewById(id);
      if (drawerTextViewFooterChangeEnv == null) {
        break missingId;
      }

      id = R.id.drawer_textViewFooterLogout;
      ImageButton drawerTextViewFooterLogout = (ImageButton) rootView.findViewById(id);
      if (drawerTextViewFooterLogout == null) {
        break missingId;
      }

      id = R.id.mainNavView;
      NavigationView mainNavView = (NavigationView) rootView.findViewById(id);
      if (mainNavView == null) {
        break missingId;
      }

      return new LayoutDrawerBinding((LinearLayout) rootView, drawerLayoutFooter,
          drawerTextViewFooterAccount, drawerTextViewFooterChangeEnv, drawerTextViewFooterLogout,
          mainNavView);
    }
    // For example, if only drawer_textViewFooterLogout is absent, the first three lookups pass, id
    // holds that view's id here, and the message ends with "id/drawer_textViewFooterLogout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
