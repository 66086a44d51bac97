/*
 * Carries a suspended UserWalletTypeProvider.getWalletType call. On resume it records the value,
 * sets the sign bit of state and calls getWalletType again with itself, returning that call's
 * result.
 */
package app.banking.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for getWalletType.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final UserWalletTypeProvider owner;

    public FetchContinuation(UserWalletTypeProvider owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.getWalletType(this);
    }
}
