/*
 * Binds the activity_unstack screen: a title, three instruction texts, a loader include and two
 * material buttons under a CoordinatorLayout root. inflate creates the view tree detached,
 * attaches it to the parent only on request, and hands it to bind. bind looks up the seven
 * children in declaration order, binds the loader include through its own binding class, and stops
 * at the first absent id. The resulting holder is immutable and gives direct typed access to each
 * view.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

/**
 * Typed holder for the activity_unstack layout that inflate reads; each field is fixed once at
 * construction.
 */
public final class ActivityUnstackBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextView unstackInstruction1;

    @NonNull
    public final TextView unstackInstruction2;

    @NonNull
    public final TextView unstackInstruction3;

    @NonNull
    public final IncludeLoaderLightBinding unstackLottie;

    @NonNull
    public final MaterialButton unstackNextButton;

    @NonNull
    public final MaterialButton unstackOkButton;

    @NonNull
    public final TextView unstackTitle;

    /**
     * The constructor takes its arguments as they are; the non-null promise holds for instances
     * built by bind, which only supplies views it has found.
     */
    public ActivityUnstackBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView unstackInstruction1, @NonNull TextView unstackInstruction2,
            @NonNull TextView unstackInstruction3, @NonNull IncludeLoaderLightBinding unstackLottie,
            @NonNull MaterialButton unstackNextButton, @NonNull MaterialButton unstackOkButton,
            @NonNull TextView unstackTitle) {
        this.root = rootView;
        this.unstackInstruction1 = unstackInstruction1;
        this.unstackInstruction2 = unstackInstruction2;
        this.unstackInstruction3 = unstackInstruction3;
        this.unstackLottie = unstackLottie;
        this.unstackNextButton = unstackNextButton;
        this.unstackOkButton = unstackOkButton;
        this.unstackTitle = unstackTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityUnstackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnstackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_unstack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnstackBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            // Lookups follow this order, so if unstack_instruction2 and unstack_ok_button are both
            // absent, the error names only unstack_instruction2.
            id = R.id.unstack_instruction1;
            TextView unstackInstruction1 = rootView.findViewById(id);
            if (unstackInstruction1 == null) {
                break missingId;
            }

            id = R.id.unstack_instruction2;
            TextView unstackInstruction2 = rootView.findViewById(id);
            if (unstackInstruction2 == null) {
                break missingId;
            }

            id = R.id.unstack_instruction3;
            TextView unstackInstruction3 = rootView.findViewById(id);
            if (unstackInstruction3 == null) {
                break missingId;
            }

            id = R.id.unstack_lottie;
            View unstackLottie = rootView.findViewById(id);
            if (unstackLottie == null) {
                break missingId;
            }
            // The include's root goes to the loader's own bind, and any exception from that bind
            // propagates.
            IncludeLoaderLightBinding binding_unstackLottie = IncludeLoaderLightBinding.bind(unstackLottie);

            id = R.id.unstack_next_button;
            MaterialButton unstackNextButton = rootView.findViewById(id);
            if (unstackNextButton == null) {
                break missingId;
            }

            id = R.id.unstack_ok_button;
            MaterialButton unstackOkButton = rootView.findViewById(id);
            if (unstackOkButton == null) {
                break missingId;
            }

            // This id is camelCase while the others are snake_case, so a missing title is reported
            // as "io.quabevan.zoov:id/unstackTitle".
            id = R.id.unstackTitle;
            TextView unstackTitle = rootView.findViewById(id);
            if (unstackTitle == null) {
                break missingId;
            }

            // The CoordinatorLayout cast happens last, after every child is found, so a wrong root
            // type surfaces as a ClassCastException here.
            return new ActivityUnstackBinding((CoordinatorLayout) rootView, unstackInstruction1, unstackInstruction2, unstackInstruction3, binding_unstackLottie, unstackNextButton, unstackOkButton, unstackTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
