/*
 * Holds direct references to the views of the fragment_emergency_end layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required view by id, wraps the two included sub-layouts in their own
 * binding objects, and passes everything to the constructor. The first id that cannot be found
 * stops binding with a NullPointerException naming that id, so a caller gets either a fully
 * populated binding or none. An instance keeps only final view references and no other state.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

/**
 * Every field is final and set once by the constructor. The two fields typed as other binding
 * classes hold wrappers for included layouts, not plain views.
 */
public final class FragmentEmergencyEndBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  @NonNull
  public final EditText commentEditText;

  /**
   * Holds the wrapper built from the view found under emergencyEnd_buttonBack, so the included
   * layout's children are reached through it.
   */
  @NonNull
  public final ButtonBackR27Binding emergencyEndButtonBack;

  @NonNull
  public final MaterialButton emergencyEndButtonSend;

  @NonNull
  public final CheckBox emergencyEndCheckBoxOne;

  @NonNull
  public final CheckBox emergencyEndCheckBoxThree;

  @NonNull
  public final CheckBox emergencyEndCheckBoxTwo;

  @NonNull
  public final ConstraintLayout emergencyEndLayoutChecklist;

  @NonNull
  public final IncludeLoaderFullscreenDarkBinding emergencyEndLayoutLoader;

  @NonNull
  public final RecyclerView emergencyEndRecyclerViewImage;

  @NonNull
  public final TextView emergencyEndTextViewAddPhotoTitle;

  @NonNull
  public final AppCompatTextView emergencyEndTextViewChecklistTitle;

  @NonNull
  public final TextView emergencyEndTextViewError;

  @NonNull
  public final TextView emergencyEndTextViewOne;

  @NonNull
  public final TextView emergencyEndTextViewThree;

  @NonNull
  public final TextView emergencyEndTextViewTitle;

  @NonNull
  public final TextView emergencyEndTextViewTwo;

  /**
   * This is the same object as rootView, because bind fills both from the root view cast to
   * WindowInsetsFrameLayoutDispatch.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch reportDamageRoot;

  /**
   * Stores the references exactly as given, without checking them; only the path through bind
   * ensures that each one was actually found.
   */
  public FragmentEmergencyEndBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull EditText commentEditText, @NonNull ButtonBackR27Binding emergencyEndButtonBack,
      @NonNull MaterialButton emergencyEndButtonSend, @NonNull CheckBox emergencyEndCheckBoxOne,
      @NonNull CheckBox emergencyEndCheckBoxThree, @NonNull CheckBox emergencyEndCheckBoxTwo,
      @NonNull ConstraintLayout emergencyEndLayoutChecklist,
      @NonNull IncludeLoaderFullscreenDarkBinding emergencyEndLayoutLoader,
      @NonNull RecyclerView emergencyEndRecyclerViewImage,
      @NonNull TextView emergencyEndTextViewAddPhotoTitle,
      @NonNull AppCompatTextView emergencyEndTextViewChecklistTitle,
      @NonNull TextView emergencyEndTextViewError, @NonNull TextView emergencyEndTextViewOne,
      @NonNull TextView emergencyEndTextViewThree, @NonNull TextView emergencyEndTextViewTitle,
      @NonNull TextView emergencyEndTextViewTwo,
      @NonNull WindowInsetsFrameLayoutDispatch reportDamageRoot) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.emergencyEndButtonBack = emergencyEndButtonBack;
    this.emergencyEndButtonSend = emergencyEndButtonSend;
    this.emergencyEndCheckBoxOne = emergencyEndCheckBoxOne;
    this.emergencyEndCheckBoxThree = emergencyEndCheckBoxThree;
    this.emergencyEndCheckBoxTwo = emergencyEndCheckBoxTwo;
    this.emergencyEndLayoutChecklist = emergencyEndLayoutChecklist;
    this.emergencyEndLayoutLoader = emergencyEndLayoutLoader;
    this.emergencyEndRecyclerViewImage = emergencyEndRecyclerViewImage;
    this.emergencyEndTextViewAddPhotoTitle = emergencyEndTextViewAddPhotoTitle;
    this.emergencyEndTextViewChecklistTitle = emergencyEndTextViewChecklistTitle;
    this.emergencyEndTextViewError = emergencyEndTextViewError;
    this.emergencyEndTextViewOne = emergencyEndTextViewOne;
    this.emergencyEndTextViewThree = emergencyEndTextViewThree;
    this.emergencyEndTextViewTitle = emergencyEndTextViewTitle;
    this.emergencyEndTextViewTwo = emergencyEndTextViewTwo;
    this.reportDamageRoot = reportDamageRoot;
  }

  /**
   * Returns the layout's top-level view, which is the same instance that reportDamageRoot holds.
   */
  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentEmergencyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent is still passed so the root receives layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_emergency_end, parent, false);
    // Attaching happens here, after inflation, by appending the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and id always holds the id of the most recent lookup.
   * When one fails, the message names the first missing view in that order, even if later ones are
   * missing too.
   */
  @NonNull
  public static FragmentEmergencyEndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.commentEditText;
      // findViewById searches rootView and all of its descendants, so a view nested deep in the
      // layout is still found.
      EditText commentEditText = rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_buttonBack;
      // Looked up as a plain View, because it only serves as input to the wrapping binding below.
      View emergencyEndButtonBack = rootView.findViewById(id);
      if (emergencyEndButtonBack == null) {
        break missingId;
      }
      // The found view is passed to ButtonBackR27Binding.bind, and the new instance stores the
      // resulting wrapper, not the raw view.
      ButtonBackR27Binding binding_emergencyEndButtonBack = ButtonBackR27Binding.bind(emergencyEndButtonBack);

      id = R.id.emergencyEnd_buttonSend;
      MaterialButton emergencyEndButtonSend = rootView.findViewById(id);
      if (emergencyEndButtonSend == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_checkBoxOne;
      CheckBox emergencyEndCheckBoxOne = rootView.findViewById(id);
      if (emergencyEndCheckBoxOne == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_checkBoxThree;
      CheckBox emergencyEndCheckBoxThree = rootView.findViewById(id);
      if (emergencyEndCheckBoxThree == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_checkBoxTwo;
      CheckBox emergencyEndCheckBoxTwo = rootView.findViewById(id);
      if (emergencyEndCheckBoxTwo == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_layoutChecklist;
      ConstraintLayout emergencyEndLayoutChecklist = rootView.findViewById(id);
      if (emergencyEndLayoutChecklist == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_layoutLoader;
      View emergencyEndLayoutLoader = rootView.findViewById(id);
      if (emergencyEndLayoutLoader == null) {
        break missingId;
      }
      // The loader view is wrapped the same way, right after its lookup succeeds and before the
      // later ids are checked.
      IncludeLoaderFullscreenDarkBinding binding_emergencyEndLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(emergencyEndLayoutLoader);

      id = R.id.emergencyEnd_recyclerViewImage;
      RecyclerView emergencyEndRecyclerViewImage = rootView.findViewById(id);
      if (emergencyEndRecyclerViewImage == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewAddPhotoTitle;
      TextView emergencyEndTextViewAddPhotoTitle = rootView.findViewById(id);
      if (emergencyEndTextViewAddPhotoTitle == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewChecklistTitle;
      AppCompatTextView emergencyEndTextViewChecklistTitle = rootView.findViewById(id);
      if (emergencyEndTextViewChecklistTitle == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewError;
      TextView emergencyEndTextViewError = rootView.findViewById(id);
      if (emergencyEndTextViewError == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewOne;
      TextView emergencyEndTextViewOne = rootView.findViewById(id);
      if (emergencyEndTextViewOne == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewThree;
      TextView emergencyEndTextViewThree = rootView.findViewById(id);
      if (emergencyEndTextViewThree == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewTitle;
      TextView emergencyEndTextViewTitle = rootView.findViewById(id);
      if (emergencyEndTextViewTitle == null) {
        break missingId;
      }

      id = R.id.emergencyEnd_textViewTwo;
      TextView emergencyEndTextViewTwo = rootView.findViewById(id);
      if (emergencyEndTextViewTwo == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. If the layout root has another type, this
      // throws ClassCastException rather than the missing-view error.
      WindowInsetsFrameLayoutDispatch reportDamageRoot = (WindowInsetsFrameLayoutDispatch) rootView;

      // The root is cast again for the rootView argument, so both rootView and reportDamageRoot
      // end up referring to one object.
      return new FragmentEmergencyEndBinding((WindowInsetsFrameLayoutDispatch) rootView,
          commentEditText, binding_emergencyEndButtonBack, emergencyEndButtonSend,
          emergencyEndCheckBoxOne, emergencyEndCheckBoxThree, emergencyEndCheckBoxTwo,
          emergencyEndLayoutChecklist, binding_emergencyEndLayoutLoader,
          emergencyEndRecyclerViewImage, emergencyEndTextViewAddPhotoTitle,
          emergencyEndTextViewChecklistTitle, emergencyEndTextViewError, emergencyEndTextViewOne,
          emergencyEndTextViewThree, emergencyEndTextViewTitle, emergencyEndTextViewTwo,
          reportDamageRoot);
    }
    // getResourceName gives the name in package:type/entry form. For example, if
    // emergencyEnd_buttonSend were absent, the message would read Missing required view with ID:
    // io.quabevan.zoov:id/emergencyEnd_buttonSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
