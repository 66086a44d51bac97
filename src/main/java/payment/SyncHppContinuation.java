/*
 * Continuation for PaymentApiClient.syncHpp. Resuming saves the incoming value, sets label's top
 * bit and re-enters syncHpp with null and this object.
 */
package payment;

import app.payment7.PaymentApiClient;
import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncHppContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public SyncHppContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.syncHpp(null, this);
        // Only the suspension marker is returned bare; any finished value comes back wrapped in
        // Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
