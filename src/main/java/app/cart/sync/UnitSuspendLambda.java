/*
 * A one-argument suspend lambda whose body only finishes with Unit. Calling invoke builds a new
 * instance bound to the given continuation and runs its body at once with Unit as the input.
 */
package app.cart.sync;

import app.coroutines.intrinsics.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
   public UnitSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new UnitSuspendLambda(1, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // A new instance is made for each call, so each run gets its own continuation.
      return ((UnitSuspendLambda)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
      // A failed result is rethrown here. Any other input completes with Unit without suspending.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
