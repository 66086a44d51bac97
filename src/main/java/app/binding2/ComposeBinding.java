package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import app.reviews.resources.ViewIds;

import app.util.ext.e_2;

public final class ComposeBinding implements T4.a_2 {

    public final ComposeView composeView;

    public final LinearLayoutCompat root;

    public ComposeBinding(LinearLayoutCompat linearLayoutCompat, ComposeView composeView) {
        this.root = linearLayoutCompat;
        this.composeView = composeView;
    }

    /**
     * The view given must be the LinearLayoutCompat root, or the cast fails.
     */
    public static ComposeBinding bind(View view) {
        int i = ViewIds.composeRoot;
        ComposeView composeView = (ComposeView) e_2.k(view, i);
        // Fails fast, naming the resource, when the layout has no compose child with this id.
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new ComposeBinding((LinearLayoutCompat) view, composeView);
    }

    @Override
    public final View b() {
        return this.root;
    }
}
