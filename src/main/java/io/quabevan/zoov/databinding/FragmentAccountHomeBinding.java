/*
 * Binds fragment_account_home, whose binding exposes only its FrameLayout root, so bind has no
 * children to look up. inflate still goes through bind, which checks the root for null and then
 * casts it.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * A view binding for the widget in {@code @R.layout.fragment_account_home.xml}
 */
public final class FragmentAccountHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FragmentAccountHomeBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching with a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_account_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountHomeBinding bind(@NonNull View rootView) {
        // A null root is reported with the message "rootView" before any cast. A root that is not
        // a FrameLayout throws a ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentAccountHomeBinding((FrameLayout) rootView);
    }
}
