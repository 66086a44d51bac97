/*
 * Continuation for PaymentApiClient.getPaymentMethods. On resume it saves the value, sets label's
 * top bit and calls getPaymentMethods with null, 0.0f, null, false and itself.
 */
package app.payment7;

import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetPaymentMethodsContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public GetPaymentMethodsContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.getPaymentMethods(null, 0.0f, null, false, this);
        // A suspended marker is returned as is, and any other outcome is wrapped in a new Result2.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result2(obj);
    }
}
