/*
 * Continuation for PaymentApiClient.getCoBrandingDetails. When resumed it saves the incoming value
 * in result and re-enters getCoBrandingDetails with three nulls and this continuation.
 */
package payment;

import app.payment7.PaymentApiClient;
import app.coroutines5.Continuation3;
import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetCoBrandingDetailsContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final PaymentApiClient this$0;

    public GetCoBrandingDetailsContinuation(PaymentApiClient paymentApiClient, Continuation3 completion) {
        super(completion);
        this.this$0 = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.getCoBrandingDetails(null, null, null, this);
        // A suspended call returns COROUTINE_SUSPENDED unchanged; a completed call's value, null
        // included, is wrapped in Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
