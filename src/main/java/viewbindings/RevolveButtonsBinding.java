/*
 * Binding for a constraint layout that holds two RevolveButtonView buttons, a RecyclerView and a
 * nested TwoTextBinding for its text content. The constructor only stores the views it is given,
 * and getView returns the constraint layout root.
 */
package viewbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

public final class RevolveButtonsBinding implements ViewProvider {
    /**
     * Nested binding, so its root and its title and subtitle views are reached through it rather
     * than from this layout directly.
     */
    public final TwoTextBinding content;
    public final RevolveButtonView firstButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final RevolveButtonView secondButton;

    public RevolveButtonsBinding(ConstraintLayout constraintLayout, RevolveButtonView revolveButtonView, RevolveButtonView revolveButtonView2, RecyclerView recyclerView, TwoTextBinding twoTextBinding) {
        this.rootView = constraintLayout;
        this.firstButton = revolveButtonView;
        this.secondButton = revolveButtonView2;
        this.recyclerView = recyclerView;
        this.content = twoTextBinding;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
