/*
 * Continuation state for CartScreenUtilsKt.refreshRecommendations. On resume, invokeSuspend saves
 * the result, sets label's sign bit, and re-enters refreshRecommendations with two nulls and this
 * object.
 */
package app.cart.sync;

import app.cart.util.CartScreenUtilsKt;

import app.checkout5.CartViewModel;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import swap.state.SwapCartSuccess;

public final class SignInContinuation extends Continuation3 {
   public CartViewModel response;
   public SwapCartSuccess session;
   public CartViewModel updatedResponse;
   public Object result;
   public int label;

   public SignInContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CartScreenUtilsKt.refreshRecommendations(null, null, this);
   }
}
