/*
 * Holds a constraint-layout root together with the revolve button and recycler view inside it, and
 * hands that root out as the view for ViewProvider.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

public final class ListBinding implements ViewProvider{
   
    public final ConstraintLayout root;

    public final RevolveButtonView revolveButton;

    public final RecyclerView recyclerView;

    public ListBinding(
        ConstraintLayout constraintLayout,
        RevolveButtonView RevolveButtonView,
        RecyclerView recyclerView){

        this.root = constraintLayout;
        this.revolveButton = RevolveButtonView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root rather than either child, so callers get the whole layout.
     */
    @Override
    public final View getView(){ return this.root; }

}
