/*
 * Keeps the suspend state of FavoriteDeleter.deleteFavorite in key, value, result and label;
 * resuming re-enters deleteFavorite with null and this.
 */
package app.favorites;

import app.coroutines.internal.ContinuationImpl;
import app.coroutines.intrinsics.CoroutineState;

import app.result.Result;

public final class KeyedContinuation extends ContinuationImpl {
   public String key;
   public Object value;
   public Object result;
   public int label;
   public final FavoriteDeleter owner;

   public KeyedContinuation(FavoriteDeleter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      obj = owner.deleteFavorite(null, this);
      // A finished value is wrapped in Result, while COROUTINE_SUSPENDED passes through bare, so
      // the caller can tell the two apart.
      return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : new Result(obj);
   }
}
