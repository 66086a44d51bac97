/*
 * Two-argument function that captures every argument of an icon call and, when invoked with a
 * composer, repeats that call with the same icon resource, modifier, size, tint, description and
 * default mask.
 */
package iconsize;

import compose.Composer;
import compose.Composables;

import app.common.AppUtilsKt;

import layout.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedIconPainter implements Function2 {
    public final String $contentDescription;
    public final int $iconRes;
    public final Modifier $modifier;
    public final IconSize $size;
    public final long $tint;
    /**
     * Changed bitmask from the captured call; it is combined with bit 1 before being passed on.
     */
    public final int $$changed;
    public final int $$default;

    public SizedIconPainter(int iconRes, Modifier modifier, IconSize size, long tint, String contentDescription, int changed, int defaults) {
        this.$iconRes = iconRes;
        this.$modifier = modifier;
        this.$size = size;
        this.$tint = tint;
        this.$contentDescription = contentDescription;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        ((Integer) changedFlags).getClass();
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags; for
        // example a stored 6 becomes 7 before that call.
        AppUtilsKt.Icon(this.$iconRes, this.$modifier, this.$size, this.$tint, this.$contentDescription, composer, Composables.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
