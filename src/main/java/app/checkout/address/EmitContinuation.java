/*
 * Keeps the suspended state of DefaultDialInCodeProvider.invoke: the resumed result, a label and a
 * saved provider. On resume it calls invoke again, passing itself.
 */
package app.checkout.address;

import app.coroutines5.Continuation3;

public final class EmitContinuation extends Continuation3 {
   public DefaultDialInCodeProvider provider;
   public Object result;
   public int label;
   public final DefaultDialInCodeProvider owner;

   public EmitContinuation(DefaultDialInCodeProvider owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // ORs in the sign bit and keeps the low 31 bits, so label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(this);
   }
}
