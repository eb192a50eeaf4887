/*
 * Binds the scan screen, whose root holds two included sub-layouts, found under layoutAutomatic
 * and layoutManual and exposed through their own binding classes. The inflate overloads build
 * R.layout.fragment_scan and pass the root to bind. bind wraps both includes and throws if either
 * id is missing.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

/**
 * Binding class for the fragment_scan.xml layout.
 */
public final class FragmentScanBinding implements ViewBinding {
    @NonNull
    public final WindowInsetsFrameLayoutDispatch rootView;

    /**
     * Held as bindings of the included layouts rather than views, so their inner widgets are
     * reached through these objects.
     */
    @NonNull
    public final LayoutScanCameraBinding layoutAutomatic;

    @NonNull
    public final LayoutScanManualBinding layoutManual;

    public FragmentScanBinding(
            @NonNull WindowInsetsFrameLayoutDispatch rootView,
            @NonNull LayoutScanCameraBinding layoutAutomatic,
            @NonNull LayoutScanManualBinding layoutManual) {
        this.rootView = rootView;
        this.layoutAutomatic = layoutAutomatic;
        this.layoutManual = layoutManual;
    }

    @Override
    @NonNull
    public WindowInsetsFrameLayoutDispatch getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root for bind. With attachToParent true, the
        // view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * layoutAutomatic is resolved and bound before layoutManual is looked up, so if both are
     * missing the error names layoutAutomatic. rootView must be a WindowInsetsFrameLayoutDispatch,
     * or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentScanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutAutomatic;
            View _layoutAutomatic = rootView.findViewById(id);
            if (_layoutAutomatic == null) {
                break missingId;
            }
            LayoutScanCameraBinding _layoutAutomatic_binding = LayoutScanCameraBinding.bind(_layoutAutomatic);

            id = R.id.layoutManual;
            View _layoutManual = rootView.findViewById(id);
            if (_layoutManual == null) {
                break missingId;
            }
            LayoutScanManualBinding _layoutManual_binding = LayoutScanManualBinding.bind(_layoutManual);

            return new FragmentScanBinding((WindowInsetsFrameLayoutDispatch) rootView,
                    _layoutAutomatic_binding, _layoutManual_binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
