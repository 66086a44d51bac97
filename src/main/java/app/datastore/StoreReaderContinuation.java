/*
 * Continuation for DataStoreCore.readState: on resume it stores the value, sets bit 31 of
 * suspendFlags and calls owner.readState(this), returning its result. This class never assigns the
 * store field.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreReaderContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public DataStoreCore store;
    public final DataStoreCore owner;
    public StoreReaderContinuation(DataStoreCore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.readState(this);
    }
}
