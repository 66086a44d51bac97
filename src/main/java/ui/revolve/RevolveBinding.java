/*
 * Binds a LinearLayout root, a RevolveLinkView and a RevolveButtonView passed in by the caller,
 * and hands out the root as its view through ViewProvider.
 */
package ui.revolve;

import android.view.View;
import android.widget.LinearLayout;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.action.RevolveLinkView;

public final class RevolveBinding implements ViewProvider {
    public final LinearLayout linearRoot;
    public final RevolveLinkView linkView;
    public final RevolveButtonView buttonView;

    public RevolveBinding(LinearLayout linearRoot, RevolveLinkView linkView, RevolveButtonView buttonView) {
        this.linearRoot = linearRoot;
        this.linkView = linkView;
        this.buttonView = buttonView;
    }

    @Override
    public final View getView() {
        // Returns only the root; callers reach the link and button views through their fields
        // rather than through getView.
        return linearRoot;
    }
}
