/*
 * Resumption frame with only result and label slots; on resume it re-enters the owner's
 * isRemoteConfigEnabled, passing itself as the continuation.
 */
package app.appreview;

import app.coroutines5.Continuation3;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final AppReviewEligibility owner;

    public ResultContinuation(AppReviewEligibility appReviewEligibility, Continuation3 continuation) {
        super(continuation);
        this.owner = appReviewEligibility;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower label bits untouched, so whatever state they held
        // is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isRemoteConfigEnabled(this);
    }
}
