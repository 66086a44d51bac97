/*
 * Keeps the suspended state of CheckoutFieldsValidator.isInShippingCountries, along with a text
 * field. On resume it stores the value, sets the sign bit of label and calls that method again
 * with null and itself.
 */
package app.checkout.address;

import app.coroutines5.Continuation3;

public final class ProcessNameContinuation extends Continuation3 {
   public String text;
   public Object result;
   public int label;
   public final CheckoutFieldsValidator owner;

   public ProcessNameContinuation(CheckoutFieldsValidator owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.isInShippingCountries(null, this);
   }
}
