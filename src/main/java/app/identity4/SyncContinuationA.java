/*
 * Suspension frame for IdentityStatusFetcher.fetchStatus. On resume it keeps the result, sets the
 * sign bit of label, and re-enters fetchStatus with itself as the continuation.
 */
package app.identity4;

import app.coroutines5.Continuation3;

public final class SyncContinuationA extends Continuation3 {
    public Object result;
    public final IdentityStatusFetcher this$0;
    public int label;

    public SyncContinuationA(IdentityStatusFetcher $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStatus(false, this);
    }
}
