/*
 * Binds dropdown_menu_popup_item, a LinearLayout row with an icon and a label. bind finds the
 * image first and the text second, throwing for the first one that is absent. Otherwise it casts
 * the root and stores the three references. The inflate overloads create the row detached and
 * optionally add it to the parent before binding.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * A view binding for the widget in {@code @R.layout.dropdown_menu_popup_item.xml}
 */
public final class DropdownMenuPopupItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView dropDownImageView;

    @NonNull
    public final TextView dropDownTextView;

    /**
     * Stores the given views as they are, without checks.
     */
    public DropdownMenuPopupItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dropDownImageView, @NonNull TextView dropDownTextView) {
        this.root = rootView;
        this.dropDownImageView = dropDownImageView;
        this.dropDownTextView = dropDownTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, a null parent makes addView throw a NullPointerException;
        // with false, the row is returned unattached.
        View root = inflater.inflate(R.layout.dropdown_menu_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownMenuPopupItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.drop_down_image_view;
            ImageView dropDownImageView = rootView.findViewById(id);
            if (dropDownImageView == null) {
                break missingId;
            }

            id = R.id.drop_down_text_view;
            TextView dropDownTextView = rootView.findViewById(id);
            if (dropDownTextView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after both children are found, and any
            // other root type throws a ClassCastException.
            return new DropdownMenuPopupItemBinding((LinearLayout) rootView, dropDownImageView, dropDownTextView);
        }
        // For example, with the image present and the label missing, the message reads "Missing
        // required view with ID: io.quabevan.zoov:id/drop_down_text_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
