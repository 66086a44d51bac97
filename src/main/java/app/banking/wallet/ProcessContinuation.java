/*
 * Carries a suspended BankingDetailsFetcher.fetchBankingDetails call. On resume it records the
 * value, sets the sign bit of state and calls fetchBankingDetails again with itself, returning
 * whatever that call returns.
 */
package app.banking.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchBankingDetails.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BankingDetailsFetcher owner;

    public ProcessContinuation(BankingDetailsFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchBankingDetails(this);
    }
}
