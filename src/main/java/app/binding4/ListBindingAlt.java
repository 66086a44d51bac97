/*
 * Keeps a constraint-layout root plus its revolve button and recycler view as final fields, each
 * set once by the constructor, and exposes the root through ViewProvider.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

public final class ListBindingAlt implements ViewProvider{
   
    public final ConstraintLayout root;

    public final RevolveButtonView revolveButton;

    public final RecyclerView recyclerView;

    public ListBindingAlt(
        ConstraintLayout constraintLayout,
        RevolveButtonView RevolveButtonView,
        RecyclerView recyclerView) {

        this.root = constraintLayout;
        this.revolveButton = RevolveButtonView;
        this.recyclerView = recyclerView;
    }

    /**
     * The root layout is this provider's view; the children are reached through the public fields.
     */
    @Override
    public final View getView(){ return this.root; }  
}
