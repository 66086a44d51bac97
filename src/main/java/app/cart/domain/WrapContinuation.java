/*
 * Resume frame that re-enters ProductRecommendationsFetcher.fetchRecommendations with a null first
 * argument and itself, after it saves the resume value and sets the sign bit of label.
 */
package app.cart.domain;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resumes fetchRecommendations and wraps a completed value in Result2.
 */
public final class WrapContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ProductRecommendationsFetcher fetcher;

    public WrapContinuation(ProductRecommendationsFetcher productRecommendationsFetcher, Continuation3 continuation3) {
        super(continuation3);
        this.fetcher = productRecommendationsFetcher;
    }

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objMakeCartProductRecommendations = this.fetcher.fetchRecommendations(null, this);
        // The COROUTINE_SUSPENDED marker goes back unwrapped so the caller sees the suspension.
        // Any other value, null included, becomes a new Result2.
        if (objMakeCartProductRecommendations == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objMakeCartProductRecommendations;
        }
        return new Result2(objMakeCartProductRecommendations);
    }
}
