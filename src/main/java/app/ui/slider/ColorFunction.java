/*
 * Two-argument callback that draws one of two composables from two stored colors. The constructor
 * that was used fixes variant, and invoke casts its first argument to Composer and target to the
 * matching type. Variant 0 draws UiHelpers.ColorBox with a Modifier2, variant 1 draws
 * UiUtilsKt.ViewStateCard with a ReassuranceItemUiState, and both return Unit.INSTANCE.
 */
package app.ui.slider;

import app.model5.ReassuranceItemUiState;
import app.support2.UiUtilsKt;

import app.runtime.Composer;
import app.runtime.Composables;

import contexts.Modifier2;

import diagnostic.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorFunction implements Function2 {
    public final int variant;
    public final long startColor;
    public final long endColor;
    /**
     * Holds a Modifier2 when variant is 0 and a ReassuranceItemUiState when it is 1; invoke casts
     * it according to variant.
     */
    public final Object target;
    public final int changed;

    public ColorFunction(
            long firstColor,
            long secondColor,
            Modifier2 modifier,
            int changed) {
        this.variant = 0;
        this.startColor = firstColor;
        this.endColor = secondColor;
        this.target = modifier;
        this.changed = changed;
    }

    public ColorFunction(
            ReassuranceItemUiState state,
            long firstColor,
            long secondColor,
            int changed) {
        this.variant = 1;
        this.target = state;
        this.startColor = firstColor;
        this.endColor = secondColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int variant = this.variant;

        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // OR with 1 sets the low bit before the flags are passed on, so changed 6
                    // becomes 7.
                    int updateChangedFlags = Composables.updateChangedFlags(changed | 1);
                    UiHelpers.ColorBox(
                            startColor, endColor, (Modifier2) target, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here, and only the second constructor sets a non-zero
            // variant.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    UiUtilsKt.ViewStateCard(
                            (ReassuranceItemUiState) target,
                            startColor,
                            endColor,
                            composer,
                            Composables.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
