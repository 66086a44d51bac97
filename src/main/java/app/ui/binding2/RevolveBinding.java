/*
 * View binding for a ConstraintLayout root that holds a button view and a constraint Group;
 * getView returns the root. The Group is a ConstraintLayout helper, so visibility set on it
 * applies to all the views it references.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

import app.view.ViewProvider;

public final class RevolveBinding implements ViewProvider {
    public final RevolveButtonView button;
    public final Group group;
    public final ConstraintLayout root;

    public RevolveBinding(ConstraintLayout constraintLayout, RevolveButtonView revolveButtonView, Group group) {
        this.root = constraintLayout;
        this.button = revolveButtonView;
        this.group = group;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.root;
    }
}
