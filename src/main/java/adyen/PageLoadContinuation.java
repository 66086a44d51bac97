/*
 * Holds the suspended state of AdyenPaymentRepository.confirmEncryptedCard: the resume position in
 * state, the resumed value in result, and the saved owner and request. invokeSuspend stores the
 * value and re-enters confirmEncryptedCard with this continuation.
 */
package adyen;

import app.coroutines5.Continuation3;
import app.parcel2.PaymentId;

public final class PageLoadContinuation extends Continuation3 {
   public int state;
   public Object result;
   public AdyenPaymentRepository owner;
   public PaymentId request;
   public final AdyenPaymentRepository loader;

   public PageLoadContinuation(AdyenPaymentRepository loader, Continuation3 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      return this.loader.confirmEncryptedCard(null, null, this);
   }
}
