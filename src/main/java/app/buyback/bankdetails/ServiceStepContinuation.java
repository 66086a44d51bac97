/*
 * A continuation whose resume stores the value, marks label, and calls the owning dispatcher's
 * dispatch with null and itself. service, step and token are public mutable slots that resumed
 * code can fill.
 */
package app.buyback.bankdetails;

import app.base2.ContinuationDispatcher;
import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceStepContinuation extends Continuation3 {
    public int label;
    public final ContinuationDispatcher owner;
    public ContinuationDispatcher service;
    public Object result;
    public FlowCollector step;
    public String token;

    public ServiceStepContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation2) {
        super(continuation2);
        this.owner = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
