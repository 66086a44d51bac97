/*
 * A continuation that resumes a FlowCollector. It saves the value in result, sets label's sign
 * bit, and calls emit again with null and itself.
 */
package app.buyback.bankdetails;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultFlowContinuation extends Continuation3 {
    public final FlowCollector service;
    public int label;
    public Object result;

    public ResultFlowContinuation(FlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        this.service = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the low bits of label intact; for example, 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
