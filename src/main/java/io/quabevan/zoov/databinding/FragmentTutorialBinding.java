/*
 * Binds the tutorial layout. inflate builds R.layout.fragment_tutorial and passes it to bind,
 * which finds the dots indicator, the two text views and the ViewPager by id and wraps them
 * together with the root CoordinatorLayout. If a child is missing, bind stops with a
 * NullPointerException that names its id, so an instance returned by bind holds all four children.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.quabevan.zoov.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final DotsIndicator tutorialDotsIndicator;

  @NonNull
  public final AppCompatTextView tutorialParentCtaButton;

  @NonNull
  public final AppCompatTextView tutorialParentTitle;

  @NonNull
  public final ViewPager tutorialViewPager;

  public FragmentTutorialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DotsIndicator tutorialDotsIndicator,
      @NonNull AppCompatTextView tutorialParentCtaButton,
      @NonNull AppCompatTextView tutorialParentTitle, @NonNull ViewPager tutorialViewPager) {
    this.rootView = rootView;
    this.tutorialDotsIndicator = tutorialDotsIndicator;
    this.tutorialParentCtaButton = tutorialParentCtaButton;
    this.tutorialParentTitle = tutorialParentTitle;
    this.tutorialViewPager = tutorialViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.tutorial_dots_indicator;
      DotsIndicator tutorialDotsIndicator = rootView.findViewById(id);
      if (tutorialDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tutorial_parent_ctaButton;
      AppCompatTextView tutorialParentCtaButton = rootView.findViewById(id);
      if (tutorialParentCtaButton == null) {
        break missingId;
      }

      id = R.id.tutorial_parent_title;
      AppCompatTextView tutorialParentTitle = rootView.findViewById(id);
      if (tutorialParentTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_viewPager;
      ViewPager tutorialViewPager = rootView.findViewById(id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of any other type fails here with
      // ClassCastException, after every child has already been found.
      return new FragmentTutorialBinding((CoordinatorLayout) rootView, tutorialDotsIndicator,
          tutorialParentCtaButton, tutorialParentTitle, tutorialViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
