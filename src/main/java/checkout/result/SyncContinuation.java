/*
 * Suspension state for PaymentResultFetcher.handlePaymentResult, with a public slot for a
 * RequestSource. On resume it stores the result and re-enters that method with itself.
 */
package checkout.result;

import app.coroutines5.Continuation3;

public final class SyncContinuation extends Continuation3
{
    public int label;
    public final PaymentResultFetcher owner;
    public Object result;
    public RequestSource source;

    public SyncContinuation(PaymentResultFetcher owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePaymentResult(null, null, this);
    }
}
