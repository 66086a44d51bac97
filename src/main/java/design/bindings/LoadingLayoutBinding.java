/*
 * Binding that holds a ConstraintLayout root together with a RecyclerView and a RevolveSpinnerView
 * inside it. getView returns the root, so attaching the binding adds the list and spinner
 * together; callers then switch between them through the exposed fields.
 */
package design.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.loading.RevolveSpinnerView;

public final class LoadingLayoutBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RevolveSpinnerView spinner;

    public LoadingLayoutBinding(ConstraintLayout rootLayout, RecyclerView recyclerView, RevolveSpinnerView spinner) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    @Override
    public final View getView() {
        return rootLayout;
    }
}
