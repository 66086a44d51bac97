/*
 * Holds the suspended state of AdyenPaymentRepository.authorizeCardPayment: the resume position in
 * state, the resumed value in result, and the saved owner, request and session. invokeSuspend
 * stores the value and re-enters authorizeCardPayment with this continuation.
 */
package adyen;

import app.coroutines5.Continuation3;
import app.parcel2.BmCode;
import app.parcel2.PaymentId;

public final class PageFetchContinuation extends Continuation3 {
   public int state;
   public Object result;
   public AdyenPaymentRepository owner;
   public PaymentId request;
   public BmCode session;
   public final AdyenPaymentRepository loader;

   public PageFetchContinuation(AdyenPaymentRepository loader, Continuation3 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      return this.loader.authorizeCardPayment(null, null, null, this);
   }
}
