/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, in a binding that exposes two
 * included sub-layouts as their own bindings. bind looks up the content include first and the
 * drawer include second, binds each through its own class, and only then casts the root. Both
 * inflate overloads funnel into bind, and mainDrawerLayout and root hold the same DrawerLayout.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

/**
 * A view binding for the widget in {@code @R.layout.activity_main.xml}
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final ActivityMainContentBinding includeContent;

    @NonNull
    public final LayoutDrawerBinding includeDrawer;

    @NonNull
    public final DrawerLayout mainDrawerLayout;

    /**
     * Only assigns fields; bind passes the same DrawerLayout for both rootView and
     * mainDrawerLayout.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ActivityMainContentBinding includeContent, @NonNull LayoutDrawerBinding includeDrawer, @NonNull DrawerLayout mainDrawerLayout) {
        this.root = rootView;
        this.includeContent = includeContent;
        this.includeDrawer = includeDrawer;
        this.mainDrawerLayout = mainDrawerLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
        // true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.include_content;
            View includeContent = rootView.findViewById(id);
            if (includeContent == null) {
                break missingId;
            }
            // Each include is bound right after it is found, so an exception from the content
            // binding surfaces before the drawer is even looked up.
            ActivityMainContentBinding binding_includeContent = ActivityMainContentBinding.bind(includeContent);

            id = R.id.include_drawer;
            View includeDrawer = rootView.findViewById(id);
            if (includeDrawer == null) {
                break missingId;
            }
            LayoutDrawerBinding binding_includeDrawer = LayoutDrawerBinding.bind(includeDrawer);

            // The cast comes after both lookups, so a missing include is reported by id first, and
            // a wrong root type only fails later with a ClassCastException.
            DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;
            return new ActivityMainBinding((DrawerLayout) rootView, binding_includeContent, binding_includeDrawer, mainDrawerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
