/*
 * Re-runs CartScreenUtilsKt.FileExtensionLabel with a stored title, subtitle and modifier on the
 * composer it receives. Before the call, the stored flags get bit 0 set and are passed through
 * Composables.updateChangedFlags.
 */
package app.ui.lambdas2;

import runtime.Composer;
import runtime.Composables;

import app.cart.util.CartScreenUtilsKt;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackLambda implements Function2 {
    // Selects which composable is rendered.
    public final int variant;
    public final Modifier2 modifier;
    public final int flags;
    public final String subtitle;
    public final String title;

    /**
     * The arguments come in as title, subtitle, modifier, flags, then variant. A variant of 0
     * makes every invoke throw IllegalArgumentException.
     */
    public ComposeCallbackLambda(String str, String str2, Modifier2 modifier2, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            // Variant 0 (built only by a composable no file calls) lives in the kept-out part of
            // this class (outside the build).
            case 0:
                throw new IllegalArgumentException("Unknown variant 0");
            // Any variant other than 0, negatives included, renders the label.
            default:
                int updateChangedFlags = Composables.updateChangedFlags(this.flags | 1);
                Modifier2 modifier2 = this.modifier;
                CartScreenUtilsKt.FileExtensionLabel(this.title, this.subtitle, modifier2, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
