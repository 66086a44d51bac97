/*
 * Captures every argument of one UiUtilsKt.InfoRowContent call in fields. When invoked with a
 * composer, it repeats that call with the same values. The incoming second argument is only
 * checked for being an Integer. The flag words passed on come from the captured flags and mask,
 * each run through q_2.Y.
 */
package ui.components;

import U1.M_2;

import app.support2.UiUtilsKt;

import Z0.l_2;
import Z0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentContentLambda implements Function2 {
    public final String label;
    public final long colorValue;
    public final M_2 shape;
    public final long backgroundColor;
    public final float borderWidth;
    public final m1.d_2 colors;
    public final boolean enabled;
    public final DensityMode density;
    public final m1.q_2 typeface;
    public final String contentDescription;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function0 onClick;
    /**
     * flags has bit 0 forced on before it goes through q_2.Y, while mask goes through q_2.Y
     * unchanged.
     */
    public final int flags;
    public final int mask;

    public ComponentContentLambda(String label, long colorValue, M_2 shape, long backgroundColor, float borderWidth, m1.d_2 colors, boolean enabled, DensityMode density, m1.q_2 typeface, String contentDescription, Function2 leadingContent, Function2 trailingContent, Function0 onClick, int flags, int mask) {
        this.label = label;
        this.colorValue = colorValue;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.enabled = enabled;
        this.density = density;
        this.typeface = typeface;
        this.contentDescription = contentDescription;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        l_2 composer = (l_2) arg1;
        ((Integer) arg2).getClass();

        // Example: flags 4 becomes 5 before q_2.Y, and flags 5 stays 5.
        int composedFlags1 = q_2.Y(flags | 1);
        int composedFlags2 = q_2.Y(mask);

        // These locals hold the same references as the fields, so reading them first does not
        // change what is passed.
        m1.d_2 temp_colors = colors;
        Function2 temp_trailingContent = trailingContent;
        Function0 temp_onClick = onClick;

        // The argument order must match InfoRowContent's parameters exactly. The composer and the
        // two computed flag words come last.
        UiUtilsKt.InfoRowContent(label, colorValue, shape, backgroundColor, borderWidth, temp_colors, enabled, density, typeface, contentDescription, leadingContent, temp_trailingContent, temp_onClick, composer, composedFlags1, composedFlags2);

        return Unit.a;
    }

}
