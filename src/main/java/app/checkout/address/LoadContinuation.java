/*
 * Keeps the suspended state of CheckoutAddressManager.prefillAddressWithDialCode, with fields for
 * a manager, a ShippingAddress, a label and the resumed result. On resume it stores the value and
 * calls the method again with a null argument and itself.
 */
package app.checkout.address;

import address3.ShippingAddress;
import app.coroutines5.Continuation3;

public final class LoadContinuation extends Continuation3 {
   public CheckoutAddressManager manager;
   public Object result;
   public ShippingAddress address;
   public int label;
   public final CheckoutAddressManager owner;

   public LoadContinuation(CheckoutAddressManager owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.prefillAddressWithDialCode(null, this);
   }
}
