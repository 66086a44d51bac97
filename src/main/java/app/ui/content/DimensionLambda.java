/*
 * Compose content lambda that draws one small rating bar from a comparison rating item. When
 * startDimension is 0 it draws firstRating, and any other value draws secondRating. invoke takes
 * the composer and a changed-flags integer and returns Unit. It may skip the group when nothing
 * changed; otherwise it builds a new RatingBarState on every call.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.rating.ComparisonRatingItemUIState;

import app.rating.RatingBarKtKt;
import app.rating.RatingBarState;
import app.rating.StarSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DimensionLambda implements Function2 {
    /**
     * Item whose firstRating or secondRating is read on each invoke.
     */
    public final ComparisonRatingItemUIState endDimension;
    // Selects which rating is rendered.
    public final int startDimension;

    public DimensionLambda(ComparisonRatingItemUIState comparisonRatingItemUIState, int i) {
        this.startDimension = i;
        this.endDimension = comparisonRatingItemUIState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.startDimension) {
            case 0:
                Composer composer = (Composer) obj;
                Number number = (Number) obj2;
                // When the low two bits equal 2, the caller reports no changed inputs. Only then,
                // and only if the composer is skipping, the group is skipped and nothing is drawn.
                if ((number.intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // StarSize.SMALL, true, the null second argument and the trailing 0 and 2 are the
                // same in both branches; only the rating value differs.
                RatingBarKtKt.RatingBar(new RatingBarState(this.endDimension.firstRating, StarSize.SMALL, true), null, composer, 0, 2);
                return Unit.INSTANCE;
            // Any startDimension other than 0, negatives included, lands here and draws
            // secondRating.
            default:
                Composer composer2 = (Composer) obj;
                Number number2 = (Number) obj2;
                if ((number2.intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RatingBarKtKt.RatingBar(new RatingBarState(this.endDimension.secondRating, StarSize.SMALL, true), null, composer2, 0, 2);
                return Unit.INSTANCE;
        }
    }
}
