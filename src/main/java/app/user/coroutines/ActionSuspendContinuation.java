/*
 * Resumes WalletRepository.createWallet after it suspends, keeping the label and the last result
 * delivered to it.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class ActionSuspendContinuation extends ContinuationImpl {
    public final WalletRepository repository;
    public int label;
    public Object result;

    public ActionSuspendContinuation(WalletRepository walletRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next createWallet call as a resumption through
        // this object; COROUTINE_SUSPENDED is passed up unchanged and any other value is wrapped
        // in Result2.
        this.label |= Integer.MIN_VALUE;
        Object createWallet = this.repository.createWallet(null, this);
        if (createWallet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return createWallet;
        }
        return new Result2(createWallet);
    }
}
