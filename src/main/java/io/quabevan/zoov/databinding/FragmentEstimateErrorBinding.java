/*
 * Holds typed references to the views of the fragment_estimate_error layout, so callers can use
 * them without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each required child by ID, casts the root itself to ConstraintLayout, and
 * only then calls the constructor. If any lookup fails, bind throws before a binding exists, so a
 * returned binding always has every field set.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentEstimateErrorBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final MaterialButton button;

   /**
    * Same object as root, because bind passes the cast root view for both arguments; properties
    * set through either reference act on one view.
    */
   @NonNull
   public final ConstraintLayout estimateErrorLayoutMain;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView textViewContent;

   @NonNull
   public final TextView textViewTitle;

   public FragmentEstimateErrorBinding(@NonNull ConstraintLayout root,
       @NonNull MaterialButton button, @NonNull ConstraintLayout estimateErrorLayoutMain,
       @NonNull ImageView imageView, @NonNull TextView textViewContent,
       @NonNull TextView textViewTitle) {
     this.root = root;
     this.button = button;
     this.estimateErrorLayoutMain = estimateErrorLayoutMain;
     this.imageView = imageView;
     this.textViewContent = textViewContent;
     this.textViewTitle = textViewTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static FragmentEstimateErrorBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentEstimateErrorBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false, so the inflater uses parent only to build the root's layout
     // params; the conditional addView is the single attach step, and parent must be non-null when
     // attachToParent is true.
     View root = inflater.inflate(R.layout.fragment_estimate_error, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentEstimateErrorBinding bind(@NonNull View rootView) {
     // Any missing view breaks out so its resource name can be reported.
     int id;
     missingId: {
       id = R.id.button;
       MaterialButton button = rootView.findViewById(id);
       if (button == null) {
         break missingId;
       }

       // No lookup here: the root itself is cast, so id still holds R.id.button, and a root of
       // another type throws ClassCastException rather than the missing-ID exception.
       ConstraintLayout estimateErrorLayoutMain = (ConstraintLayout) rootView;

       id = R.id.imageView;
       ImageView imageView = rootView.findViewById(id);
       if (imageView == null) {
         break missingId;
       }

       id = R.id.textViewContent;
       TextView textViewContent = rootView.findViewById(id);
       if (textViewContent == null) {
         break missingId;
       }

       id = R.id.textViewTitle;
       TextView textViewTitle = rootView.findViewById(id);
       if (textViewTitle == null) {
         break missingId;
       }

       return new FragmentEstimateErrorBinding((ConstraintLayout) rootView, button,
           estimateErrorLayoutMain, imageView, textViewContent, textViewTitle);
     }
     // id holds the last ID assigned before the break; for example, if button is found but
     // imageView is absent, id equals R.id.imageView and the message ends with its name in
     // package:type/entry form.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
