/*
 * Continuation for PaymentApiClient.authorisePayment. Each resume saves the incoming value, sets
 * label's top bit and calls authorisePayment with three nulls and itself.
 */
package payment;

import app.payment7.PaymentApiClient;
import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuthorisePaymentContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public AuthorisePaymentContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.authorisePayment(null, null, null, this);
        // COROUTINE_SUSPENDED goes back unchanged to signal pending work; any finished value is
        // wrapped in Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
