/*
 * Re-invokes CardComposables.CardLabel with a captured string, modifier and flag. It takes the
 * composer as its first argument and ignores the value of its second.
 */
package app.compose2;

import runtime.Composer;
import runtime.Composables;

import app.favorites2.CardComposables;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringRecomposeLambda implements Function2 {
    public final boolean contact_dialog_cancel;
    public final Modifier2 contact_dialog_send;
    public final String contact_dialog_title;
    public final int contact_dialog_wait;
    public final int defaultValue;

    public StringRecomposeLambda(String str, Modifier2 modifier2, boolean z, int i, int i2) {
        this.contact_dialog_title = str;
        this.contact_dialog_send = modifier2;
        this.contact_dialog_cancel = z;
        this.contact_dialog_wait = i;
        this.defaultValue = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        ((Number) arg2).intValue();
        // Only contact_dialog_wait is treated as the changed mask, with its lowest bit set, so a
        // stored 2 becomes updateChangedFlags(3). defaultValue goes through untouched as the last
        // argument.
        int i = Composables.updateChangedFlags(this.contact_dialog_wait | 1);
        CardComposables.CardLabel(this.contact_dialog_title, this.contact_dialog_send, this.contact_dialog_cancel, (Composer) arg1, i, this.defaultValue);
        return Unit.INSTANCE;
    }
}
