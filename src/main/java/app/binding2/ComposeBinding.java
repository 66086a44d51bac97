/*
 * View binding for a layout whose root is a LinearLayoutCompat holding a ComposeView; bind finds
 * the ComposeView under the given view by ViewIds.composeRoot and wraps both views.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.reviews.resources.ViewIds;

public final class ComposeBinding implements ViewBinding {

    public final ComposeView composeView;

    public final LinearLayoutCompat root;

    public ComposeBinding(LinearLayoutCompat linearLayoutCompat, ComposeView composeView) {
        this.root = linearLayoutCompat;
        this.composeView = composeView;
    }

    public static ComposeBinding bind(View view) {
        int i = ViewIds.composeRoot;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView == null) {
            // A missing child fails at bind time, with the ID's resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The given view itself must be the LinearLayoutCompat root, or this cast throws.
        return new ComposeBinding((LinearLayoutCompat) view, composeView);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
