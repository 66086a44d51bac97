package app.studentdiscount;

import app.coroutines5.Continuation3;
import market.Market;

/**
 * Keeps buildUrl's state across a suspension. label records where to resume and result holds the
 * value delivered on resume.
 */
public final class ContinuationState extends Continuation3 {

   public StudentDiscountUrlProvider urlProvider;
   // The market read before the profile sync; the lost name UrlHelper was market.Market.
   public Market helper;
   public Object result;
   public int label;
   public final StudentDiscountUrlProvider this_;


   public ContinuationState(StudentDiscountUrlProvider this_, Continuation3 completion) {
      super(completion);
      this.this_ = this_;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit flags the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      // Re-enters buildUrl with this same object so it continues from label.
      return this.this_.buildUrl(this);
   }
}
