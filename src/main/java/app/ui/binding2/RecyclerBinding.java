/*
 * View binding for a ConstraintLayout root that contains a RecyclerView. getView returns the root,
 * so the list is reached through the recyclerView field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

public final class RecyclerBinding implements ViewProvider {
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    /**
     * Stores root and then recyclerView, as passed.
     */
    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.root;
    }
}
