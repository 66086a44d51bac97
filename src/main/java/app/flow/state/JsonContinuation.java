/*
 * Suspension frame for GooglePayProcessor.payWithGooglePay with seven slots: the processor, a
 * Parcelable, three untyped objects, a JSONObject and a Market. Resuming saves the result and sets
 * label's sign bit, so label 3 becomes 0x80000003, a negative int, then calls payWithGooglePay
 * with three nulls and itself.
 */
package app.flow.state;

import android.os.Parcelable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import market.Market;

import org.json.JSONObject;

public final class JsonContinuation extends ContinuationImpl {
    public GooglePayProcessor L$0;
    public Parcelable L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public JSONObject L$5;
    public Market L$6;
    public int label;
    public Object result;
    public final GooglePayProcessor this$0;

    public JsonContinuation(GooglePayProcessor googlePayProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = googlePayProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.payWithGooglePay(null, null, null, this);
    }
}
