/*
 * Continuation for PaymentApiClient.confirmCardPayment. On resume it keeps the incoming value in
 * result and calls confirmCardPayment again, passing itself as the last argument.
 */
package payment;

import app.payment7.PaymentApiClient;
import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConfirmCardPaymentContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public ConfirmCardPaymentContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits intact; for example, label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.confirmCardPayment(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
