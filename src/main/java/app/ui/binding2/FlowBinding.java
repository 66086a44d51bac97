/*
 * View binding for a ConstraintLayout root with a Flow helper and an inner content
 * ConstraintLayout; getView hands back the outer root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

public final class FlowBinding implements ViewProvider {
    public final ConstraintLayout contentLayout;
    public final Flow flow;
    public final ConstraintLayout root;

    /**
     * The two ConstraintLayout arguments differ only by position: the first becomes root and the
     * third becomes contentLayout.
     */
    public FlowBinding(ConstraintLayout constraintLayout, Flow flow, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.flow = flow;
        this.contentLayout = constraintLayout2;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.root;
    }
}
