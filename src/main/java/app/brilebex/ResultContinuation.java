package app.brilebex;

import app.coroutines5.Continuation3;
import app.deeplink2.BrileBexMapper;

/**
 * Keeps the values of resolveBrileBex across a suspension, with state marking where it
 * resumes.
 */
public final class ResultContinuation extends Continuation3 {
   public int state;
   public Object result;
   public final BrileBexResolver owner;
   public BrileBexMapper source;

   public ResultContinuation(BrileBexResolver owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      // The resumed call reads its inputs from this object, so nulls are passed.
      return this.owner.resolveBrileBex(null, null, this);
   }
}
