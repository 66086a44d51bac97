/*
 * Holds what a suspended AppReviewHandler.requestReview call carries across suspension: the
 * activity, the host, a spare value and the awaited result. On resumption it records the result,
 * marks the label and calls back into the owner with itself.
 */
package app.activity;

import androidx.activity.ComponentActivity;

import app.coroutines5.Continuation3;

// Suspend state of AppReviewHandler.requestReview; label's sign bit marks a resumed call
public final class ActivityContinuation extends Continuation3 {
   public ComponentActivity activity;
   public ActivityHost host;
   public int label;
   public final AppReviewHandler owner;
   public Object result;
   public Object value;

   public ActivityContinuation(AppReviewHandler owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the awaited step's outcome so the re-entered requestReview can read it from this
      // object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes this object as the continuation, so the call resumes with the state saved here.
      return this.owner.requestReview(null, null, this);
   }
}
