/*
 * Holds typed references to a toolbar layout whose root is a MaterialToolbar containing an end
 * button and a title text. bind casts the root up front, then finds the two children by id. It
 * throws a NullPointerException naming the first one missing.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import io.quabevan.zoov.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar rootView;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button toolbarEndButton;

  @NonNull
  public final TextView toolbarTitle;

  public LayoutToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar,
      @NonNull Button toolbarEndButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarEndButton = toolbarEndButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The cast comes before the labelled block, so a root of another type throws
    // ClassCastException without reaching the missing-view path.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbarEndButton;
      // findViewById on the toolbar searches its descendants, including views placed inside it in
      // the layout.
      Button toolbarEndButton = rootView.findViewById(id);
      if (toolbarEndButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarEndButton,
          toolbarTitle);
    }
    // Reached only after a break, with id set to R.id.toolbarEndButton or R.id.toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
