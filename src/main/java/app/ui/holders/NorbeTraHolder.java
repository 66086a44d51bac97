/*
 * Holds the views of a layout made of a root ConstraintLayout, a UserNorbeTraLayout and a button,
 * and exposes the root as its view.
 */
package app.ui.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.shared.components.user.identity.bank.UserNorbeTraLayout;

import app.view.ViewProvider;

public final class NorbeTraHolder implements ViewProvider {
    public final ConstraintLayout rootView;
    public final UserNorbeTraLayout identityLayout;
    public final RevolveButtonView button;

    /**
     * Stores the three views as given, with no null checks; getView returns rootView.
     */
    public NorbeTraHolder(ConstraintLayout rootView, UserNorbeTraLayout identityLayout, RevolveButtonView button) {
        this.rootView = rootView;
        this.identityLayout = identityLayout;
        this.button = button;
    }

    @Override
    public final View getView() {
        return rootView;
    }
}
