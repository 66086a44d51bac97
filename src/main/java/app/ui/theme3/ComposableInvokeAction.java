/*
 * Captures the arguments of one AppBarComposables.SelectionControl call and replays that call when
 * invoked with a composer, so it can run again with unchanged inputs.
 */
package app.ui.theme3;

import app.common.AppBarComposables;

import androidx.compose.foundation.interaction.InteractionSource;

import contexts.Modifier2;

import runtime.Composer;
import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeAction implements Function2 {
    public final boolean checked;
    /**
     * Passed to SelectionControl as is, unlike flags, which is adjusted first.
     */
    public final int changed;
    public final boolean enabled;
    public final int flags;
    public final Modifier2 modifier;
    public final boolean loading;
    public final InteractionSource interactionSource;
    public final Function0 onAction;

    public ComposableInvokeAction(boolean enabled, Function0 onAction, Modifier2 modifier, boolean checked, boolean loading, InteractionSource interactionSource, int flags, int changed) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.checked = checked;
        this.loading = loading;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored flags before updateChangedFlags; for example, flags 6 becomes 7
        // before the call.
        int Y = Composables.updateChangedFlags(this.flags | 1);
        InteractionSource interactionSource = this.interactionSource;
        int i = this.changed;
        // The second invoke argument is only null-checked by the getClass call above and never
        // reaches SelectionControl.
        AppBarComposables.SelectionControl(this.enabled, this.onAction, this.modifier, this.checked, this.loading, interactionSource, composer, Y, i);
        return Unit.INSTANCE;
    }
}
