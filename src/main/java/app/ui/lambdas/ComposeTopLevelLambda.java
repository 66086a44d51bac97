/*
 * Wraps one of two trade-in step renderers as a two-argument composable function, forwarding the
 * stored step with recomputed change flags.
 */
package app.ui.lambdas;

import app.cart.sync.ComposeRenderer;
import app.compose.Composables;
import app.compose.Composer;
import app.mapping.TradeInStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTopLevelLambda implements Function2 {
    public final int selector;
    public final TradeInStep step;
    public final int changed;

    /**
     * Arguments are step, changed, selector; selector 0 chooses stepHeader, and every other value
     * chooses stepContent.
     */
    public ComposeTopLevelLambda(TradeInStep step, int i, int i1) {
        this.selector = i1;
        this.step = step;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (selector) {
            case 0:
                // Sets the lowest bit on the stored flags before updateChangedFlags, as both
                // branches do; for example, a stored 4 becomes 5.
                int flags = Composables.updateChangedFlags(this.changed | 1);
                ComposeRenderer.stepHeader(this.step, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = Composables.updateChangedFlags(this.changed | 1);
                ComposeRenderer.stepContent(this.step, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
