/*
 * Binds the four child views of the tiny-file layout. inflate adds the layout's views directly
 * into the given parent and then binds that parent as the root. bind looks each id up in a fixed
 * order and returns a binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.jalnerio.design.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.R;

/**
 * View binding of view_tiny_file (a merge layout: its views sit in the TinyFileView card it is
 * inflated into).
 */
public final class ViewTinyFileBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout actionButtonContainer;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ViewTinyFileBinding(@NonNull View rootView, @NonNull FrameLayout actionButtonContainer,
            @NonNull ImageView actionIcon, @NonNull ConstraintLayout container, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.actionButtonContainer = actionButtonContainer;
        this.actionIcon = actionIcon;
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For an inflated binding this is the parent passed to inflate, because the layout adds
        // its views to that parent instead of bringing a root view of its own.
        return rootView;
    }

    @NonNull
    public static ViewTinyFileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required: a merge layout has no root of its own, so without a parent there
        // is nothing to inflate into.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the parent, which a merge layout
        // needs in order to inflate at all.
        inflater.inflate(R.layout.view_tiny_file, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTinyFileBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the view that was missing; for
        // example, a missing actionIcon makes the message carry the resource name of
        // R.id.actionIcon.
        int id;
        missingId: {
            id = R.id.actionButtonContainer;
            FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonContainer == null) break missingId;
            id = R.id.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) break missingId;
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            return new ViewTinyFileBinding(rootView, actionButtonContainer, actionIcon, container, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
