/*
 * Turns a position into a star rating. It converts the position to pixels, rounds it to a whole
 * star count, clamps that count to 1 through 5 and passes it to onRatingChange.
 */
package app.rating;

import render.RatingRenderState;
import units.DpConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StarRatingHandler implements Function2 {
    public final float starSize;
    public final Function1 onRatingChange;

    public StarRatingHandler(float f, Function1 function1) {
        this.starSize = f;
        this.onRatingChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float offset = DpConverter.toPx(((RatingRenderState) obj).position);
        // Maps the position onto a whole number of stars between 1 and 5.
        float currentStars = (float) Math.rint((offset / (this.starSize * 5)) * 5);
        // With starSize 20 and an offset of 47, the count is rint(2.35) = 2. An offset of 50 gives
        // 2.5, which rint rounds to the even value 2. Offsets at or below 0 clamp to 1, and
        // offsets past the last star clamp to 5.
        float minValue = (float) Math.min(5, Math.max(1, (int) currentStars));
        this.onRatingChange.invoke(Float.valueOf(minValue));
        return Unit.INSTANCE;
    }
}
