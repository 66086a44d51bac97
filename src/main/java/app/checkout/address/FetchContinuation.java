/*
 * Keeps the suspended state of PaymentFunnelStarter.startPaymentFunnel, with fields for a starter,
 * an input string, a host, a label and the resumed result. On resume it calls the method again
 * with null for both arguments and itself last.
 */
package app.checkout.address;

import app.callbacks.PresenterHost;
import app.coroutines5.Continuation3;

public final class FetchContinuation extends Continuation3 {
   public PaymentFunnelStarter starter;
   public String input;
   public int label;
   public Object result;
   public PresenterHost host;
   public final PaymentFunnelStarter owner;

   public FetchContinuation(PaymentFunnelStarter owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.startPaymentFunnel(null, null, this);
   }
}
