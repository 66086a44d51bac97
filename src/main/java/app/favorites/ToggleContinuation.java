/*
 * Saves FavoritesSyncScheduler.scheduleIfEnabled state in cachedOwner, state and result between
 * suspensions; resuming stores the result, sets the top bit of state and calls scheduleIfEnabled
 * again with this, returning its value as is.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
   public FavoritesSyncScheduler cachedOwner;
   public int state;
   public Object result;
   public final FavoritesSyncScheduler owner;

   public ToggleContinuation(FavoritesSyncScheduler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object r3) {
       this.result = r3;
       this.state |= Integer.MIN_VALUE;
       return owner.scheduleIfEnabled(this);
   }
}
