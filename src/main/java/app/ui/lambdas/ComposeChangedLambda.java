/*
 * Adapts an item renderer into a two-argument function that takes a Composer, choosing one of
 * three renderers by selector and passing the stored value, the modifier and recomputed change
 * flags.
 */
package app.ui.lambdas;

import app.cart.sync.ComposeRenderer;
import app.cart.util.AddressFormErrorMapper;
import app.compose.Composables;
import app.compose.Composer;
import app.favorites2.CardComposables;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeChangedLambda implements Function2 {
    public final int selector;
    public final int value;
    public final Modifier2 modifier;
    public final int changed;

    /**
     * Arguments arrive as value, modifier, changed, selector, which is not the field order; for
     * example, new ComposeChangedLambda(5, m, 0, 1) renders cardItem for value 5.
     */
    public ComposeChangedLambda(int i, Modifier2 modifier, int i1, int i2) {
        this.selector = i2;
        this.value = i;
        this.modifier = modifier;
        this.changed = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                // Sets the lowest bit on the stored flags before updateChangedFlags, and every
                // branch repeats this step.
                int flags = Composables.updateChangedFlags(this.changed | 1);
                Modifier2 modifier2 = this.modifier;
                ComposeRenderer.stepItem(this.value, flags, composer, modifier2);
                return Unit.INSTANCE;
            case 1:
                int flags2 = Composables.updateChangedFlags(this.changed | 1);
                Modifier2 modifier22 = this.modifier;
                CardComposables.cardItem(this.value, flags2, composer, modifier22);
                return Unit.INSTANCE;
            // Any selector other than 0 or 1, negatives included, falls through to formItem.
            default:
                int flags3 = Composables.updateChangedFlags(this.changed | 1);
                Modifier2 modifier23 = this.modifier;
                AddressFormErrorMapper.formItem(this.value, flags3, composer, modifier23);
                return Unit.INSTANCE;
        }
    }
}
