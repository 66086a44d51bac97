/*
 * Holds fields for a suspended ComposableScreen.merge call on host; invokeSuspend stores the
 * resumed value in owner, sets the sign bit of flags and calls host.merge with a null first
 * argument and this object.
 */
package app.sync4;

import app.capture.StorageManager;
import app.coroutines5.Continuation3;

/** Continuation for {@link ComposableScreen#merge}. */
public final class MergeContinuation extends Continuation3 {

    public final ComposableScreen host;
    public int flags;

    public ComposableScreen state;
    public StorageManager store;
    public Object owner;

    public MergeContinuation(ComposableScreen host, Continuation3 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.owner = value;
        this.flags |= Integer.MIN_VALUE;
        return this.host.merge(null, this);
    }
}
