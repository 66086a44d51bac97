/*
 * Wraps a call to one of three composable render functions as a Function2 of (Composer, Integer).
 * Each call replays the stored target, argument and changed values with the given composer. Before
 * Composables.updateFlags runs, bit 0 of the stored flags is set. The integer argument is only
 * checked for null and never read.
 */
package app.providers2;

import app.runtime.Composer;
import app.runtime.Composables;

import com.google.android.gms.internal.measurement.O1_2;

import app.theme2.ThemeColor;
import app.collections3.CardTheme;
import app.revolve.button.RevolveButtonState;
import contexts.Modifier2;
import app.rating.RatingBarKt;
import app.rating.RatingBarState;
import app.formatting.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    /**
     * 0 calls O1_2.e, 1 calls DateFormatter.render, and any other value calls
     * RatingBarKt.RatingBar.
     */
    public final int kind;
    /**
     * Its runtime type must match kind (ThemeColor, RevolveButtonState or RatingBarState), or the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final Object argument;
    public final int flags;
    public final int changed;

    public ComposableLambda2(Object target, Object argument, int flags, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        return switch (kind) {
            case 0 -> {
                // For example, stored flags 4 become 5 here before the update, and stored flags 5
                // stay 5.
                int flags = Composables.updateFlags(this.flags | 1);
                CardTheme content = (CardTheme) this.argument;
                Object target = this.target;
                int changed = this.changed;
                O1_2.e((ThemeColor) target, content, composer, flags, changed);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                int flags = Composables.updateFlags(this.flags | 1);
                Modifier2 modifier = (Modifier2) this.argument;
                Object target = this.target;
                int changed = this.changed;
                DateFormatter.render((RevolveButtonState) target, modifier, composer, flags, changed);
                yield Unit.INSTANCE;
            }
            default -> {
                int flags = Composables.updateFlags(this.flags | 1);
                Modifier2 modifier = (Modifier2) this.argument;
                Object target = this.target;
                int changed = this.changed;
                RatingBarKt.RatingBar((RatingBarState) target, modifier, composer, flags, changed);
                yield Unit.INSTANCE;
            }
        };
    }
}
