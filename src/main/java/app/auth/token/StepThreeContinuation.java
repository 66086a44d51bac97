/*
 * Holds the suspended state for SyncOperation.sync. When resumed, it records the incoming value,
 * sets the top bit of label and calls sync again, passing itself.
 */
package app.auth.token;

import app.coroutines5.Continuation3;

public final class StepThreeContinuation extends Continuation3 {
    public StepThreeContinuation(SyncOperation owner, Continuation3 completion) { super(completion); this.owner = owner; }
    public final SyncOperation owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj; this.label |= 0x80000000;
        return owner.sync(this);
    }
}
