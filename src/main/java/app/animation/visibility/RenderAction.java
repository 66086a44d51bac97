/*
 * Captures the arguments of one CartSummaryView.render call so that the call can be replayed later
 * as a two-argument function of a Composer and an Integer. Each invoke passes the stored modifier,
 * alignment, ids, content and default mask back to render unchanged.
 */
package app.animation.visibility;

import app.cart.util.CartSummaryView;

import app.composer.Composer;
import app.composer.Composables;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import functions.SuspendFunction3;

public final class RenderAction implements Function2 {
    public final VerticalPosition $align;
    public final int $changed;
    public final SuspendFunction3 $content;
    public final int $default;
    public final Modifier2 $modifier;
    public final long $selectableIds;

    public RenderAction(Modifier2 modifier2, VerticalPosition align, long selectableIds, SuspendFunction3 content, int changed, int Default) {
        this.$modifier = modifier2;
        this.$align = align;
        this.$selectableIds = selectableIds;
        this.$content = content;
        this.$changed = changed;
        this.$default = Default;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer2 = (Composer) $composer;
        // The Integer is cast and unboxed, but its value is not used. A null here would throw on
        // unboxing.
        Integer num = (Integer) $force;
        num.intValue();
        // Bit 0 is always set on the stored changed mask before updateChangedFlags sees it. For
        // example, a stored 6 becomes 7.
        CartSummaryView.render(this.$modifier, this.$align, this.$selectableIds, this.$content, composer2, Composables.updateChangedFlags(1 | this.$changed), this.$default);
        return Unit.INSTANCE;
    }
}
