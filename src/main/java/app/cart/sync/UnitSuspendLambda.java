package app.cart.sync;

import app.coroutines.intrinsics.CoroutineState;

import app.coroutines5.SuspendLambda;

import app.coroutines.Continuation2;

import shared.CommonFunctions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A suspend lambda with no captures that finishes immediately. It rethrows a failed result and
 * otherwise returns Unit without suspending.
 */
public final class UnitSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
   public UnitSuspendLambda(int arity, Continuation2 completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation2 create(Continuation2 completion) {
      return new UnitSuspendLambda(1, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // Every call creates a new instance, so each invocation has its own state.
      return ((UnitSuspendLambda)this.create((Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
      // Must come before the return so that a failure passed in by the resume is rethrown and not
      // swallowed.
      CommonFunctions.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
