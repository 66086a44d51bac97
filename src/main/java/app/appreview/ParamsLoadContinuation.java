/*
 * Resumption frame tied to one AppReviewEligibility: on resume it records the incoming value,
 * flags its label and calls the owner's isCrashCriterionMet, passing itself along.
 */
package app.appreview;

import app.coroutines5.Continuation3;

public final class ParamsLoadContinuation extends Continuation3 {
    public AppReviewEligibility stateMachine;
    public Object result;
    public int label;
    public final AppReviewEligibility owner;

    public ParamsLoadContinuation(AppReviewEligibility appReviewEligibility, Continuation3 continuation) {
        super(continuation);
        this.owner = appReviewEligibility;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag sits in the sign bit, leaving the lower bits of label as they were before this
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isCrashCriterionMet(this);
    }
}
