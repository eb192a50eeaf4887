/*
 * Binds the views of the activity_account layout into typed fields so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which end in bind, or pass an already inflated root straight to bind. bind
 * resolves the fragment container and the loader include, wrapping the include in its own binding.
 * It then builds an immutable holder whose root is also exposed as accountActivityMasterLayout.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * A view binding for the widget in {@code @R.layout.activity_account.xml}
 */
public final class ActivityAccountBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CoordinatorLayout accountActivityMasterLayout;

    @NonNull
    public final FrameLayout accountFragmentContainer;

    @NonNull
    public final IncludeLoaderFullscreenDarkBinding accountLottie;

    /**
     * The constructor only stores references and checks nothing, so the non-null contract rests on
     * bind or on the caller.
     */
    public ActivityAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout accountActivityMasterLayout, @NonNull FrameLayout accountFragmentContainer, @NonNull IncludeLoaderFullscreenDarkBinding accountLottie) {
        this.root = rootView;
        this.accountActivityMasterLayout = accountActivityMasterLayout;
        this.accountFragmentContainer = accountFragmentContainer;
        this.accountLottie = accountLottie;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attachment, so the inflated root itself comes back and
        // bind sees the layout's own root. Attaching is done separately below, and when
        // attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails
            // with a ClassCastException rather than a missing-id message. This field and root end
            // up as the same object.
            CoordinatorLayout accountActivityMasterLayout = (CoordinatorLayout) rootView;

            id = R.id.account_fragment_container;
            FrameLayout accountFragmentContainer = rootView.findViewById(id);
            if (accountFragmentContainer == null) {
                break missingId;
            }

            id = R.id.account_lottie;
            View accountLottie = rootView.findViewById(id);
            if (accountLottie == null) {
                break missingId;
            }
            // The included loader's root is handed to the nested binding, and any exception its
            // bind throws propagates to the caller unchanged.
            IncludeLoaderFullscreenDarkBinding binding_accountLottie = IncludeLoaderFullscreenDarkBinding.bind(accountLottie);

            return new ActivityAccountBinding((CoordinatorLayout) rootView, accountActivityMasterLayout, accountFragmentContainer, binding_accountLottie);
        }
        // getResourceName returns the "package:type/entry" form, for example
        // "io.quabevan.zoov:id/account_lottie".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
