/*
 * Continuation that routes resumes to ContinuationDispatcher.emit, the same as
 * RepoLoadContinuation: invokeSuspend stores the value, sets bit 31 of label and calls emit with
 * null and itself. The collector, list, address and repository fields are public and typed for
 * emit's own use; invokeSuspend writes only result and label.
 */
package app.buyback.address;

import kotlinx.coroutines.flow.FlowCollector;

import app.base2.ContinuationDispatcher;

import app.buyback5.BuyBackCustomerAddress;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class RepoSaveContinuation extends Continuation3 {
    public FlowCollector collector;
    public ArrayList collected;
    public int label;
    public List addresses;
    public Object result;
    public BuyBackCustomerAddress address;
    public ContinuationDispatcher repository;
    public final ContinuationDispatcher owner;

    public RepoSaveContinuation(ContinuationDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
