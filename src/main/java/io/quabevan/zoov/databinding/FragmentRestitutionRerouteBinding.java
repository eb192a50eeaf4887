/*
 * Binds the restitution reroute layout, whose ConstraintLayout root serves as both rootView and
 * restitutionContent, plus an action view, an error icon and an error description. The inflate
 * overloads build R.layout.fragment_restitution_reroute and hand its root to bind. bind finds the
 * three children by id and throws, naming the first one that is absent.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * Binding class for the fragment_restitution_reroute.xml layout.
 */
public final class FragmentRestitutionRerouteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by looking it up.
     */
    @NonNull
    public final ConstraintLayout restitutionContent;

    @NonNull
    public final AppCompatTextView restitutionRerouteButtonAction;

    @NonNull
    public final AppCompatImageView restitutionRerouteImageViewErrorIcon;

    @NonNull
    public final AppCompatTextView restitutionRerouteTextViewErrorDescription;

    /**
     * Assigns the arguments without checks; only bind guarantees that none is null.
     */
    public FragmentRestitutionRerouteBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout restitutionContent,
            @NonNull AppCompatTextView restitutionRerouteButtonAction,
            @NonNull AppCompatImageView restitutionRerouteImageViewErrorIcon,
            @NonNull AppCompatTextView restitutionRerouteTextViewErrorDescription) {
        this.rootView = rootView;
        this.restitutionContent = restitutionContent;
        this.restitutionRerouteButtonAction = restitutionRerouteButtonAction;
        this.restitutionRerouteImageViewErrorIcon = restitutionRerouteImageViewErrorIcon;
        this.restitutionRerouteTextViewErrorDescription = restitutionRerouteTextViewErrorDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRestitutionRerouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestitutionRerouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root for bind. Adding to the
        // parent happens afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_restitution_reroute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written to id before its lookup, so a break leaves id naming the missing view.
     * rootView must be a ConstraintLayout, or the first cast throws ClassCastException before any
     * lookup runs.
     */
    @NonNull
    public static FragmentRestitutionRerouteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout restitutionContent = (ConstraintLayout) rootView;

            id = R.id.restitutionReroute_buttonAction;
            AppCompatTextView restitutionRerouteButtonAction = rootView.findViewById(id);
            if (restitutionRerouteButtonAction == null) {
                break missingId;
            }

            id = R.id.restitutionReroute_imageViewErrorIcon;
            AppCompatImageView restitutionRerouteImageViewErrorIcon = rootView.findViewById(id);
            if (restitutionRerouteImageViewErrorIcon == null) {
                break missingId;
            }

            id = R.id.restitutionReroute_textViewErrorDescription;
            AppCompatTextView restitutionRerouteTextViewErrorDescription = rootView.findViewById(id);
            if (restitutionRerouteTextViewErrorDescription == null) {
                break missingId;
            }

            return new FragmentRestitutionRerouteBinding((ConstraintLayout) rootView, restitutionContent,
                    restitutionRerouteButtonAction, restitutionRerouteImageViewErrorIcon, restitutionRerouteTextViewErrorDescription);
        }
        // Reached only after a break, with id set to the first absent view in the order action,
        // icon, description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
