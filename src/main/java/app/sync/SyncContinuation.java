/*
 * Saves CrmSyncer.syncIfEnabled state in label, result and syncer across suspensions; resuming
 * records the result, sets label's top bit and calls syncIfEnabled with this again.
 */
package app.sync;

import app.coroutines.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public CrmSyncer syncer;
   public final CrmSyncer owner;

   public SyncContinuation(CrmSyncer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
	   this.result = obj;
	   label |= 0x80000000;
	   return owner.syncIfEnabled(this);
   }
}
