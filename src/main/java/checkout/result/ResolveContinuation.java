/*
 * Suspension state for PaymentResultFetcher.fetchPaymentResult. On resume it records the result
 * and calls fetchPaymentResult again with itself.
 */
package checkout.result;

import app.coroutines5.Continuation3;

import app.logging5.PaymentLogger;

import app.parcel2.BmCode;
import app.parcel2.PaymentId;
import app.parcel2.PspCode;

public final class ResolveContinuation extends Continuation3
{
    public int label;
    /**
     * The fetcher being resumed. This is distinct from the mutable owner and savedFetcher slots
     * below.
     */
    public final PaymentResultFetcher fetcher;
    public Object result;
    public PaymentResultFetcher owner;
    public PaymentId request;
    public BmCode params;
    public PspCode filter;
    /**
     * The logger and saved fetcher slots are public and are not assigned in this class.
     */
    public PaymentLogger cursor;
    public PaymentResultFetcher savedFetcher;

    public ResolveContinuation(PaymentResultFetcher fetcher, Continuation3 completion)
    {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        // Sets the sign bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchPaymentResult(null, null, null, this);
    }
}
