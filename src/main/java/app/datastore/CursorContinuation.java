/*
 * Continuation for DataStoreCore.processSnapshots: invokeSuspend stores the resumed value, sets
 * bit 31 of suspendFlags and calls owner.processSnapshots(this). It returns that call's result
 * unchanged.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

public final class CursorContinuation extends iR.c_2 {
    /**
     * Besides result and suspendFlags, invokeSuspend touches none of these fields, and the
     * constructor sets only owner.
     */
    public Object value;
    public int suspendFlags;
    public Object result;
    public Object key;
    public Serializable serializable;
    public final DataStoreCore owner;
    public DataStoreCore store;
    public SnapshotCursor cursor;
    public Iterator iterator;
    public CursorContinuation(DataStoreCore owner, iR.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.processSnapshots(this);
    }
}
