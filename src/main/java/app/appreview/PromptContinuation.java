/*
 * Resumption frame for an AppReviewEligibility call that keeps the result, label, stateMachine and
 * isStarted slots, and on resume re-enters the owner's isSessionCriterionMet with itself.
 */
package app.appreview;

import app.coroutines5.Continuation3;

public final class PromptContinuation extends Continuation3 {
    public AppReviewEligibility stateMachine;
    public boolean isStarted;
    public Object result;
    public int label;
    public final AppReviewEligibility owner;

    public PromptContinuation(AppReviewEligibility appReviewEligibility, Continuation3 continuation) {
        super(continuation);
        this.owner = appReviewEligibility;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The boolean argument is always false on this path, whatever the original call passed.
        return this.owner.isSessionCriterionMet(false, this);
    }
}
