/*
 * Continuation for PaymentApiClient.getLoanSimulation. Each resume stores the value, sets the top
 * bit of label and calls getLoanSimulation with 0, null, 0.0f and itself.
 */
package payment;

import app.payment7.PaymentApiClient;
import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetLoanSimulationContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public GetLoanSimulationContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits, so a label of 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.getLoanSimulation(0, null, 0.0f, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
