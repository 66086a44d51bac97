/*
 * Holds resume state for SyncManager.bind: invokeSuspend saves the result, flags the label and
 * calls the static bind with the host and itself.
 */
package app.sync3;

import app.coroutines5.Continuation3;
import kotlinx.coroutines.sync.Mutex;

public final class BindContinuation extends Continuation3 {
    public SyncManager owner;
    public Object result;
    public Mutex lock;
    public int label;
    public final SyncManager host;

    public BindContinuation(SyncManager syncManager, Continuation3 continuation3) {
        super(continuation3);
        this.host = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SyncManager.bind(this.host, this);
    }
}
