/*
 * Callback that draws one of three swap-card composables with the item, modifier and flags
 * captured at construction; kind 0 draws the card details, kind 1 the actions and any other kind
 * the row.
 */
package app.cart.ui;

import app.checkout5.CartSwapItem;
import app.compose.Composables;
import app.compose.Composer;
import contexts.Modifier2;
import app.favorites2.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final CartSwapItem item;
    public final Modifier2 modifier;
    public final int changed;

    /**
     * The constructor takes the flags third and the kind last, so callers must pass arguments in
     * that order.
     */
    public ScreenContent(CartSwapItem cartSwapItem, Modifier2 modifier2, int i, int i2) {
        this.kind = i2;
        this.item = cartSwapItem;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The stored flags get their lowest bit set before updateChangedFlags; captured
                // flags 6 become 7, while 7 stays 7.
                UiComposables.DrawSwapCardDetails(this.item, this.modifier, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                UiComposables.DrawCartSwapActions(this.item, this.modifier, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                UiComposables.DrawSwapCardRow(this.item, this.modifier, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
