/*
 * Re-invokes one of two card composables with a captured status and modifier, plus the composer
 * taken from the first argument. The variant field picks the call: 0 calls CardSummary and every
 * other value calls CardDetails. Both branches build the changed mask the same way.
 */
package app.compose2;

import runtime.Composer;
import runtime.Composables;

import app.jalmedex.JalmeDexStatus;
import app.favorites2.CardComposables;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentRecomposeLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Modifier2 contact_dialog_title;
    public final JalmeDexStatus devicesState;

    public ComponentRecomposeLambda(JalmeDexStatus jalmeDexStatus, Modifier2 modifier2, int i, int i2) {
        this.variant = i2;
        this.devicesState = jalmeDexStatus;
        this.contact_dialog_title = modifier2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                ((Number) arg2).intValue();
                // The second argument is only cast and its value is ignored. The stored changed
                // mask gets its lowest bit set before updateChangedFlags, so a changed value of 2
                // becomes updateChangedFlags(3).
                int i = Composables.updateChangedFlags(this.changed | 1);
                CardComposables.CardSummary(this.devicesState, this.contact_dialog_title, (Composer) arg1, i);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) arg2).intValue();
                int i = Composables.updateChangedFlags(this.changed | 1);
                CardComposables.CardDetails(this.devicesState, this.contact_dialog_title, (Composer) arg1, i);
                return Unit.INSTANCE;
            }
        }
    }
}
