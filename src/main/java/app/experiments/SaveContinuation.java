/*
 * Stores the state of a suspended ExperimentsRepository.checkAuthorization call and restarts it on
 * resume with the owner and this continuation.
 */
package app.experiments;

import app.coroutines5.Continuation3;

public final class SaveContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ExperimentsRepository owner;

    public SaveContinuation(ExperimentsRepository owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Both middle arguments are null; only owner and this continuation are passed through.
        return ExperimentsRepository.checkAuthorization(this.owner, null, null, this);
    }
}
