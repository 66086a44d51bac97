/*
 * Resumes ReviewsRepository.getProductReviews. It stores the result, sets the sign bit of state
 * and calls the method again with itself and four null arguments.
 */
package app.pricing;

import app.core.ResultValue;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines.jvm.BaseContinuation;

/**
 * Continuation for getProductReviews.
 */
public final class StepAContinuation extends BaseContinuation {

    public Object result;
    public int state;
    public final ReviewsRepository owner;

    public StepAContinuation(ReviewsRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object raw = owner.getProductReviews(null, null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is; any other value comes back wrapped in a new
        // ResultValue.
        if (raw == CoroutineState.COROUTINE_SUSPENDED) {
            return raw;
        }
        return new ResultValue(raw);
    }
}
