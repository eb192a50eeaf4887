/*
 * Binds the dialog_fragment_logout layout: a title, two material buttons and a divider view under
 * a ConstraintLayout root. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, then call bind. bind checks four children in order and either returns a fully
 * populated holder or throws naming the first absent id. No state is kept beyond the final view
 * references.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

/**
 * A view binding for the widget in {@code @R.layout.dialog_fragment_logout.xml}
 */
public final class DialogFragmentLogoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed only as View, so a widget of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View greyLine;

    @NonNull
    public final MaterialButton logoutNegative;

    @NonNull
    public final MaterialButton logoutPositive;

    @NonNull
    public final TextView logoutTitle;

    /**
     * Assigns fields only; bind is the path that guarantees every argument is present.
     */
    public DialogFragmentLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull View greyLine,
            @NonNull MaterialButton logoutNegative, @NonNull MaterialButton logoutPositive,
            @NonNull TextView logoutTitle) {
        this.root = rootView;
        this.greyLine = greyLine;
        this.logoutNegative = logoutNegative;
        this.logoutPositive = logoutPositive;
        this.logoutTitle = logoutTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view returned here is the layout root. Attaching goes through addView, which throws
        // a NullPointerException for a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentLogoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.grey_line;
            View greyLine = rootView.findViewById(id);
            if (greyLine == null) {
                break missingId;
            }

            id = R.id.logout_negative;
            MaterialButton logoutNegative = rootView.findViewById(id);
            if (logoutNegative == null) {
                break missingId;
            }

            id = R.id.logout_positive;
            MaterialButton logoutPositive = rootView.findViewById(id);
            if (logoutPositive == null) {
                break missingId;
            }

            id = R.id.logout_title;
            TextView logoutTitle = rootView.findViewById(id);
            if (logoutTitle == null) {
                break missingId;
            }

            // The root is cast only once all four lookups pass; a root that is not a
            // ConstraintLayout throws a ClassCastException.
            return new DialogFragmentLogoutBinding((ConstraintLayout) rootView, greyLine, logoutNegative, logoutPositive, logoutTitle);
        }
        // For example, if the divider and title are present but logout_positive is missing, the
        // message reads "Missing required view with ID: io.quabevan.zoov:id/logout_positive".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
