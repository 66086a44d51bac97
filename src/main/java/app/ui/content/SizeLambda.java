/*
 * Re-runs SizeComposables.SizeBox with the stored size and style on the composer it is given. The
 * stored flags, with bit 0 set, go through Composables.updateChangedFlags first.
 */
package app.ui.content;

import runtime.Composer;
import runtime.Composables;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sizing.SizeComposables;

public final class SizeLambda implements Function2 {
    public final float size;
    public final Modifier2 style;
    public final int flags;

    public SizeLambda(float f, Modifier2 modifier2, int i) {
        this.size = f;
        this.style = modifier2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SizeComposables.SizeBox(this.size, this.style, composer, Composables.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
