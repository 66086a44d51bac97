package app.appreview;

import app.coroutines5.Continuation3;

/**
 * Continuation for the suspending isReviewEligible call; label holds the resume point.
 */
public final class ShouldRequestContinuation extends Continuation3 {
    public AppReviewEligibility stateMachine;
    public boolean isStarted;
    public Object result;
    public int label;
    public final AppReviewEligibility owner;

    public ShouldRequestContinuation(AppReviewEligibility appReviewEligibility, Continuation3 continuation) {
        super(continuation);
        this.owner = appReviewEligibility;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption so the callee reuses this frame instead
        // of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isReviewEligible(false, this);
    }
}
