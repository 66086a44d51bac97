/*
 * Resume frame for GooglePayConfirmer.confirmToken, built on BaseContinuation rather than
 * ContinuationImpl, keeping the confirmer, a PaymentId, a PaymentMethod and CacheParams. Resuming
 * stores the result, marks label's sign bit and calls confirmToken with five nulls and itself.
 */
package app.flow.state;

import cache.CacheParams;

import continuation.BaseContinuation;

import app.parcel2.PaymentId;
import app.parcel2.PaymentMethod;

public final class ParamsContinuation extends BaseContinuation {
    public GooglePayConfirmer L$0;
    public PaymentId L$1;
    public PaymentMethod L$2;
    public CacheParams L$3;
    public int label;
    public Object result;
    public final GooglePayConfirmer this$0;

    public ParamsContinuation(GooglePayConfirmer googlePayConfirmer, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = googlePayConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmToken(null, null, null, null, null, this);
    }
}
