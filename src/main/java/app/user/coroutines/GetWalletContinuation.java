/*
 * Resumes WalletRepository.getWallet after it suspends, keeping the label and the latest resumed
 * value.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class GetWalletContinuation extends ContinuationImpl {
    public final WalletRepository repository;
    public int label;
    public Object result;

    public GetWalletContinuation(WalletRepository walletRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set so getWallet treats this call as a resumption; a finished value is
        // wrapped in Result2, while COROUTINE_SUSPENDED passes up untouched.
        this.label |= Integer.MIN_VALUE;
        Object wallet = this.repository.getWallet(this);
        if (wallet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wallet;
        }
        return new Result2(wallet);
    }
}
