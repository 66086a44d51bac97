/*
 * Resumption frame for UserEligibilityValidator.validateEligibility. invokeSuspend records the
 * resumed value, flags the label and re-enters validateEligibility with this same frame, so that
 * call sees it is being resumed.
 */
package app.flow5;

import app.coroutines5.Continuation3;

public final class FlowContinuation extends Continuation3 {

    public final UserEligibilityValidator flow;
    public UserEligibilityValidator collected;
    public Object value;
    public int label;

    public FlowContinuation(UserEligibilityValidator userEligibilityValidator, Continuation3 continuation) {
        // The caller's continuation goes to the base class.
        super(continuation);
        this.flow = userEligibilityValidator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        // Whatever the re-entered call returns is passed straight back to whoever resumed this
        // frame.
        return this.flow.validateEligibility(this);
    }
}
