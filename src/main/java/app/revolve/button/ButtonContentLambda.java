/*
 * Function2 that takes a Composer and an Integer and forwards the four captured values, with
 * updated change flags, to DateFormatter.revolveButton, then returns Unit. The captured values are
 * fixed at construction and reused on every call.
 */
package app.revolve.button;

import app.compose.Composables;
import app.compose.Composer;
import app.format.DateFormatter;
import app.collections3.CardTheme;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {

    /**
     * Despite its name, this holds a RevolveButtonState and is passed as the first argument.
     */
    public final RevolveButtonState modifier;

    public final RevolveButtonSpecs colors;

    public final Modifier2 shape;

    public final CardTheme textStyle;

    public final int changedFlags;

    public ButtonContentLambda(RevolveButtonState modifier, RevolveButtonSpecs colors, Modifier2 shape, CardTheme textStyle, int i) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 is set before the update, so stored flags of 4 become 5 before
        // Composables.updateChangedFlags sees them.
        int changedFlags = Composables.updateChangedFlags(this.changedFlags | 1);
        final RevolveButtonSpecs colors = this.colors;
        final CardTheme textStyle = this.textStyle;
        DateFormatter.revolveButton(modifier, colors, shape, textStyle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
