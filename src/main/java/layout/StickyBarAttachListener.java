/*
 * One-shot listener: when anchorBar is attached to a window, it unregisters itself and then sets
 * up stickyBar. That setup requires a ConstraintLayout parent, constrains the bar to the parent
 * edge and appends a divider built from the stored context.
 */
package layout;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.StickyBar;

/**
 * Once attached to a window, checks that the sticky bar sits in a ConstraintLayout,
 * lays it out and adds its extra child view.
 */
public final class StickyBarAttachListener implements View.OnAttachStateChangeListener {

    public final StickyBar anchorBar;
    public final StickyBar stickyBar;
    public final Context context;

    public StickyBarAttachListener(StickyBar stickyBar, StickyBar stickyBar2, Context context) {
        this.anchorBar = stickyBar;
        this.stickyBar = stickyBar2;
        this.context = context;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregistering before the setup means a later attach of anchorBar does not run it again,
        // so the divider is added only once per registration.
        this.anchorBar.removeOnAttachStateChangeListener(this);
        StickyBar stickyBar = this.stickyBar;
        // A missing parent, or a parent of any other type, throws before any constraint or child
        // view is changed.
        if (!(stickyBar.getParent() instanceof ConstraintLayout)) {
            throw new IllegalStateException("StickyBar should be child of a ConstraintLayout");
        }
        stickyBar.constrainToParentEdge();
        View view2 = stickyBar.createDivider(this.context);
        stickyBar.addView(view2);
    }

    /**
     * No work on detach; once an attach has been handled, this listener is no longer registered.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
