/*
 * Holds a loading layout's root ConstraintLayout and its spinner, and returns the root as its
 * view.
 */
package app.ui.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView;

import app.view.ViewProvider;

public final class LoadingLayoutHolder implements ViewProvider {
    public final int type;
    public final ConstraintLayout rootView;
    public final RevolveSpinnerView spinner;

    /**
     * The AppNavBar argument is not stored; only the root, the spinner and type are kept.
     */
    public LoadingLayoutHolder(ConstraintLayout rootView, RevolveSpinnerView spinner, AppNavBar view, int type) {
        this.type = type;
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    public final View getView() {
        // Both branches return rootView, so type never changes the result; for example, type 0 and
        // type 3 both give the root.
        switch (type) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
