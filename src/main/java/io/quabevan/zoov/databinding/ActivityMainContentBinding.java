/*
 * Binds the activity_main_content layout: a map view, a displayed-area frame and its label, and
 * two debug include sub-layouts, all under a root of the custom inset-dispatching frame type. The
 * inflate overloads inflate without attaching, optionally add the view to the parent, and pass the
 * result to bind. bind resolves five children in a fixed order and wraps each include in its own
 * binding as soon as it is found. The root is cast only in the final constructor call, and every
 * field is final and set once by the constructor.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutApply;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

/**
 * A view binding for the widget in {@code @R.layout.activity_main_content.xml}
 */
public final class ActivityMainContentBinding implements ViewBinding {
    @NonNull
    public final WindowInsetsFrameLayoutDispatch root;

    @NonNull
    public final LayoutDebugInsetsBinding includeDebugInsets;

    @NonNull
    public final LayoutDebugMenuBinding includeDebugMenu;

    @NonNull
    public final WindowInsetsFrameLayoutApply layoutDisplayedArea;

    @NonNull
    public final MapView mainMapView;

    @NonNull
    public final TextView textForDisplayedArea;

    /**
     * Stores references only; no argument is checked here, so the non-null guarantees hold for
     * instances built by bind.
     */
    public ActivityMainContentBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
            @NonNull LayoutDebugInsetsBinding includeDebugInsets,
            @NonNull LayoutDebugMenuBinding includeDebugMenu,
            @NonNull WindowInsetsFrameLayoutApply layoutDisplayedArea, @NonNull MapView mainMapView,
            @NonNull TextView textForDisplayedArea) {
        this.root = rootView;
        this.includeDebugInsets = includeDebugInsets;
        this.includeDebugMenu = includeDebugMenu;
        this.layoutDisplayedArea = layoutDisplayedArea;
        this.mainMapView = mainMapView;
        this.textForDisplayedArea = textForDisplayedArea;
    }

    @Override
    @NonNull
    public WindowInsetsFrameLayoutDispatch getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent still matters when attachToParent is false, because the inflater uses it to
        // build layout params for the root. Attaching is left to addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_main_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainContentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            // These ids are camelCase, and the error message keeps that form, for example
            // "io.quabevan.zoov:id/includeDebugInsets".
            id = R.id.includeDebugInsets;
            View includeDebugInsets = rootView.findViewById(id);
            if (includeDebugInsets == null) {
                break missingId;
            }
            // The nested bind receives the included layout's root view, and whatever it throws is
            // not caught here.
            LayoutDebugInsetsBinding binding_includeDebugInsets = LayoutDebugInsetsBinding.bind(includeDebugInsets);

            id = R.id.includeDebugMenu;
            View includeDebugMenu = rootView.findViewById(id);
            if (includeDebugMenu == null) {
                break missingId;
            }
            LayoutDebugMenuBinding binding_includeDebugMenu = LayoutDebugMenuBinding.bind(includeDebugMenu);

            id = R.id.layoutDisplayedArea;
            // The generic result of findViewById is assigned to the custom frame type, so a view
            // with this id but another class fails with a ClassCastException instead of the
            // missing-id message.
            WindowInsetsFrameLayoutApply layoutDisplayedArea = rootView.findViewById(id);
            if (layoutDisplayedArea == null) {
                break missingId;
            }

            id = R.id.mainMapView;
            MapView mainMapView = rootView.findViewById(id);
            if (mainMapView == null) {
                break missingId;
            }

            id = R.id.textForDisplayedArea;
            TextView textForDisplayedArea = rootView.findViewById(id);
            if (textForDisplayedArea == null) {
                break missingId;
            }

            // The root cast happens only here, after all five lookups succeed. A root that is not
            // the dispatching frame type raises a ClassCastException at this point.
            return new ActivityMainContentBinding((WindowInsetsFrameLayoutDispatch) rootView, binding_includeDebugInsets, binding_includeDebugMenu, layoutDisplayedArea, mainMapView, textForDisplayedArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
