/*
 * Keeps two actions, a modifier and change flags captured at construction, and when invoked with a
 * composer replays them into one of two composables. A selector set at construction picks the
 * target. Invoking returns Unit, and the object keeps no other state between calls.
 */
package app.ui.compose;

import app.cart.util.ScreenComposables;

import app.keyevent.ContinuationHelper;

import contexts.Modifier2;

import app.runtime.Composables;
import app.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Forwards its captured actions and modifier to one of two composables, chosen by switching_field.
public final class DelegatingComposable implements Function2 {
    public final int switching_field;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier2 modifier;
    public final int changed;

    /**
     * The selector comes last here, although it is the first field assigned; callers must pass it
     * in this position.
     */
    public DelegatingComposable(Function0 function0, Function0 secondaryAction, Modifier2 modifier, int changed, int switching_field) {
        this.switching_field = switching_field;
        this.primaryAction = function0;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchingField = this.switching_field;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // A selector of 0 goes to ActionsContent; any other value, such as 1 or -5, goes to
        // ActionsScreen with the same arguments.
        switch (switchingField) {
            case 0:
                {
                    // The stored flags get their lowest bit set before updateChanged adjusts them.
                    // For example, 4 becomes 5 before the call. Both branches do this the same
                    // way.
                    int flags = Composables.updateChanged(this.changed | 1);
                    Function0 secondaryAction = this.secondaryAction;
                    Modifier2 modifier = this.modifier;
                    ContinuationHelper.ActionsContent(this.primaryAction, secondaryAction, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Composables.updateChanged(this.changed | 1);
                    Function0 secondaryAction = this.secondaryAction;
                    Modifier2 modifier = this.modifier;
                    ScreenComposables.ActionsScreen(this.primaryAction, secondaryAction, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
