/*
 * Continuation state for CartScreenUtilsKt.awaitAndApply. On resume, invokeSuspend stores the
 * incoming result and sets the sign bit of label. It then calls awaitAndApply again, with nulls
 * for its other arguments and this object as the continuation.
 */
package app.cart.sync;

import app.cart.util.CartScreenUtilsKt;

import app.checkout5.CartViewModel;

import app.coroutines5.Continuation3;

import app.ui.feedback.BmToastData;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class RepositoryContinuation extends Continuation3 {
   public Function1 callback;
   public BmToastData repository;
   public CartViewModel response;
   public Object result;
   public int label;

   public RepositoryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CartScreenUtilsKt.awaitAndApply(null, null, null, this);
   }
}
