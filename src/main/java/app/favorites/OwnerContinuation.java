/*
 * Holds FavoritesSyncer.syncFavorites state across suspensions in value, cachedOwner, pending,
 * state and result; resuming re-enters syncFavorites with this continuation.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class OwnerContinuation extends ContinuationImpl {
   public Object value;
   public FavoritesSyncer cachedOwner;
   public Object pending;
   public int state;
   public Object result;
   public final FavoritesSyncer owner;

   public OwnerContinuation(FavoritesSyncer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Sets only the top bit of state and keeps the low bits, so state 1 becomes 0x80000001;
      // repeating the OR changes nothing.
      this.state |= Integer.MIN_VALUE;
      var1 = owner.syncFavorites(this);
      return var1 == CoroutineSingletons.COROUTINE_SUSPENDED ? var1 : new Result2(var1);
   }
}
