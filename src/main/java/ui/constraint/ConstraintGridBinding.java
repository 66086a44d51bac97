/*
 * Binds a ConstraintLayout root and a GridLayout passed in by the caller, and hands out the root
 * as its view through ViewProvider.
 */
package ui.constraint;

import android.view.View;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

public final class ConstraintGridBinding implements ViewProvider {
    public final ConstraintLayout constraintRoot;
    public final GridLayout gridView;

    public ConstraintGridBinding(ConstraintLayout constraintRoot, GridLayout gridView) {
        this.constraintRoot = constraintRoot;
        this.gridView = gridView;
    }

    @Override
    public final View getView() {
        // Returns only the root; callers reach the grid through its field.
        return constraintRoot;
    }
}
