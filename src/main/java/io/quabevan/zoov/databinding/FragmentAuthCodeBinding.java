/*
 * Gives typed access to the views of the fragment_auth_code layout, so callers use fields instead
 * of repeated id lookups. Both inflate methods build the view tree and end in bind, and bind can
 * also be handed a tree inflated elsewhere. bind looks up each required id in a fixed order, wraps
 * the view found under appbar in its own LayoutAppBarProgressBinding, and passes everything to the
 * constructor. Every field is final, so an instance refers only to the one tree it was built from.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class FragmentAuthCodeBinding implements ViewBinding {
  /**
   * The top of the layout and what getRoot returns. bind casts the given root to this type, so a
   * layout whose top view is not a CoordinatorLayout fails there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is a nested binding rather than a view. Its own fields reach the views inside the subtree
   * of the view with id appbar.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final Button buttonResendCode;

  @NonNull
  public final Button buttonSupport;

  @NonNull
  public final MaterialCardView cardViewCode1;

  @NonNull
  public final MaterialCardView cardViewCode2;

  @NonNull
  public final MaterialCardView cardViewCode3;

  @NonNull
  public final MaterialCardView cardViewCode4;

  @NonNull
  public final MaterialCardView cardViewSupport;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewCode1;

  @NonNull
  public final TextView textViewCode2;

  @NonNull
  public final TextView textViewCode3;

  @NonNull
  public final TextView textViewCode4;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores each reference as given, without checking it. bind checks that every view is present
   * before calling this, so direct callers must supply non-null views themselves.
   */
  public FragmentAuthCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar, @NonNull Button buttonResendCode,
      @NonNull Button buttonSupport, @NonNull MaterialCardView cardViewCode1,
      @NonNull MaterialCardView cardViewCode2, @NonNull MaterialCardView cardViewCode3,
      @NonNull MaterialCardView cardViewCode4, @NonNull MaterialCardView cardViewSupport,
      @NonNull NestedScrollView content, @NonNull EditText editTextCode,
      @NonNull ImageView imageView4, @NonNull FrameLayout layoutLoader, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textViewCode1, @NonNull TextView textViewCode2,
      @NonNull TextView textViewCode3, @NonNull TextView textViewCode4,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonResendCode = buttonResendCode;
    this.buttonSupport = buttonSupport;
    this.cardViewCode1 = cardViewCode1;
    this.cardViewCode2 = cardViewCode2;
    this.cardViewCode3 = cardViewCode3;
    this.cardViewCode4 = cardViewCode4;
    this.cardViewSupport = cardViewSupport;
    this.content = content;
    this.editTextCode = editTextCode;
    this.imageView4 = imageView4;
    this.layoutLoader = layoutLoader;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewCode1 = textViewCode1;
    this.textViewCode2 = textViewCode2;
    this.textViewCode3 = textViewCode3;
    this.textViewCode4 = textViewCode4;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same root object that bind received, so adding this view to a container moves
   * every bound view with it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the parent only supplies layout params and the
    // call returns the layout's own root. Passing true would return the parent instead, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root itself and all its descendants, so any view whose subtree holds
   * every required id can be bound.
   */
  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // For example, if only buttonSupport is absent, id equals R.id.buttonSupport when control
      // leaves the block.
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so its lookups inside the appbar
      // subtree run before the remaining ids here are checked.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.buttonResendCode;
      // The lookup result is cast to the declared type. A view with this id but of another class
      // throws ClassCastException instead of breaking out of the block.
      Button buttonResendCode = rootView.findViewById(id);
      if (buttonResendCode == null) {
        break missingId;
      }

      id = R.id.buttonSupport;
      Button buttonSupport = rootView.findViewById(id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.cardViewCode1;
      MaterialCardView cardViewCode1 = rootView.findViewById(id);
      if (cardViewCode1 == null) {
        break missingId;
      }

      id = R.id.cardViewCode2;
      MaterialCardView cardViewCode2 = rootView.findViewById(id);
      if (cardViewCode2 == null) {
        break missingId;
      }

      id = R.id.cardViewCode3;
      MaterialCardView cardViewCode3 = rootView.findViewById(id);
      if (cardViewCode3 == null) {
        break missingId;
      }

      id = R.id.cardViewCode4;
      MaterialCardView cardViewCode4 = rootView.findViewById(id);
      if (cardViewCode4 == null) {
        break missingId;
      }

      id = R.id.cardViewSupport;
      MaterialCardView cardViewSupport = rootView.findViewById(id);
      if (cardViewSupport == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      EditText editTextCode = rootView.findViewById(id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewCode1;
      TextView textViewCode1 = rootView.findViewById(id);
      if (textViewCode1 == null) {
        break missingId;
      }

      id = R.id.textViewCode2;
      TextView textViewCode2 = rootView.findViewById(id);
      if (textViewCode2 == null) {
        break missingId;
      }

      id = R.id.textViewCode3;
      TextView textViewCode3 = rootView.findViewById(id);
      if (textViewCode3 == null) {
        break missingId;
      }

      id = R.id.textViewCode4;
      TextView textViewCode4 = rootView.findViewById(id);
      if (textViewCode4 == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeds, so a root of the wrong type is reported
      // only after every id has been found.
      return new FragmentAuthCodeBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonResendCode, buttonSupport, cardViewCode1, cardViewCode2, cardViewCode3,
          cardViewCode4, cardViewSupport, content, editTextCode, imageView4, layoutLoader, textView2,
          textView3, textViewCode1, textViewCode2, textViewCode3, textViewCode4, textViewSubtitle,
          textViewTitle);
    }
    // The name has the form "package:type/entry", for example "io.quabevan.zoov:id/buttonSupport".
    // If the id cannot be resolved by these resources, this throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that removes or renames a required view therefore fails when bind runs,
    // rather than leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
