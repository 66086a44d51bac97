/*
 * Saves DataRepository.load state in label and result between suspensions; resuming sets label's
 * top bit, calls load with null and this, and wraps any finished value in Result2.
 */
package app.repository;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class WrapResultContinuation extends Continuation3 {
   public int label;
   public Object result;
   public final DataRepository owner;

   public WrapResultContinuation(DataRepository owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= 0x80000000;
      Object load = owner.load(null, this);
      return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : new Result2(load);
   }
}
