/*
 * Compose content lambda whose behaviour depends on kind: kind 0 draws
 * ContentComposables.InfoBlock for the stored InfoBlockState, and any other kind wraps a new kind
 * 0 instance holding the same state inside an outer O1_2.e call. Both modes skip drawing and call
 * K on the composer when the low two bits of changed equal 2 and the composer's x() returns true.
 */
package app.picker;

import app.support2.ContentComposables;

import Z0.l_2;
import Z0.p_2;

import app.alert.InfoBlockState;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCustomizationComposable implements Function2 {

    public final int kind;
    public final InfoBlockState content;

    public ProductCustomizationComposable(InfoBlockState infoBlockState, int kind) {
        this.kind = kind;
        this.content = infoBlockState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) composerObject;
                // Example: changed = 6 gives 6 & 3 = 2, so when x() is true the branch calls K and
                // draws nothing; changed = 0 or 1 always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).x()) {
                    ContentComposables.InfoBlock(this.content, null, null, composer, 0, 6);
                } else {
                    p_2 composerImpl = (p_2) composer;
                    composerImpl.K();
                }
                return Unit.a;
            default:
                l_2 outerComposer = (l_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) outerComposer).x()) {
                    O1_2.e(null, h1.b_2.c(2095700204, outerComposer, new ProductCustomizationComposable(this.content, 0)), outerComposer, 48, 1);
                } else {
                    p_2 outerComposerImpl = (p_2) outerComposer;
                    outerComposerImpl.K();
                }
                return Unit.a;
        }
    }
}
