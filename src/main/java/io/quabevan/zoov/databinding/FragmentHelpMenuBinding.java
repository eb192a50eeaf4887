/*
 * Binds the help menu layout's views to typed final fields: cards, FAQ rows, containers with
 * icons, in-trip and admin buttons, text views, and the Barrier and Group helpers of
 * ConstraintLayout. The inflate overloads inflate fragment_help_menu and pass its root to bind,
 * which resolves each field by ID and then calls the constructor with all of them at once.
 * layoutMain is not looked up; it is the root itself, so it and root name the same
 * ConstraintLayout. The first absent ID stops bind with a NullPointerException, so callers get
 * either every view or no binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class FragmentHelpMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout badlyParkedBikeContainer;

  @NonNull
  public final AppCompatImageView badlyParkedBikeIcon;

  /**
   * A Barrier is a ConstraintHelper: it has an ID and sits in the view tree, so it is found like
   * any child, though it draws nothing of its own and only positions views through constraints.
   */
  @NonNull
  public final Barrier barrierHighlight;

  @NonNull
  public final MaterialButton buttonAdminMenu;

  @NonNull
  public final MaterialButton buttonInTripCall;

  @NonNull
  public final MaterialButton buttonInTripEmergencyEnd;

  @NonNull
  public final MaterialButton buttonInTripMessage;

  @NonNull
  public final MaterialCardView cardHighlightOne;

  @NonNull
  public final MaterialCardView cardHighlightThree;

  @NonNull
  public final MaterialCardView cardHighlightTwo;

  @NonNull
  public final MaterialCardView cardViewReport;

  @NonNull
  public final MaterialCardView cardViewTalk;

  @NonNull
  public final LinearLayout cards;

  @NonNull
  public final ConstraintLayout damageBikeContainer;

  @NonNull
  public final AppCompatImageView damageBikeIcon;

  /**
   * Group is a ConstraintHelper whose visibility and elevation changes apply to each view it
   * references, so hiding this field hides its members rather than one widget.
   */
  @NonNull
  public final Group groupInTrip;

  @NonNull
  public final Group groupInTripNoSupport;

  @NonNull
  public final Group groupNotInTrip;

  @NonNull
  public final ImageView imageViewFaqOne;

  @NonNull
  public final ImageView imageViewFaqThree;

  @NonNull
  public final ImageView imageViewFaqTwo;

  @NonNull
  public final ImageView imageViewHandle;

  @NonNull
  public final ConstraintLayout layoutFaqOne;

  @NonNull
  public final ConstraintLayout layoutFaqThree;

  @NonNull
  public final ConstraintLayout layoutFaqTwo;

  /**
   * Same object as root, since bind casts rootView instead of looking this ID up.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout makeCallContainer;

  @NonNull
  public final AppCompatImageView makeCallIcon;

  @NonNull
  public final ConstraintLayout sendMessageContainer;

  @NonNull
  public final ImageView sendMessageIcon;

  @NonNull
  public final TextView textViewFaqOne;

  @NonNull
  public final TextView textViewFaqThree;

  @NonNull
  public final TextView textViewFaqTwo;

  @NonNull
  public final TextView textViewInTrip;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewReport;

  @NonNull
  public final TextView textViewTalk;

  /**
   * Stores the given views without checking them; bind is the path that ensures each argument is a
   * non-null view from one tree. After root, the parameters follow alphabetical field order, which
   * bind's call must match exactly.
   */
  public FragmentHelpMenuBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout badlyParkedBikeContainer,
      @NonNull AppCompatImageView badlyParkedBikeIcon, @NonNull Barrier barrierHighlight,
      @NonNull MaterialButton buttonAdminMenu, @NonNull MaterialButton buttonInTripCall,
      @NonNull MaterialButton buttonInTripEmergencyEnd, @NonNull MaterialButton buttonInTripMessage,
      @NonNull MaterialCardView cardHighlightOne, @NonNull MaterialCardView cardHighlightThree,
      @NonNull MaterialCardView cardHighlightTwo, @NonNull MaterialCardView cardViewReport,
      @NonNull MaterialCardView cardViewTalk, @NonNull LinearLayout cards,
      @NonNull ConstraintLayout damageBikeContainer, @NonNull AppCompatImageView damageBikeIcon,
      @NonNull Group groupInTrip, @NonNull Group groupInTripNoSupport, @NonNull Group groupNotInTrip,
      @NonNull ImageView imageViewFaqOne, @NonNull ImageView imageViewFaqThree,
      @NonNull ImageView imageViewFaqTwo, @NonNull ImageView imageViewHandle,
      @NonNull ConstraintLayout layoutFaqOne, @NonNull ConstraintLayout layoutFaqThree,
      @NonNull ConstraintLayout layoutFaqTwo, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout makeCallContainer, @NonNull AppCompatImageView makeCallIcon,
      @NonNull ConstraintLayout sendMessageContainer, @NonNull ImageView sendMessageIcon,
      @NonNull TextView textViewFaqOne, @NonNull TextView textViewFaqThree,
      @NonNull TextView textViewFaqTwo, @NonNull TextView textViewInTrip,
      @NonNull TextView textViewInfo, @NonNull TextView textViewReport,
      @NonNull TextView textViewTalk) {
    this.root = root;
    this.badlyParkedBikeContainer = badlyParkedBikeContainer;
    this.badlyParkedBikeIcon = badlyParkedBikeIcon;
    this.barrierHighlight = barrierHighlight;
    this.buttonAdminMenu = buttonAdminMenu;
    this.buttonInTripCall = buttonInTripCall;
    this.buttonInTripEmergencyEnd = buttonInTripEmergencyEnd;
    this.buttonInTripMessage = buttonInTripMessage;
    this.cardHighlightOne = cardHighlightOne;
    this.cardHighlightThree = cardHighlightThree;
    this.cardHighlightTwo = cardHighlightTwo;
    this.cardViewReport = cardViewReport;
    this.cardViewTalk = cardViewTalk;
    this.cards = cards;
    this.damageBikeContainer = damageBikeContainer;
    this.damageBikeIcon = damageBikeIcon;
    this.groupInTrip = groupInTrip;
    this.groupInTripNoSupport = groupInTripNoSupport;
    this.groupNotInTrip = groupNotInTrip;
    this.imageViewFaqOne = imageViewFaqOne;
    this.imageViewFaqThree = imageViewFaqThree;
    this.imageViewFaqTwo = imageViewFaqTwo;
    this.imageViewHandle = imageViewHandle;
    this.layoutFaqOne = layoutFaqOne;
    this.layoutFaqThree = layoutFaqThree;
    this.layoutFaqTwo = layoutFaqTwo;
    this.layoutMain = layoutMain;
    this.makeCallContainer = makeCallContainer;
    this.makeCallIcon = makeCallIcon;
    this.sendMessageContainer = sendMessageContainer;
    this.sendMessageIcon = sendMessageIcon;
    this.textViewFaqOne = textViewFaqOne;
    this.textViewFaqThree = textViewFaqThree;
    this.textViewFaqTwo = textViewFaqTwo;
    this.textViewInTrip = textViewInTrip;
    this.textViewInfo = textViewInfo;
    this.textViewReport = textViewReport;
    this.textViewTalk = textViewTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHelpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until a later container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout params; the
    // conditional addView is the single attach step, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order (cardHighlightThree before cardHighlightTwo, for
      // one), so when several views are absent, the message names the first missing one in that
      // order, not in layout order.
      id = R.id.badlyParkedBikeContainer;
      ConstraintLayout badlyParkedBikeContainer = rootView.findViewById(id);
      if (badlyParkedBikeContainer == null) {
        break missingId;
      }

      id = R.id.badlyParkedBikeIcon;
      // findViewById is generic, so this assignment casts the found view; a view with this ID but
      // an unrelated class throws ClassCastException here instead of reaching the null check.
      AppCompatImageView badlyParkedBikeIcon = rootView.findViewById(id);
      if (badlyParkedBikeIcon == null) {
        break missingId;
      }

      id = R.id.barrierHighlight;
      // findViewById searches rootView and all its descendants, so a helper is found whether it is
      // a direct child or nested deeper.
      Barrier barrierHighlight = rootView.findViewById(id);
      if (barrierHighlight == null) {
        break missingId;
      }

      id = R.id.buttonAdminMenu;
      MaterialButton buttonAdminMenu = rootView.findViewById(id);
      if (buttonAdminMenu == null) {
        break missingId;
      }

      id = R.id.buttonInTripCall;
      MaterialButton buttonInTripCall = rootView.findViewById(id);
      if (buttonInTripCall == null) {
        break missingId;
      }

      id = R.id.buttonInTripEmergencyEnd;
      MaterialButton buttonInTripEmergencyEnd = rootView.findViewById(id);
      if (buttonInTripEmergencyEnd == null) {
        break missingId;
      }

      id = R.id.buttonInTripMessage;
      MaterialButton buttonInTripMessage = rootView.findViewById(id);
      if (buttonInTripMessage == null) {
        break missingId;
      }

      id = R.id.cardHighlightOne;
      MaterialCardView cardHighlightOne = rootView.findViewById(id);
      if (cardHighlightOne == null) {
        break missingId;
      }

      id = R.id.cardHighlightThree;
      MaterialCardView cardHighlightThree = rootView.findViewById(id);
      if (cardHighlightThree == null) {
        break missingId;
      }

      id = R.id.cardHighlightTwo;
      MaterialCardView cardHighlightTwo = rootView.findViewById(id);
      if (cardHighlightTwo == null) {
        break missingId;
      }

      id = R.id.cardViewReport;
      MaterialCardView cardViewReport = rootView.findViewById(id);
      if (cardViewReport == null) {
        break missingId;
      }

      id = R.id.cardViewTalk;
      MaterialCardView cardViewTalk = rootView.findViewById(id);
      if (cardViewTalk == null) {
        break missingId;
      }

      id = R.id.cards;
      // The lookup checks only that a LinearLayout with this ID exists, not what it contains.
      LinearLayout cards = rootView.findViewById(id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.damageBikeContainer;
      ConstraintLayout damageBikeContainer = rootView.findViewById(id);
      if (damageBikeContainer == null) {
        break missingId;
      }

      id = R.id.damageBikeIcon;
      AppCompatImageView damageBikeIcon = rootView.findViewById(id);
      if (damageBikeIcon == null) {
        break missingId;
      }

      id = R.id.groupInTrip;
      // bind only stores each Group and sets no visibility, so the states of the in-trip and
      // not-in-trip groups stay as the layout declares them until a caller changes them.
      Group groupInTrip = rootView.findViewById(id);
      if (groupInTrip == null) {
        break missingId;
      }

      id = R.id.groupInTripNoSupport;
      Group groupInTripNoSupport = rootView.findViewById(id);
      if (groupInTripNoSupport == null) {
        break missingId;
      }

      id = R.id.groupNotInTrip;
      Group groupNotInTrip = rootView.findViewById(id);
      if (groupNotInTrip == null) {
        break missingId;
      }

      id = R.id.imageViewFaqOne;
      ImageView imageViewFaqOne = rootView.findViewById(id);
      if (imageViewFaqOne == null) {
        break missingId;
      }

      id = R.id.imageViewFaqThree;
      ImageView imageViewFaqThree = rootView.findViewById(id);
      if (imageViewFaqThree == null) {
        break missingId;
      }

      id = R.id.imageViewFaqTwo;
      ImageView imageViewFaqTwo = rootView.findViewById(id);
      if (imageViewFaqTwo == null) {
        break missingId;
      }

      id = R.id.imageViewHandle;
      ImageView imageViewHandle = rootView.findViewById(id);
      if (imageViewHandle == null) {
        break missingId;
      }

      id = R.id.layoutFaqOne;
      ConstraintLayout layoutFaqOne = rootView.findViewById(id);
      if (layoutFaqOne == null) {
        break missingId;
      }

      id = R.id.layoutFaqThree;
      ConstraintLayout layoutFaqThree = rootView.findViewById(id);
      if (layoutFaqThree == null) {
        break missingId;
      }

      id = R.id.layoutFaqTwo;
      ConstraintLayout layoutFaqTwo = rootView.findViewById(id);
      if (layoutFaqTwo == null) {
        break missingId;
      }

      // The only step without a lookup: id is not reassigned, and a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-ID exception.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.makeCallContainer;
      ConstraintLayout makeCallContainer = rootView.findViewById(id);
      if (makeCallContainer == null) {
        break missingId;
      }

      id = R.id.makeCallIcon;
      AppCompatImageView makeCallIcon = rootView.findViewById(id);
      if (makeCallIcon == null) {
        break missingId;
      }

      id = R.id.sendMessageContainer;
      ConstraintLayout sendMessageContainer = rootView.findViewById(id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      id = R.id.sendMessageIcon;
      ImageView sendMessageIcon = rootView.findViewById(id);
      if (sendMessageIcon == null) {
        break missingId;
      }

      // Each FAQ row's layout, image and text are checked separately, so a row missing only its
      // text view still fails the whole bind.
      id = R.id.textViewFaqOne;
      TextView textViewFaqOne = rootView.findViewById(id);
      if (textViewFaqOne == null) {
        break missingId;
      }

      id = R.id.textViewFaqThree;
      TextView textViewFaqThree = rootView.findViewById(id);
      if (textViewFaqThree == null) {
        break missingId;
      }

      id = R.id.textViewFaqTwo;
      TextView textViewFaqTwo = rootView.findViewById(id);
      if (textViewFaqTwo == null) {
        break missingId;
      }

      id = R.id.textViewInTrip;
      TextView textViewInTrip = rootView.findViewById(id);
      if (textViewInTrip == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewReport;
      TextView textViewReport = rootView.findViewById(id);
      if (textViewReport == null) {
        break missingId;
      }

      id = R.id.textViewTalk;
      // This is the last lookup; reaching the return below means every check passed, so each field
      // of the new binding is non-null as annotated.
      TextView textViewTalk = rootView.findViewById(id);
      if (textViewTalk == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many share a type (five
      // MaterialCardViews, seven TextViews, several ConstraintLayouts), so a swap would still
      // compile but bind the wrong views. The root appears twice: once cast as root and once as
      // layoutMain.
      return new FragmentHelpMenuBinding((ConstraintLayout) rootView, badlyParkedBikeContainer,
          badlyParkedBikeIcon, barrierHighlight, buttonAdminMenu, buttonInTripCall,
          buttonInTripEmergencyEnd, buttonInTripMessage, cardHighlightOne, cardHighlightThree,
          cardHighlightTwo, cardViewReport, cardViewTalk, cards, damageBikeContainer,
          damageBikeIcon, groupInTrip, groupInTripNoSupport, groupNotInTrip, imageViewFaqOne,
          imageViewFaqThree, imageViewFaqTwo, imageViewHandle, layoutFaqOne, layoutFaqThree,
          layoutFaqTwo, layoutMain, makeCallContainer, makeCallIcon, sendMessageContainer,
          sendMessageIcon, textViewFaqOne, textViewFaqThree, textViewFaqTwo, textViewInTrip,
          textViewInfo, textViewReport, textViewTalk);
    }
    // id holds the ID of the lookup that broke out; for example, if every view through
    // cardViewTalk exists but cards does not, id equals R.id.cards and the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
