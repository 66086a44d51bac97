/*
 * Function2 that keeps the arguments of a UiHelpers.AnimatedFloatBox call and repeats that call
 * with the Composer passed in, returning Unit. The second argument must be an Integer; it is cast
 * and checked but not otherwise used. All fields are fixed at construction, so every invocation
 * passes the same stroke width, shape, enabled flag, alignment and flags.
 */
package app.stepper;

import app.compose.Composer;
import app.compose.Composables;
import contexts.Modifier2;
import diagnostic.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final float strokeWidth;
    public final Modifier2 shape;
    public final boolean enabled;
    public final int contentAlignment;
    public final int contentPadding;
    public final int flags;

    public ContentInvoker(float strokeWidth, Modifier2 shape, boolean enabled, int contentAlignment, int contentPadding, int flags) {
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.enabled = enabled;
        this.contentAlignment = contentAlignment;
        this.contentPadding = contentPadding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Forces the low bit of contentPadding on before updating the flags; e.g. 6 becomes 7, and
        // 7 stays 7.
        int changed = Composables.updateChangedFlags(contentPadding | 1);
        int contentAlignment = this.contentAlignment;
        int flags = this.flags;
        UiHelpers.AnimatedFloatBox(strokeWidth, shape, enabled, contentAlignment, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
