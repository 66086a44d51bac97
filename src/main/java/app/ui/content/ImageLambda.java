/*
 * Compose content lambda that renders one option set of a comparison variant-options item through
 * ScreenContent.render. Variant 0 uses firstOptionSet, and any other value uses secondOptionSet.
 * The composer and changed-flags integer come in as untyped arguments and are cast. The same skip
 * check runs before either branch draws anything.
 */
package app.ui.content;

import runtime.Composer;
import runtime.ComposerImpl;

import app.ui.rating.ComparisonVariantOptionsItemUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.ScreenContent;

public final class ImageLambda implements Function2 {
    // Selects which option set is rendered.
    public final int variant;
    public final ComparisonVariantOptionsItemUIState image;

    public ImageLambda(ComparisonVariantOptionsItemUIState comparisonVariantOptionsItemUIState, int i) {
        this.variant = i;
        this.image = comparisonVariantOptionsItemUIState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Number number = (Number) obj2;
                // A value of 2 in the low two bits means no input changed. In that case a composer
                // that canSkip jumps to the group end and nothing is rendered.
                if ((number.intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Null takes the modifier position and 0 the flags position, so this call passes
                // no modifier and no changed bits.
                ScreenContent.render(this.image.firstOptionSet, null, composer, 0);
                return Unit.INSTANCE;
            // Any variant other than 0, negatives included, renders secondOptionSet.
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
                ScreenContent.render(this.image.secondOptionSet, null, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
