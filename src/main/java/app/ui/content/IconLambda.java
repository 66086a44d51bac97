/*
 * Compose content lambda that draws one color set of a comparison color item through
 * PaymentErrorMapper.renderContent. Variant 0 renders firstColorSet, and any other value renders
 * secondColorSet. Each invoke takes the composer and a changed-flags integer, returns Unit, and
 * draws nothing when the group can be skipped.
 */
package app.ui.content;

import runtime.Composer;
import runtime.ComposerImpl;

import app.common2.PaymentErrorMapper;

import app.ui.rating.ComparisonColorItemUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    // Selects which color set is rendered.
    public final int variant;
    public final ComparisonColorItemUIState icon;

    public IconLambda(ComparisonColorItemUIState comparisonColorItemUIState, int i) {
        this.variant = i;
        this.icon = comparisonColorItemUIState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Number number = (Number) obj2;
                // Skip when nothing changed and the composer allows it.
                if ((number.intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The modifier slot, which is the second argument as the other lambdas use it,
                // gets null, and the changed flags get 0.
                PaymentErrorMapper.renderContent(this.icon.firstColorSet, null, composer, 0);
                return Unit.INSTANCE;
            // Every variant other than 0, negatives included, renders secondColorSet.
            default:
                Composer composer2 = (Composer) obj;
                Number number2 = (Number) obj2;
                if ((number2.intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.canSkip()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                PaymentErrorMapper.renderContent(this.icon.secondColorSet, null, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
