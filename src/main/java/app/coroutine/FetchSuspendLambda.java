/*
 * Wraps one read of a delegated property as a two-argument suspend lambda over a fixed
 * PropertyHolder. invoke builds a fresh copy through create and runs it at once with Unit.
 * invokeSuspend first rethrows a failed incoming result, then returns the value read through the
 * holder's delegate.
 */
package app.coroutine;

import app.coroutines.Continuation;
import app.coroutines5.SuspendLambda;
import app.reflect.PropertyRef;
import app.scope.CoroutineScope;
import app.support.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PropertyHolder holder;

   public FetchSuspendLambda(PropertyHolder holder, Continuation completion) {
      super(2, completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PropertyHolder holder = this.holder;
      PropertyRef property = PropertyHolder.delegatedProperties[0];
      // Reads the delegated property of the holder
      return holder.delegate.getValue(holder, property);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the holder carries over, so each run reads the
      // property anew.
      return new FetchSuspendLambda(this.holder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FetchSuspendLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
