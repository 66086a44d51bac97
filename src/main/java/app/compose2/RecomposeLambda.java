/*
 * Stores a modifier, a block and flags so Compose can rerun one of two render calls with a new
 * composer. The two constructors take the same three values in swapped order, and that order alone
 * sets kind.
 */
package app.compose2;

import app.keyevent.ContinuationHelper;

import app.helpers.AppHelpers;

import Z0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes one of two composables; kind tells which constructor was used.
public final class RecomposeLambda implements Function2 {
    public final int kind;
    public final m1.q_2 modifier;
    public final Function1 block;
    public final int flags;

    /**
     * Modifier first gives kind 0, drawn by ContinuationHelper.render.
     */
    public RecomposeLambda(m1.q_2 modifier, Function1 block, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.block = block;
        this.flags = flags;
    }

    /**
     * Block first gives kind 1, drawn by AppHelpers.render.
     */
    public RecomposeLambda(Function1 block, m1.q_2 modifier, int flags) {
        this.kind = 1;
        this.block = block;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // Both branches pass Y of flags | 1 first and the composer second: flags 2 becomes
                // 3.
                int updateChangedFlags = Z0.q_2.Y(flags | 1);
                m1.q_2 currentModifier = modifier;
                ContinuationHelper.render(updateChangedFlags, composer, block, currentModifier);
                return Unit.INSTANCE;
            default:
                Function1 action = block;
                int updateChangedFlags2 = Z0.q_2.Y(flags | 1);
                AppHelpers.render(updateChangedFlags2, composer, action, modifier);
                return Unit.INSTANCE;
        }
    }
}
