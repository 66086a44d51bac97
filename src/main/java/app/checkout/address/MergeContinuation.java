/*
 * Keeps the suspended state of ShippingAddressValidator.validate, with two value and list pairs, a
 * label and the resumed result. On resume it stores the value, sets the sign bit of label and
 * calls validate again with two nulls and itself.
 */
package app.checkout.address;

import java.util.List;
import app.coroutines5.Continuation3;

public final class MergeContinuation extends Continuation3 {
   // The lost name CategoryList is the reason list that validate builds (buildList's java.util.List).
   public Object firstValue;
   public List firstCategories;
   public Object secondValue;
   public List secondCategories;
   public Object result;
   public int label;
   public final ShippingAddressValidator owner;

   public MergeContinuation(ShippingAddressValidator owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.validate(null, null, this);
   }
}
