/*
 * Continuation for DataStoreCore.loadState: on resume it stores the value, sets bit 31 of
 * suspendFlags and calls owner.loadState(this), returning its result. This class never assigns the
 * store field.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreOwnerContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final DataStoreCore owner;
    public DataStoreCore store;
    public StoreOwnerContinuation(DataStoreCore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
