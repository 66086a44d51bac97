/*
 * Continuation for DataStoreCore.collectState: on resume it stores the value, sets bit 31 of
 * suspendFlags and calls store.collectState(this), returning its result. This class never assigns
 * savedReceiver or savedValue.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreHContinuation extends ContinuationImpl {
    public Object savedReceiver;
    public Object savedValue;
    public int suspendFlags;
    public Object result;
    public final DataStoreCore store;
    public StoreHContinuation(DataStoreCore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.store.collectState(this);
    }
}
