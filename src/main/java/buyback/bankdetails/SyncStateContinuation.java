/*
 * Holds the suspended state of SalesViewModel.syncState. On resume it records the result, marks
 * resumeState and re-enters syncState with itself, so syncState continues from its saved step.
 */
package buyback.bankdetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public final SalesViewModel owner;
    public SalesViewModel firstOwner;
    public SalesViewModel secondOwner;
    public Object result;
    public int resumeState;

    public SyncStateContinuation(SalesViewModel obj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return SalesViewModel.syncState(this.owner, this);
    }
}
