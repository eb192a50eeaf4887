/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or from calling bind directly on a root that is already
 * inflated. bind casts the root to FrameLayout, finds each required child by id in a fixed order
 * and passes them all to the constructor. If any lookup returns null, bind throws instead of
 * returning a partial binding. The instance only stores references, so the views stay in whatever
 * hierarchy they were inflated into.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

/**
 * Every field is final and set once in the constructor, so a binding points at the same views for
 * its whole life; inflating the layout again needs a new binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; when the binding is built by bind, it is the same
   * FrameLayout object as bottomCardFragmentMasterLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, cast to FrameLayout, so changing its
   * children changes the whole layout root.
   */
  @NonNull
  public final FrameLayout bottomCardFragmentMasterLayout;

  @NonNull
  public final View goToFeedback;

  @NonNull
  public final View goToNavigation;

  /**
   * bind requires this barrier like every other view field, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier homeBarrier;

  @NonNull
  public final ImageView homeImageViewDestination;

  @NonNull
  public final ImageView homeImageViewFavoriteHome;

  @NonNull
  public final ImageView homeImageViewFavoriteWork;

  @NonNull
  public final TextView homeLabel;

  @NonNull
  public final MaterialCardView homeLayoutDestination;

  @NonNull
  public final ConstraintLayout homeLayoutFavoriteHome;

  @NonNull
  public final ConstraintLayout homeLayoutFavoriteOffice;

  @NonNull
  public final ConstraintLayout homeLayoutFavoriteOther;

  @NonNull
  public final LinearLayout homeLayoutHelp1;

  @NonNull
  public final LinearLayout homeLayoutHelp2;

  @NonNull
  public final LinearLayout homeLayoutHelp3;

  @NonNull
  public final RecyclerView homeRecyclerViewFavorites;

  @NonNull
  public final AppCompatTextView homeTextViewDestination;

  @NonNull
  public final AppCompatTextView homeTextViewDestinationOverline;

  @NonNull
  public final TextView homeTextViewHelp1;

  @NonNull
  public final TextView homeTextViewHelp2;

  @NonNull
  public final TextView homeTextViewHelp3;

  @NonNull
  public final TextView homeTextViewInfo;

  @NonNull
  public final View homeViewHelp3;

  @NonNull
  public final ImageView officeIconff;

  @NonNull
  public final TextView officeLabel;

  @NonNull
  public final TextView officeLabelff;

  public FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomCardFragmentMasterLayout, @NonNull View goToFeedback,
      @NonNull View goToNavigation, @NonNull Barrier homeBarrier,
      @NonNull ImageView homeImageViewDestination, @NonNull ImageView homeImageViewFavoriteHome,
      @NonNull ImageView homeImageViewFavoriteWork, @NonNull TextView homeLabel,
      @NonNull MaterialCardView homeLayoutDestination,
      @NonNull ConstraintLayout homeLayoutFavoriteHome,
      @NonNull ConstraintLayout homeLayoutFavoriteOffice,
      @NonNull ConstraintLayout homeLayoutFavoriteOther, @NonNull LinearLayout homeLayoutHelp1,
      @NonNull LinearLayout homeLayoutHelp2, @NonNull LinearLayout homeLayoutHelp3,
      @NonNull RecyclerView homeRecyclerViewFavorites,
      @NonNull AppCompatTextView homeTextViewDestination,
      @NonNull AppCompatTextView homeTextViewDestinationOverline, @NonNull TextView homeTextViewHelp1,
      @NonNull TextView homeTextViewHelp2, @NonNull TextView homeTextViewHelp3,
      @NonNull TextView homeTextViewInfo, @NonNull View homeViewHelp3,
      @NonNull ImageView officeIconff, @NonNull TextView officeLabel,
      @NonNull TextView officeLabelff) {
    this.rootView = rootView;
    this.bottomCardFragmentMasterLayout = bottomCardFragmentMasterLayout;
    this.goToFeedback = goToFeedback;
    this.goToNavigation = goToNavigation;
    this.homeBarrier = homeBarrier;
    this.homeImageViewDestination = homeImageViewDestination;
    this.homeImageViewFavoriteHome = homeImageViewFavoriteHome;
    this.homeImageViewFavoriteWork = homeImageViewFavoriteWork;
    this.homeLabel = homeLabel;
    this.homeLayoutDestination = homeLayoutDestination;
    this.homeLayoutFavoriteHome = homeLayoutFavoriteHome;
    this.homeLayoutFavoriteOffice = homeLayoutFavoriteOffice;
    this.homeLayoutFavoriteOther = homeLayoutFavoriteOther;
    this.homeLayoutHelp1 = homeLayoutHelp1;
    this.homeLayoutHelp2 = homeLayoutHelp2;
    this.homeLayoutHelp3 = homeLayoutHelp3;
    this.homeRecyclerViewFavorites = homeRecyclerViewFavorites;
    this.homeTextViewDestination = homeTextViewDestination;
    this.homeTextViewDestinationOverline = homeTextViewDestinationOverline;
    this.homeTextViewHelp1 = homeTextViewHelp1;
    this.homeTextViewHelp2 = homeTextViewHelp2;
    this.homeTextViewHelp3 = homeTextViewHelp3;
    this.homeTextViewInfo = homeTextViewInfo;
    this.homeViewHelp3 = homeViewHelp3;
    this.officeIconff = officeIconff;
    this.officeLabel = officeLabel;
    this.officeLabelff = officeLabelff;
  }

  /**
   * Returns the root as its concrete FrameLayout type, narrowing the View return type declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to inflate so the root's layout attributes can produce layout params
   * for that parent, but inflate is told not to attach. With attaching requested, inflate would
   * return parent instead of the layout root, so the explicit addView keeps the root as the view
   * that reaches bind.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the root has already been added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, but rootView must be a FrameLayout, or the first
   * cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the return and
    // falls through to the error path, where id still holds the id of the view that was not found.
    missingId: {
      // The root itself fills this field with no lookup, so it can never be the view reported as
      // missing.
      FrameLayout bottomCardFragmentMasterLayout = (FrameLayout) rootView;

      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // inflated tree passes the check; if two views share an id, only one of them is bound.
      id = io.quabevan.zoov.R.id.goToFeedback;
      View goToFeedback = rootView.findViewById(id);
      if (goToFeedback == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.goToNavigation;
      View goToNavigation = rootView.findViewById(id);
      if (goToNavigation == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_barrier;
      // The assignment relies on findViewById's generic return type; if the view under this id is
      // not a Barrier, a ClassCastException is raised here rather than the missing-view error.
      Barrier homeBarrier = rootView.findViewById(id);
      if (homeBarrier == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_imageViewDestination;
      ImageView homeImageViewDestination = rootView.findViewById(id);
      if (homeImageViewDestination == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_imageViewFavoriteHome;
      ImageView homeImageViewFavoriteHome = rootView.findViewById(id);
      if (homeImageViewFavoriteHome == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_imageViewFavoriteWork;
      ImageView homeImageViewFavoriteWork = rootView.findViewById(id);
      if (homeImageViewFavoriteWork == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.homeLabel;
      TextView homeLabel = rootView.findViewById(id);
      if (homeLabel == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutDestination;
      MaterialCardView homeLayoutDestination = rootView.findViewById(id);
      if (homeLayoutDestination == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutFavoriteHome;
      ConstraintLayout homeLayoutFavoriteHome = rootView.findViewById(id);
      if (homeLayoutFavoriteHome == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutFavoriteOffice;
      ConstraintLayout homeLayoutFavoriteOffice = rootView.findViewById(id);
      if (homeLayoutFavoriteOffice == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutFavoriteOther;
      ConstraintLayout homeLayoutFavoriteOther = rootView.findViewById(id);
      if (homeLayoutFavoriteOther == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutHelp1;
      LinearLayout homeLayoutHelp1 = rootView.findViewById(id);
      if (homeLayoutHelp1 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutHelp2;
      LinearLayout homeLayoutHelp2 = rootView.findViewById(id);
      if (homeLayoutHelp2 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutHelp3;
      LinearLayout homeLayoutHelp3 = rootView.findViewById(id);
      if (homeLayoutHelp3 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_recyclerViewFavorites;
      RecyclerView homeRecyclerViewFavorites = rootView.findViewById(id);
      if (homeRecyclerViewFavorites == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewDestination;
      AppCompatTextView homeTextViewDestination = rootView.findViewById(id);
      if (homeTextViewDestination == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewDestinationOverline;
      AppCompatTextView homeTextViewDestinationOverline = rootView.findViewById(id);
      if (homeTextViewDestinationOverline == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewHelp1;
      TextView homeTextViewHelp1 = rootView.findViewById(id);
      if (homeTextViewHelp1 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewHelp2;
      TextView homeTextViewHelp2 = rootView.findViewById(id);
      if (homeTextViewHelp2 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewHelp3;
      TextView homeTextViewHelp3 = rootView.findViewById(id);
      if (homeTextViewHelp3 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewInfo;
      TextView homeTextViewInfo = rootView.findViewById(id);
      if (homeTextViewInfo == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_viewHelp3;
      View homeViewHelp3 = rootView.findViewById(id);
      if (homeViewHelp3 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.officeIconff;
      ImageView officeIconff = rootView.findViewById(id);
      if (officeIconff == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.officeLabel;
      TextView officeLabel = rootView.findViewById(id);
      if (officeLabel == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.officeLabelff;
      TextView officeLabelff = rootView.findViewById(id);
      if (officeLabelff == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed both as rootView and,
      // through the earlier cast, as bottomCardFragmentMasterLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, bottomCardFragmentMasterLayout,
          goToFeedback, goToNavigation, homeBarrier, homeImageViewDestination,
          homeImageViewFavoriteHome, homeImageViewFavoriteWork, homeLabel, homeLayoutDestination,
          homeLayoutFavoriteHome, homeLayoutFavoriteOffice, homeLayoutFavoriteOther,
          homeLayoutHelp1, homeLayoutHelp2, homeLayoutHelp3, homeRecyclerViewFavorites,
          homeTextViewDestination, homeTextViewDestinationOverline, homeTextViewHelp1,
          homeTextViewHelp2, homeTextViewHelp3, homeTextViewInfo, homeViewHelp3, officeIconff,
          officeLabel, officeLabelff);
    }
    // Example: if the layout lacks goToNavigation, the block exits with id set to
    // R.id.goToNavigation, and getResourceName gives a name of the form package:id/goToNavigation
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch clause, and the failure shows up when
    // binding rather than at a later view access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
