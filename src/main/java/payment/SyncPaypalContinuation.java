/*
 * Continuation for PaymentApiClient.syncPaypal. Each resume stores the value in result, flags
 * label's top bit and calls syncPaypal with two nulls and itself.
 */
package payment;

import app.payment7.PaymentApiClient;
import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncPaypalContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public SyncPaypalContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.syncPaypal(null, null, this);
        // A suspended call returns its marker unchanged; a completed one has its value wrapped in
        // a new Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
