/*
 * Resume hook for ContinuationDispatcher.emit: records the value in result, sets the high bit of
 * label, then calls emit with a null first argument and itself, returning what emit returns.
 */
package app.buyback.address;

import app.base2.ContinuationDispatcher;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

public final class RepoLoadContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ContinuationDispatcher owner;

    public RepoLoadContinuation(ContinuationDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
