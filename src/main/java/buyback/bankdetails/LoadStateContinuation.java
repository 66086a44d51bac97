/*
 * Holds the suspended state of SalesViewModel.loadState. On resume it stores the result, marks
 * resumeState and calls loadState again with itself, so loadState can tell a resumed frame from a
 * fresh call.
 */
package buyback.bankdetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public final SalesViewModel owner;
    public SalesViewModel firstOwner;
    public SalesViewModel secondOwner;
    public Object result;
    public int resumeState;

    public LoadStateContinuation(SalesViewModel obj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return SalesViewModel.loadState(this.owner, this);
    }
}
