/*
 * Holds the views of a layout made of a root ConstraintLayout, a button and a RecyclerView list,
 * and exposes the root as its view.
 */
package app.ui.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

import app.view.ViewProvider;

public final class ButtonListHolder implements ViewProvider {
    public final ConstraintLayout rootView;
    public final RevolveButtonView button;
    public final RecyclerView list;

    public ButtonListHolder(ConstraintLayout rootView, RevolveButtonView button, RecyclerView list) {
        this.rootView = rootView;
        this.button = button;
        this.list = list;
    }

    /**
     * Returns the root rather than the button or the list, so callers get the whole layout.
     */
    @Override
    public final View getView() {
        return rootView;
    }
}
