/*
 * Binds the views of the activity_settings layout into one holder. inflate builds the view tree
 * and hands its root to bind. bind looks up the two required frame containers by ID and wraps
 * them, with the root drawer, in an immutable holder. The root is cast to DrawerLayout and serves
 * as both the returned root and the drawerLayout field.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import edu.dorledex.nsparc.mdes.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout navigationDrawerContainer;

    @NonNull
    private final DrawerLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * required lookup has succeeded.
     */
    private ActivitySettingsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout navigationDrawerContainer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationDrawerContainer = navigationDrawerContainer;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the layout's root is inflated without a parent to resolve its
        // layout params against, and it is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand afterwards, so bind
        // receives the layout's own root rather than the parent it was added to.
        View root = layoutInflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break the error message names
        // exactly the view that was not found.
        int id;
        missingId: {
            // Unchecked cast: a root that is not a DrawerLayout throws ClassCastException here
            // instead of the missing-ID error below.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.navigation_drawer_container;
            FrameLayout navigationDrawerContainer = rootView.findViewById(id);
            if (navigationDrawerContainer == null) {
                break missingId;
            }

            return new ActivitySettingsBinding((DrawerLayout) rootView, drawerLayout, fragmentContainer, navigationDrawerContainer);
        }
        // Example: if navigation_drawer_container is absent, id still holds that ID when the block
        // breaks, so its resource name ends up in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
