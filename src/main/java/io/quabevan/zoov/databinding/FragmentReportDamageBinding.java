/*
 * Binds the report-damage screen layout to typed references, so callers reach each widget without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_report_damage and hands its root to bind. bind finds every required child by
 * id, wraps the two included sub-layouts in their own binding classes, and passes everything to
 * the constructor. The instance holds only final references to views owned by that tree. If any id
 * is absent, bind stops at the first one in its lookup order and throws instead of returning a
 * partial binding.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.ExpandableHeightGridView;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

/**
 * Binding class for the fragment_report_damage.xml layout.
 */
public final class FragmentReportDamageBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind casts the view it receives to
     * this type, so the layout's top element must be a WindowInsetsFrameLayoutDispatch.
     */
    @NonNull
    public final WindowInsetsFrameLayoutDispatch rootView;

    @NonNull
    public final AppCompatTextView addPhotoIndicator;

    @NonNull
    public final AppCompatTextView addPhotoTextView;

    /**
     * Binding of the included back-button sub-layout rather than a plain view; that sub-layout's
     * widgets are reached through this object.
     */
    @NonNull
    public final ButtonBackR27Binding backButton;

    @NonNull
    public final AppCompatImageView bikeIcon;

    @NonNull
    public final ConstraintLayout bikeIdContainer;

    @NonNull
    public final AppCompatTextView bikeIdTextView;

    @NonNull
    public final AppCompatEditText commentEditText;

    @NonNull
    public final AppCompatCheckBox criticalCheckbox;

    @NonNull
    public final AppCompatTextView damageBikeTextView;

    @NonNull
    public final ExpandableHeightGridView damagePartGridView;

    /**
     * Binding that wraps the included full-screen loader sub-layout found under the
     * reportDamageLayoutLoader id.
     */
    @NonNull
    public final IncludeLoaderFullscreenDarkBinding reportDamageLayoutLoader;

    @NonNull
    public final RecyclerView reportDamageRecyclerViewImage;

    /**
     * Same object as rootView: bind fills it by casting the root instead of searching by id.
     */
    @NonNull
    public final WindowInsetsFrameLayoutDispatch reportDamageRoot;

    @NonNull
    public final TextView reportDamageTextViewError;

    @NonNull
    public final AppCompatImageView scanIcon;

    @NonNull
    public final AppCompatTextView selectDamagePartIndicator;

    @NonNull
    public final AppCompatTextView selectDamageTextView;

    @NonNull
    public final MaterialButton sendButton;

    public FragmentReportDamageBinding(
            @NonNull WindowInsetsFrameLayoutDispatch rootView,
            @NonNull AppCompatTextView addPhotoIndicator,
            @NonNull AppCompatTextView addPhotoTextView,
            @NonNull ButtonBackR27Binding backButton,
            @NonNull AppCompatImageView bikeIcon, @NonNull ConstraintLayout bikeIdContainer,
            @NonNull AppCompatTextView bikeIdTextView,
            @NonNull AppCompatEditText commentEditText,
            @NonNull AppCompatCheckBox criticalCheckbox,
            @NonNull AppCompatTextView damageBikeTextView,
            @NonNull ExpandableHeightGridView damagePartGridView,
            @NonNull IncludeLoaderFullscreenDarkBinding reportDamageLayoutLoader,
            @NonNull RecyclerView reportDamageRecyclerViewImage,
            @NonNull WindowInsetsFrameLayoutDispatch reportDamageRoot,
            @NonNull TextView reportDamageTextViewError, @NonNull AppCompatImageView scanIcon,
            @NonNull AppCompatTextView selectDamagePartIndicator,
            @NonNull AppCompatTextView selectDamageTextView,
            @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.addPhotoIndicator = addPhotoIndicator;
        this.addPhotoTextView = addPhotoTextView;
        this.backButton = backButton;
        this.bikeIcon = bikeIcon;
        this.bikeIdContainer = bikeIdContainer;
        this.bikeIdTextView = bikeIdTextView;
        this.commentEditText = commentEditText;
        this.criticalCheckbox = criticalCheckbox;
        this.damageBikeTextView = damageBikeTextView;
        this.damagePartGridView = damagePartGridView;
        this.reportDamageLayoutLoader = reportDamageLayoutLoader;
        this.reportDamageRecyclerViewImage = reportDamageRecyclerViewImage;
        this.reportDamageRoot = reportDamageRoot;
        this.reportDamageTextViewError = reportDamageTextViewError;
        this.scanIcon = scanIcon;
        this.selectDamagePartIndicator = selectDamagePartIndicator;
        this.selectDamageTextView = selectDamageTextView;
        this.sendButton = sendButton;
    }

    /**
     * Returns the stored root typed as WindowInsetsFrameLayoutDispatch rather than plain View, so
     * callers need no cast to use its own methods.
     */
    @Override
    @NonNull
    public WindowInsetsFrameLayoutDispatch getRoot() {
        return rootView;
    }

    /**
     * Without a parent no container supplies layout parameters for the root, and the tree is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentReportDamageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportDamageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // so bind always receives the tree it expects, and the parent only shapes layout
        // parameters. Attaching is done afterwards, and attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.fragment_report_damage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView in a fixed order, writing the resource id into id
     * before each lookup. A null result breaks out of the labelled block with id still naming that
     * view, and control falls through to the exception below. The return is reached only when
     * every lookup succeeds. rootView must be the layout's WindowInsetsFrameLayoutDispatch root,
     * or the casts throw ClassCastException.
     */
    @NonNull
    public static FragmentReportDamageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addPhotoIndicator;
            AppCompatTextView addPhotoIndicator = rootView.findViewById(id);
            if (addPhotoIndicator == null) {
                break missingId;
            }

            id = R.id.addPhotoTextView;
            AppCompatTextView addPhotoTextView = rootView.findViewById(id);
            if (addPhotoTextView == null) {
                break missingId;
            }

            id = R.id.backButton;
            // The include is found as a plain View first, so its absence is reported under
            // backButton's own id before its inner views are bound.
            View _backButton = rootView.findViewById(id);
            if (_backButton == null) {
                break missingId;
            }
            ButtonBackR27Binding _backButton_binding = ButtonBackR27Binding.bind(_backButton);

            id = R.id.bikeIcon;
            AppCompatImageView bikeIcon = rootView.findViewById(id);
            if (bikeIcon == null) {
                break missingId;
            }

            id = R.id.bikeIdContainer;
            ConstraintLayout bikeIdContainer = rootView.findViewById(id);
            if (bikeIdContainer == null) {
                break missingId;
            }

            id = R.id.bikeIdTextView;
            AppCompatTextView bikeIdTextView = rootView.findViewById(id);
            if (bikeIdTextView == null) {
                break missingId;
            }

            id = R.id.commentEditText;
            AppCompatEditText commentEditText = rootView.findViewById(id);
            if (commentEditText == null) {
                break missingId;
            }

            id = R.id.criticalCheckbox;
            AppCompatCheckBox criticalCheckbox = rootView.findViewById(id);
            if (criticalCheckbox == null) {
                break missingId;
            }

            id = R.id.damageBikeTextView;
            AppCompatTextView damageBikeTextView = rootView.findViewById(id);
            if (damageBikeTextView == null) {
                break missingId;
            }

            id = R.id.damagePartGridView;
            ExpandableHeightGridView damagePartGridView = rootView.findViewById(id);
            if (damagePartGridView == null) {
                break missingId;
            }

            id = R.id.reportDamageLayoutLoader;
            View _reportDamageLayoutLoader = rootView.findViewById(id);
            if (_reportDamageLayoutLoader == null) {
                break missingId;
            }
            IncludeLoaderFullscreenDarkBinding _reportDamageLayoutLoader_binding = IncludeLoaderFullscreenDarkBinding.bind(_reportDamageLayoutLoader);

            id = R.id.reportDamageRecyclerViewImage;
            RecyclerView reportDamageRecyclerViewImage = rootView.findViewById(id);
            if (reportDamageRecyclerViewImage == null) {
                break missingId;
            }

            // The root is cast instead of looked up, so no id check runs here and reportDamageRoot
            // is always the same object as rootView.
            WindowInsetsFrameLayoutDispatch reportDamageRoot = (WindowInsetsFrameLayoutDispatch) rootView;

            id = R.id.reportDamageTextViewError;
            TextView reportDamageTextViewError = rootView.findViewById(id);
            if (reportDamageTextViewError == null) {
                break missingId;
            }

            id = R.id.scanIcon;
            AppCompatImageView scanIcon = rootView.findViewById(id);
            if (scanIcon == null) {
                break missingId;
            }

            id = R.id.selectDamagePartIndicator;
            AppCompatTextView selectDamagePartIndicator = rootView.findViewById(id);
            if (selectDamagePartIndicator == null) {
                break missingId;
            }

            id = R.id.selectDamageTextView;
            AppCompatTextView selectDamageTextView = rootView.findViewById(id);
            if (selectDamageTextView == null) {
                break missingId;
            }

            id = R.id.sendButton;
            MaterialButton sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            // Arguments are positional, and many of them share the type AppCompatTextView, so
            // their order must follow the constructor's parameter list; a swap would still compile
            // but bind the wrong widget.
            return new FragmentReportDamageBinding((WindowInsetsFrameLayoutDispatch) rootView,
                    addPhotoIndicator, addPhotoTextView, _backButton_binding, bikeIcon, bikeIdContainer, bikeIdTextView, commentEditText, criticalCheckbox, damageBikeTextView, damagePartGridView, _reportDamageLayoutLoader_binding, reportDamageRecyclerViewImage, reportDamageRoot, reportDamageTextViewError, scanIcon, selectDamagePartIndicator, selectDamageTextView, sendButton);
        }
        // getResourceName yields package:type/entry, so a missing send button reads
        // "io.quabevan.zoov:id/sendButton".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break. Because lookups run in order, if both scanIcon and
        // sendButton are absent, the message names only scanIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
