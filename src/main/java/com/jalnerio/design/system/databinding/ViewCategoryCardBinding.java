/*
 * Holds typed references to the three views of view_category_card. inflate adds the layout's views
 * straight into the given parent and binds that parent, so the binding's root is the parent
 * itself. bind can also be used alone on a view that already holds those views, and it fails on
 * the first required id it cannot find.
 */
package com.jalnerio.design.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.R;

/**
 * View binding of view_category_card (a merge layout: its views sit in the RevolveCategoryCardView
 * card it is inflated into).
 */
public final class ViewCategoryCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView cardImg;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final ConstraintLayout categoryCardLayout;

    private ViewCategoryCardBinding(@NonNull View rootView, @NonNull ImageView cardImg,
            @NonNull TextView cardTitle, @NonNull ConstraintLayout categoryCardLayout) {
        this.rootView = rootView;
        this.cardImg = cardImg;
        this.cardTitle = cardTitle;
        this.categoryCardLayout = categoryCardLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoryCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout has no root view of its own, so inflating it needs a parent; this check
        // rejects null from callers that ignore @NonNull.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_category_card, parent);
        // The views were attached to parent, so parent is searched and kept as the root.
        return bind(parent);
    }

    @NonNull
    public static ViewCategoryCardBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the first missing view,
        // e.g. R.id.cardTitle when cardImg exists but cardTitle does not.
        int id;
        missingId: {
            id = R.id.cardImg;
            ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
            if (cardImg == null) break missingId;
            id = R.id.cardTitle;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) break missingId;
            id = R.id.categoryCardLayout;
            ConstraintLayout categoryCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryCardLayout == null) break missingId;
            return new ViewCategoryCardBinding(rootView, cardImg, cardTitle, categoryCardLayout);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
