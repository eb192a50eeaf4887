/*
 * Binds the button_back_r27 layout, a RelativeLayout holding a single back-arrow image. bind finds
 * the image by id and reuses the root itself as backButtonContainer, so root and
 * backButtonContainer always reference the same view. Both inflate overloads create the layout
 * detached and end in bind.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * A view binding for the widget in {@code @R.layout.button_back_r27.xml}
 */
public final class ButtonBackR27Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RelativeLayout backButtonContainer;

    /**
     * Takes three references but, as bind calls it, only two distinct views, because the root is
     * passed twice.
     */
    public ButtonBackR27Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backButton,
            @NonNull RelativeLayout backButtonContainer) {
        this.root = rootView;
        this.backButton = backButton;
        this.backButtonContainer = backButtonContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonBackR27Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonBackR27Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.button_back_r27, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBackR27Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            // back_button is the only child looked up. If it is missing, the error names it as
            // "io.quabevan.zoov:id/back_button".
            id = R.id.back_button;
            AppCompatImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the layout root is not a RelativeLayout; it
            // runs only after the image has been found.
            RelativeLayout backButtonContainer = (RelativeLayout) rootView;

            return new ButtonBackR27Binding((RelativeLayout) rootView, backButton, backButtonContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
