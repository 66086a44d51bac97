/*
 * Carries an AppReviewHandler.handleReviewResult call across suspension, holding the host and the
 * awaited result. On resumption it stores the result, flags the label and re-enters the owner's
 * method with itself.
 */
package app.activity;

import app.coroutines5.Continuation3;

// Suspend state of AppReviewHandler.handleReviewResult; label's sign bit marks a resumed call
public final class OwnerContinuation extends Continuation3 {
   public ActivityHost host;
   public int label;
   public final AppReviewHandler owner;
   public Object result;

   public OwnerContinuation(AppReviewHandler owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // This object is the continuation argument, so the re-entered call picks up the state stored
      // here.
      return this.owner.handleReviewResult(null, null, null, this);
   }
}
