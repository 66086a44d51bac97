/*
 * Binding that holds a FrameLayout root and the RecyclerView inside it. getView returns the root,
 * so whoever attaches the binding gets the whole layout, not just the list.
 */
package design.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

public final class ListLayoutBinding implements ViewProvider {
    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(FrameLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getView() {
        return rootLayout;
    }
}
