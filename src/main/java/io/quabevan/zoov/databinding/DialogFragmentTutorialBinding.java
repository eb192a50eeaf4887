/*
 * Binds the dialog_fragment_tutorial layout: a title, two body texts, a skip text, a start button
 * and a floating next button under a ConstraintLayout root. Callers get an instance by inflating
 * through the inflate overloads, which inflate detached, optionally attach, and then call bind.
 * They can also call bind on an existing root. bind checks the six children in a fixed order,
 * throws on the first one that is absent, and otherwise builds an immutable holder.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

/**
 * A view binding for the widget in {@code @R.layout.dialog_fragment_tutorial.xml}
 */
public final class DialogFragmentTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tutorialBody;

    @NonNull
    public final TextView tutorialBodyReferral;

    @NonNull
    public final FloatingActionButton tutorialNext;

    @NonNull
    public final TextView tutorialSkip;

    @NonNull
    public final Button tutorialStart;

    @NonNull
    public final TextView tutorialTitle;

    /**
     * No validation happens here; the non-null promises hold only for instances built by bind.
     */
    public DialogFragmentTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tutorialBody, @NonNull TextView tutorialBodyReferral,
            @NonNull FloatingActionButton tutorialNext, @NonNull TextView tutorialSkip,
            @NonNull Button tutorialStart, @NonNull TextView tutorialTitle) {
        this.root = rootView;
        this.tutorialBody = tutorialBody;
        this.tutorialBodyReferral = tutorialBodyReferral;
        this.tutorialNext = tutorialNext;
        this.tutorialSkip = tutorialSkip;
        this.tutorialStart = tutorialStart;
        this.tutorialTitle = tutorialTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // At this step the parent, if given, only shapes the root's layout params. addView below
        // needs it non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTutorialBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            // When several children are absent, only the first in this order is reported. For
            // example, if tutorial_next and tutorial_start are both missing, the message names
            // tutorial_next.
            id = R.id.tutorial_body;
            TextView tutorialBody = rootView.findViewById(id);
            if (tutorialBody == null) {
                break missingId;
            }

            id = R.id.tutorial_body_referral;
            TextView tutorialBodyReferral = rootView.findViewById(id);
            if (tutorialBodyReferral == null) {
                break missingId;
            }

            id = R.id.tutorial_next;
            // The typed assignment casts the found view, so a view with this id but of another
            // class throws a ClassCastException rather than taking the missing-id path.
            FloatingActionButton tutorialNext = rootView.findViewById(id);
            if (tutorialNext == null) {
                break missingId;
            }

            id = R.id.tutorial_skip;
            TextView tutorialSkip = rootView.findViewById(id);
            if (tutorialSkip == null) {
                break missingId;
            }

            id = R.id.tutorial_start;
            Button tutorialStart = rootView.findViewById(id);
            if (tutorialStart == null) {
                break missingId;
            }

            id = R.id.tutorial_title;
            TextView tutorialTitle = rootView.findViewById(id);
            if (tutorialTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root runs only after all six lookups pass.
            return new DialogFragmentTutorialBinding((ConstraintLayout) rootView, tutorialBody,
                    tutorialBodyReferral, tutorialNext, tutorialSkip, tutorialStart, tutorialTitle);
        }
        // The message names the entry, for example "io.quabevan.zoov:id/tutorial_skip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
