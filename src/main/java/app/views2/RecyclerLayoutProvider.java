/*
 * Pairs a linear layout root with a recycler view, so callers get the whole layout through
 * ViewProvider and the list through the field.
 */
package app.views2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

public final class RecyclerLayoutProvider
implements ViewProvider {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public RecyclerLayoutProvider(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
