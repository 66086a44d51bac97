/*
 * Holds the state for one suspension of WalletRepositoryImpl.load and re-enters load with itself
 * on resume. The savedValue and wallet fields hold values kept across suspensions.
 */
package app.sync5;

import coroutine.ContinuationBase;
import app.coroutines.intrinsics.CoroutineState;
import result.SuspendResult;
import wallet.UserWallet;

public final class LoadContinuation extends ContinuationBase {
    public Object savedValue;
    public UserWallet wallet;
    public Object result;
    public int label;
    public final WalletRepositoryImpl repository;

    public LoadContinuation(WalletRepositoryImpl walletRepositoryImpl, ContinuationBase continuation) {
        super(continuation);
        this.repository = walletRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object objA = this.repository.load(null, this);
        // The COROUTINE_SUSPENDED marker is passed through untouched so the caller suspends too,
        // and any other value is wrapped in a SuspendResult before it is returned.
        return objA == CoroutineState.COROUTINE_SUSPENDED ? objA : new SuspendResult(objA);
    }
}
