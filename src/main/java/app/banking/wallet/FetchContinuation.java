package app.banking.wallet;

import app.coroutines.jvm.BaseContinuation;

/**
 * Continuation for getWalletType.
 */
public final class FetchContinuation extends BaseContinuation {
    /**
     * Holds the resumed value for getWalletType to read when it re-enters.
     */
    public Object result;
    public int state;
    public final UserWalletTypeProvider owner;

    public FetchContinuation(UserWalletTypeProvider owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption; the method's result is returned unwrapped.
        this.state |= Integer.MIN_VALUE;
        return owner.getWalletType(this);
    }
}
