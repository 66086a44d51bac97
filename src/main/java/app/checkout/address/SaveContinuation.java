/*
 * Keeps the suspended state of CheckoutAddressManager.shouldRequestTaxId, with a manager, an int
 * savedValue, a label and the resumed result. On resume it stores the value, sets the sign bit of
 * label and calls shouldRequestTaxId with itself.
 */
package app.checkout.address;

import app.coroutines5.Continuation3;

public final class SaveContinuation extends Continuation3 {
   public CheckoutAddressManager manager;
   public int savedValue;
   public Object result;
   public int label;
   public final CheckoutAddressManager owner;

   public SaveContinuation(CheckoutAddressManager owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.shouldRequestTaxId(this);
   }
}
