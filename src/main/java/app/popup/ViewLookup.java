/*
 * Selects one of the TooltipView's bound views each time it is invoked: kind 0 gives the arrow, 1
 * the label, 2 the card and any other value the footer.
 */
package app.popup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

/**
 * Lazily returns one of the tooltip's views, chosen by {@link #kind}.
 */
public final class ViewLookup implements Function0 {

    public final int kind;

    public final TooltipView host;

    public ViewLookup(TooltipView tooltipView, int i) {
        this.kind = i;
        this.host = tooltipView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Binding is read when invoke runs, not at construction, so host.binding must be set
        // before the first call.
        switch (this.kind) {
            case 0:
                return (ImageView) this.host.binding.arrow;
            case 1:
                return (TextView) this.host.binding.label;
            case 2:
                return (ConstraintLayout) this.host.binding.card;
            default:
                return this.host.binding.footer;
        }
    }
}
