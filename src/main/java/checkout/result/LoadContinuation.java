/*
 * Suspension state for PaymentResultFetcher.buildErrorResult. On resume it stores the result and
 * re-enters buildErrorResult with itself.
 */
package checkout.result;

import app.coroutines5.Continuation3;

import app.parcel2.BmCode;
import app.parcel2.PaymentId;
import app.parcel2.PspCode;

public final class LoadContinuation extends Continuation3
{
    public int label;
    public final PaymentResultFetcher owner;
    public Object result;
    /**
     * The fetcher, payment id, code and type fields are public and are not set in this class.
     */
    public PaymentResultFetcher source;
    public PaymentId request;
    public BmCode params;
    public PspCode filter;

    public LoadContinuation(PaymentResultFetcher owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildErrorResult(null, null, null, this);
    }
}
