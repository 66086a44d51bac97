/*
 * Continuation that, when resumed, re-enters fetchPaymentInfo on the fetcher it holds, passing
 * null first and itself last.
 */
package buyback7;

import app.coroutines5.Continuation3;

public final class SendRequestContinuation extends Continuation3{

     public SendRequestContinuation(PaymentInfoFetcher paymentInfoFetcher, Continuation3 continuation3){
         super(continuation3);
         this.paymentInfoFetcher = paymentInfoFetcher;
     }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object suspendObject){
        
        this.result = suspendObject;
        // The sign bit marks this object as resuming before the fetcher sees it.
        this.label |= Integer.MIN_VALUE;
        
        return paymentInfoFetcher.fetchPaymentInfo(null, this);
    }

    public final PaymentInfoFetcher paymentInfoFetcher;
}
