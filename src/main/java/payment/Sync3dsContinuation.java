/*
 * Continuation for PaymentApiClient.sync3ds. On resume it records the incoming value and calls
 * sync3ds again with three nulls and itself.
 */
package payment;

import app.payment7.PaymentApiClient;
import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Sync3dsContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public Sync3dsContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.sync3ds(null, null, null, this);
        // COROUTINE_SUSPENDED passes straight back so the caller waits; other results are wrapped
        // in a Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
