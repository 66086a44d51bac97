/*
 * Re-invokes CardComposables.CardToggle with a captured modifier, flag and two ints, acting as a
 * two-argument function that takes the composer as its first argument.
 */
package app.compose2;

import runtime.Composer;
import runtime.Composables;

import app.favorites2.CardComposables;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanRecomposeLambda implements Function2 {
    public final boolean contact_dialog_send;
    public final Modifier2 contact_dialog_title;
    public final int contact_dialog_wait;
    public final int defaultValue;

    public BooleanRecomposeLambda(Modifier2 modifier2, boolean z, int i, int i2) {
        this.contact_dialog_title = modifier2;
        this.contact_dialog_send = z;
        this.contact_dialog_wait = i;
        this.defaultValue = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        ((Number) arg2).intValue();
        // Only contact_dialog_wait is used as the changed mask, with its lowest bit set, so a
        // stored 4 becomes updateChangedFlags(5). defaultValue is passed through unchanged as the
        // last argument.
        int i = Composables.updateChangedFlags(this.contact_dialog_wait | 1);
        CardComposables.CardToggle(this.contact_dialog_title, this.contact_dialog_send, (Composer) arg1, i, this.defaultValue);
        return Unit.INSTANCE;
    }
}
