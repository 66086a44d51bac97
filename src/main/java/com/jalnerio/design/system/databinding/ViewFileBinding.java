/*
 * Gives typed access to the six views of the view_file layout. inflate places those views directly
 * inside the parent it is given and then binds that parent, which becomes the root. bind looks the
 * views up in a fixed order and throws on the first one that is absent, so a binding is only built
 * when every view exists.
 */
package com.jalnerio.design.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.R;

/**
 * View binding of view_file (a merge layout: its views sit in the FileView card it is inflated
 * into).
 */
public final class ViewFileBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final TextView fileExtension;
    @NonNull
    public final TextView fileName;
    @NonNull
    public final ImageView fileTypeIcon;
    @NonNull
    public final ImageView imageView;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private ViewFileBinding(@NonNull View rootView, @NonNull ImageButton actionButton,
            @NonNull TextView errorTextView, @NonNull TextView fileExtension, @NonNull TextView fileName,
            @NonNull ImageView fileTypeIcon, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.errorTextView = errorTextView;
        this.fileExtension = fileExtension;
        this.fileName = fileName;
        this.fileTypeIcon = fileTypeIcon;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating a merge layout requires a root to attach to, hence the explicit null check
        // even with @NonNull.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent when parent is non-null.
        inflater.inflate(R.layout.view_file, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFileBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a break leaves it on the failing id; if fileName is
        // absent, id is R.id.fileName and the three views already found are discarded.
        int id;
        missingId: {
            id = R.id.actionButton;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.errorTextView;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) break missingId;
            id = R.id.fileExtension;
            TextView fileExtension = ViewBindings.findChildViewById(rootView, id);
            if (fileExtension == null) break missingId;
            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) break missingId;
            id = R.id.fileTypeIcon;
            ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileTypeIcon == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            return new ViewFileBinding(rootView, actionButton, errorTextView, fileExtension, fileName,
                    fileTypeIcon, imageView);
        }
        // getResourceName turns the int id into its full resource name for the message. This
        // String and the block label share a name without clashing, because Java keeps labels
        // apart from variables.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
