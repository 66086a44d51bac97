/*
 * A continuation tied to one dispatcher. On resume it stores the value, marks label, and calls
 * dispatch again with null and itself.
 */
package app.buyback.bankdetails;

import app.base2.ContinuationDispatcher;
import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

public final class DrivingLicenceServiceContinuation extends Continuation3 {
    public int label;
    public final ContinuationDispatcher service;
    public Object result;

    public DrivingLicenceServiceContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation2) {
        super(continuation2);
        this.service = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without touching the low bits; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.service.dispatch(null, this);
    }
}
