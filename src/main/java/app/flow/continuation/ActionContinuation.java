/*
 * Keeps the resume state of a suspended ProcessOutAuthorizer.authorize call. On resume,
 * invokeSuspend stores the incoming result, sets the top bit of label, and re-enters authorize
 * with four null arguments and this continuation.
 */
package app.flow.continuation;

import app.coroutines5.Continuation3;

public final class ActionContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final ProcessOutAuthorizer step;
    public ProcessOutAuthorizer owner;

    public ActionContinuation(final ProcessOutAuthorizer step, final Continuation3 completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.step.authorize(null, null, null, null, this);
    }
}
