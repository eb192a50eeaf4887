/*
 * Gives typed, ready-cast references to every view the permission screen's layout needs, so
 * callers don't look views up by id themselves. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each required child by id, wraps each included sub-layout in its
 * own binding object, and hands everything to the constructor. A binding is built only when every
 * reference is found; otherwise bind throws. The fields are final, so a binding belongs to one
 * inflated tree, and a new inflation needs a new binding.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentAuthPermissionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the included app bar as a nested binding, so its children are reached through this
   * object and not through fields here.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final TextView authRegisterTextViewTitle;

  @NonNull
  public final MaterialButton buttonAcceptAll;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final NestedScrollView content;

  /**
   * The included loader layout, also exposed as a nested binding rather than a raw view.
   */
  @NonNull
  public final IncludeLoaderFullscreenLightBinding include;

  /**
   * itemBluetooth and itemPosition are two inclusions of the same item layout. Each is bound on
   * its own root, so their children with the same ids stay separate.
   */
  @NonNull
  public final LayoutPermissionItemBinding itemBluetooth;

  @NonNull
  public final LayoutPermissionItemBinding itemPosition;

  @NonNull
  public final FrameLayout layoutLoader;

  /**
   * Stores the references as given, with no null or type checks; bind is the path that ensures
   * every argument exists.
   */
  public FragmentAuthPermissionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar,
      @NonNull TextView authRegisterTextViewTitle, @NonNull MaterialButton buttonAcceptAll,
      @NonNull MaterialButton buttonSkip, @NonNull NestedScrollView content,
      @NonNull IncludeLoaderFullscreenLightBinding include,
      @NonNull LayoutPermissionItemBinding itemBluetooth,
      @NonNull LayoutPermissionItemBinding itemPosition, @NonNull FrameLayout layoutLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authRegisterTextViewTitle = authRegisterTextViewTitle;
    this.buttonAcceptAll = buttonAcceptAll;
    this.buttonSkip = buttonSkip;
    this.content = content;
    this.include = include;
    this.itemBluetooth = itemBluetooth;
    this.itemPosition = itemPosition;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is false. The parent only supplies layout parameters, and
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_auth_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that view's id, so
    // the message below names the first missing view. Checks run in the order written: if
    // buttonSkip and content were both absent, only buttonSkip is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the included layout can throw in its own turn if one of that layout's required
      // children is missing.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.authRegisterTextViewTitle;
      // The cast throws ClassCastException if the view carrying this id is not a TextView.
      TextView authRegisterTextViewTitle = (TextView) rootView.findViewById(id);
      if (authRegisterTextViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonAcceptAll;
      MaterialButton buttonAcceptAll = (MaterialButton) rootView.findViewById(id);
      if (buttonAcceptAll == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      MaterialButton buttonSkip = (MaterialButton) rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeLoaderFullscreenLightBinding binding_include = IncludeLoaderFullscreenLightBinding.bind(include);

      id = R.id.itemBluetooth;
      View itemBluetooth = rootView.findViewById(id);
      if (itemBluetooth == null) {
        break missingId;
      }
      LayoutPermissionItemBinding binding_itemBluetooth = LayoutPermissionItemBinding.bind(itemBluetooth);

      id = R.id.itemPosition;
      View itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }
      LayoutPermissionItemBinding binding_itemPosition = LayoutPermissionItemBinding.bind(itemPosition);

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = (FrameLayout) rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast fails after every lookup has
      // already succeeded.
      return new FragmentAuthPermissionBinding((CoordinatorLayout) rootView, binding_appbar,
          authRegisterTextViewTitle, buttonAcceptAll, buttonSkip, content, binding_include,
          binding_itemBluetooth, binding_itemPosition, layoutLoader);
    }
    // getResourceName turns the numeric id into a readable name in package:id/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
