/*
 * Continuation for DataStoreCore.updateState: on resume it stores the value, sets bit 31 of
 * suspendFlags and calls store.updateState(null, null, this), returning its result. This class
 * never assigns helper, savedKey or savedValue.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreIContinuation extends ContinuationImpl {
    public DataStoreCore helper;
    public int suspendFlags;
    public Object result;
    public Object savedKey;
    public Object savedValue;
    public final DataStoreCore store;
    public StoreIContinuation(DataStoreCore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.store.updateState(null, null, this);
    }
}
