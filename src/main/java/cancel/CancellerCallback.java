/*
 * When onCancel fires, it forwards the cancel to the wrapped ServiceResponse.
 */
package cancel;

import timeout.TimeoutWatch;

public final class CancellerCallback extends TimeoutWatch {

   public final ServiceResponse canceller;


   public CancellerCallback(ServiceResponse canceller) {
      this.canceller = canceller;
   }

   @Override
   public final void onCancel() {
      this.canceller.cancel();
   }
}
