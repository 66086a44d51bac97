/*
 * Resume object for a suspend call on a ContinuationDispatcher. When resumed, it keeps the result
 * and calls dispatch again with itself.
 */
package app.buyback.recap;

import app.base2.ContinuationDispatcher;

import kotlin.coroutines.Continuation;

import app.coroutines5.Continuation3;

public final class SourceContinuation extends Continuation3 {
    public Object result;
    public int suspendFlags;
    public final ContinuationDispatcher source;

    public SourceContinuation(ContinuationDispatcher source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit so the re-entered dispatch can tell a resumption from a fresh call.
        suspendFlags |= Integer.MIN_VALUE;
        return source.dispatch(null, this);
    }
}
