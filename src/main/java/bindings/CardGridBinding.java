/*
 * Holds a frame layout root with a material card and a grid layout inside it; the constructor sets
 * each field once and getView returns the frame layout.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.google.android.material.card.MaterialCardView;

import app.view.ViewProvider;

public final class CardGridBinding implements ViewProvider {
    public final MaterialCardView card;
    public final GridLayout grid;
    public final FrameLayout rootView;

    public CardGridBinding(FrameLayout frameLayout, MaterialCardView materialCardView, GridLayout gridLayout) {
        this.rootView = frameLayout;
        this.card = materialCardView;
        this.grid = gridLayout;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
