/*
 * Holds the state for one suspension of WalletRepositoryImpl.save and re-enters save with itself
 * on resume. The savedValue field holds a value kept across suspensions.
 */
package app.sync5;

import coroutine.ContinuationBase;
import app.coroutines.intrinsics.CoroutineState;
import result.SuspendResult;

public final class SaveContinuation extends ContinuationBase {
    public Object savedValue;
    public Object result;
    public int label;
    public final WalletRepositoryImpl repository;

    public SaveContinuation(WalletRepositoryImpl walletRepositoryImpl, ContinuationBase continuation) {
        super(continuation);
        this.repository = walletRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object objB = this.repository.save(this);
        // As with load, the COROUTINE_SUSPENDED marker is returned as it is so the caller also
        // suspends, while a finished value is wrapped in a SuspendResult.
        return objB == CoroutineState.COROUTINE_SUSPENDED ? objB : new SuspendResult(objB);
    }
}
