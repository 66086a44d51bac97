/*
 * Keeps the resume state of CardEncryptor.encrypt. On resume, invokeSuspend saves the incoming
 * result, sets the top bit of label, and calls encrypt again with two nulls and itself.
 */
package app.flow.continuation;

import app.coroutines5.Continuation3;

public final class StepContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final CardEncryptor owner;

    public StepContinuation(final CardEncryptor owner, final Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.encrypt(null, null, this);
    }
}
