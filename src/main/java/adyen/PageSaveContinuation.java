/*
 * Holds the suspended state of AdyenPaymentRepository.fetchItems: the resume position in state,
 * the resumed value in result, and the saved owner, PaymentMethod writer and NoRedirection target.
 * invokeSuspend stores the value and re-enters fetchItems with this continuation.
 */
package adyen;

import app.coroutines5.Continuation3;
import app.flow.state.NoRedirection;
import app.parcel2.PaymentMethod;

public final class PageSaveContinuation extends Continuation3 {
   public int state;
   public Object result;
   public AdyenPaymentRepository owner;
   public PaymentMethod writer;
   public NoRedirection target;
   public final AdyenPaymentRepository loader;

   public PageSaveContinuation(AdyenPaymentRepository loader, Continuation3 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      return this.loader.fetchItems(null, null, null, null, this);
   }
}
