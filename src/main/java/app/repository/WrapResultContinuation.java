package app.repository;

import app.coroutines.internal.ContinuationImpl;
import app.coroutines.intrinsics.CoroutineState;

import app.result.Result;

public final class WrapResultContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final DataRepository owner;

   public WrapResultContinuation(DataRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      label |= 0x80000000;
      Object load = owner.load(null, this);
      // A suspension marker must pass through as it is; only a finished value is wrapped as a
      // Result.
      return load == CoroutineState.COROUTINE_SUSPENDED ? load : new Result(load);
   }
}
