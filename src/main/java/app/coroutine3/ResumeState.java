/*
 * Carries fields for a suspended LegalItemsProvider run; invokeSuspend saves the incoming value in
 * result and passes this object to owner.continueState, returning what that call returns.
 */
package app.coroutine3;

import app.coroutines5.Continuation3;

import java.util.List;

public final class ResumeState extends Continuation3 {
   public Object state;
   public int flags;
   public List pendingItems;
   public List items;
   public Object result;
   public final app.coroutine3.LegalItemsProvider owner;

   public ResumeState(app.coroutine3.LegalItemsProvider owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object task) {
      this.result = task;
      // Sets only the sign bit; the lower bits of flags are kept.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.continueState(this);
   }
}
