/*
 * Bundles a RevolveLayout root with its button, icon, title and subtitle views, so callers can
 * reach each child without looking it up. As a ViewProvider, it exposes the root through getView.
 */
package app.ui.revolve;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

import ui.listener.RevolveLayout;

public final class RevolveButtonHolder implements ViewProvider {

    public final RevolveLayout binding;

    public final RevolveButtonView revolveButton;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public RevolveButtonHolder(RevolveLayout binding,RevolveButtonView revolveButton,ImageView icon,TextView title,TextView subtitle) {
        this.binding = binding;
        this.revolveButton = revolveButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
    @Override
    public final View getView() {
        // Returns the root binding itself rather than any child. This compiles only because
        // RevolveLayout is a View subtype.
        return this.binding;
    }
}
