/*
 * Holds resume state for SyncManager.join: invokeSuspend saves the result, flags the label and
 * re-enters join on the host with null and itself.
 */
package app.sync3;

import app.coroutines5.Continuation3;
import kotlinx.coroutines.sync.Mutex;

public final class JoinContinuation extends Continuation3 {
    public SyncManager owner;
    public Object result;
    public String key;
    public Mutex lock;
    public int label;
    public final SyncManager host;

    public JoinContinuation(SyncManager syncManager, Continuation3 continuation3) {
        super(continuation3);
        this.host = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.host.join(null, this);
    }
}
