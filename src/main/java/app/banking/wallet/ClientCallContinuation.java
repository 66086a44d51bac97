/*
 * Carries a suspended updateUserWallet call and has slots for a client and a request. On resume it
 * re-enters that method with null for the wallet and itself as the continuation.
 */
package app.banking.wallet;

import wallet.UserWallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for updateUserWallet.
 */
public final class ClientCallContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public UpdateUserWalletUseCase client;
    public UserWallet request;
    public final UpdateUserWalletUseCase owner;

    public ClientCallContinuation(UpdateUserWalletUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return owner.updateUserWallet(null, this);
    }
}
