/*
 * Binding over two RecyclerViews in which the first list also serves as the root returned by
 * getView; the second is exposed only as a field.
 */
package design.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

public final class TwoListBinding implements ViewProvider {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public TwoListBinding(RecyclerView firstList, RecyclerView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View getView() {
        return firstList;
    }
}
