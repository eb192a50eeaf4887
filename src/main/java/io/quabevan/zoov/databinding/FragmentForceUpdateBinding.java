/*
 * Gives typed access to the button and two text views of the fragment_force_update layout, whose
 * root must be a CoordinatorLayout. inflate builds the view tree and hands its root to bind, which
 * looks up each child by ID in a fixed order and only then runs the constructor. If a child is
 * missing, bind throws a NullPointerException naming that ID, so a partly filled binding is never
 * returned.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class FragmentForceUpdateBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout root;

   @NonNull
   public final Button forceUpdateButton;

   @NonNull
   public final TextView forceUpdateTextViewDescription;

   @NonNull
   public final TextView forceUpdateTextViewTitle;

   public FragmentForceUpdateBinding(@NonNull CoordinatorLayout root,
       @NonNull Button forceUpdateButton,
       @NonNull TextView forceUpdateTextViewDescription,
       @NonNull TextView forceUpdateTextViewTitle) {
     this.root = root;
     this.forceUpdateButton = forceUpdateButton;
     this.forceUpdateTextViewDescription = forceUpdateTextViewDescription;
     this.forceUpdateTextViewTitle = forceUpdateTextViewTitle;
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
     return root;
   }

   @NonNull
   public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout params here; attaching is done separately below, so parent
     // may be null only when attachToParent is false.
     View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
     // Any missing view breaks out so its resource name can be reported.
     int id;
     missingId: {
       id = R.id.forceUpdateButton;
       // findViewById searches rootView and its descendants and casts generically, so a view with
       // this ID but an unrelated class throws ClassCastException instead of reaching the null
       // check.
       Button forceUpdateButton = rootView.findViewById(id);
       if (forceUpdateButton == null) {
         break missingId;
       }

       id = R.id.forceUpdateTextViewDescription;
       TextView forceUpdateTextViewDescription = rootView.findViewById(id);
       if (forceUpdateTextViewDescription == null) {
         break missingId;
       }

       id = R.id.forceUpdateTextViewTitle;
       TextView forceUpdateTextViewTitle = rootView.findViewById(id);
       if (forceUpdateTextViewTitle == null) {
         break missingId;
       }

       // The root cast happens after every child is found, so a root that is not a
       // CoordinatorLayout only shows up as a ClassCastException once all three IDs exist.
       return new FragmentForceUpdateBinding((CoordinatorLayout) rootView, forceUpdateButton,
           forceUpdateTextViewDescription, forceUpdateTextViewTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
