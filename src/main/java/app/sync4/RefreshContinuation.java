/*
 * Holds fields for a suspended StorageManager.refresh call; on resume the value is saved in
 * response, flags gains its sign bit with its low bits kept, and host.refresh is called again with
 * null and this object.
 */
package app.sync4;

import app.capture.StorageManager;
import app.coroutines5.Continuation3;

/** Continuation for {@link StorageManager#refresh}. */
public final class RefreshContinuation extends Continuation3 {

    public final StorageManager host;
    public int flags;

    public StorageManager state;
    public ComposableScreen cache;
    public Object response;

    public RefreshContinuation(StorageManager host, Continuation3 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.response = value;
        this.flags |= Integer.MIN_VALUE;
        return this.host.refresh(null, this);
    }
}
