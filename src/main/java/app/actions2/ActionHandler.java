/*
 * Captures four values and a flags word so a composer can later re-run DeviceNameFormatter.apply
 * with them; invoke reads its Integer argument only to unbox it and otherwise ignores it.
 */
package app.actions2;

import composition.Composer;
import composition.Composables;
import contexts.Modifier2;
import devices.DeviceNameFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    public final int $changed;
    public final Modifier2 $modifier;
    public final int $phase;
    public final ActionPosition $position;
    public final int $type;

    public ActionHandler(int i, int i2, Modifier2 modifier2, ActionPosition actionPosition, int i3) {
        this.$type = i;
        this.$phase = i2;
        this.$modifier = modifier2;
        this.$position = actionPosition;
        this.$changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the captured flags before updateChangedFlags, so a $changed of 6 is passed
        // on as 7; the other captured arguments go through unchanged.
        DeviceNameFormatter.apply(this.$type, this.$phase, this.$modifier, this.$position, composer, Composables.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
