/*
 * Keeps the suspended state of CheckoutFieldsValidator.validateCheckoutFields. On resume it stores
 * the value, sets the sign bit of label and calls the method again with null and itself.
 */
package app.checkout.address;

import app.coroutines5.Continuation3;

public final class ProcessContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final CheckoutFieldsValidator owner;

   public ProcessContinuation(CheckoutFieldsValidator owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.validateCheckoutFields(null, this);
   }
}
