/*
 * Re-renders a FormFields content with its modifier, picking the composable by variant. Variant 0
 * calls PaymentErrorMapper.renderContent, 1 calls CommonExtensions.ComparisonMiscItems, 2 calls
 * ScreenContent.render, and any other value calls ScreenComposables.ItemsList. Every branch passes
 * the stored flags, with bit 0 set, through Composables.updateChangedFlags.
 */
package app.ui.content;

import app.cart.util.ScreenComposables;

import runtime.Composer;
import runtime.Composables;

import app.common2.PaymentErrorMapper;
import app.common2.CommonExtensions;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.ScreenContent;

import forms.FormFields;

public final class SizedContentLambda implements Function2 {
    // Selects which composable is rendered.
    public final int variant;
    public final FormFields content;
    public final Modifier2 modifier;
    public final int flags;

    /**
     * The third argument is the flags and the fourth is the variant, which is the reverse of the
     * field order.
     */
    public SizedContentLambda(FormFields formFields, Modifier2 modifier2, int i, int i2) {
        this.variant = i2;
        this.content = formFields;
        this.modifier = modifier2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                PaymentErrorMapper.renderContent(this.content, this.modifier, composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CommonExtensions.ComparisonMiscItems(this.content, this.modifier, composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ScreenContent.render(this.content, this.modifier, composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, negatives included, renders ItemsList.
            default:
                ScreenComposables.ItemsList(this.content, this.modifier, composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
