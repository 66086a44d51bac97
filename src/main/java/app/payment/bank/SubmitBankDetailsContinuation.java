/*
 * Continuation object for the state collector's emit suspend function. The fields keep emit's
 * local values across a suspension. invokeSuspend records the result and marks the label, then
 * calls emit again with this object so that it continues from where it stopped rather than
 * starting over.
 */
package app.payment.bank;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import wallet.UserWallet;

public final class SubmitBankDetailsContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Encodes the resume point; its sign bit is set on every resumption.
     */
    public int label;
    public FlowCollector collector;
    /**
     * Spill fields that keep local values of emit that must outlive a suspension.
     */
    public Object firstSpill;
    public Object secondSpill;
    public UserWallet wallet;
    public BankingViewModel viewModel;
    /**
     * The collector whose emit is called again on resumption.
     */
    public final BankingUiStateCollector stateCollector;

    public SubmitBankDetailsContinuation(BankingUiStateCollector bankingUiStateCollector, Continuation continuation2) {
        super(continuation2);
        this.stateCollector = bankingUiStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because this resumption runs on this continuation rather than
        // on a new emitted value.
        return this.stateCollector.emit(null, this);
    }
}
