/*
 * Continuation for DataStoreCore.readFromFile: on resume it stores the value, sets bit 31 of
 * suspendFlags and calls owner.readFromFile(this). It returns that call's result unchanged.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    /**
     * This class never assigns inputStream or store.
     */
    public FileInputStream inputStream;
    public DataStoreCore store;
    public final DataStoreCore owner;
    public FileReadContinuation(DataStoreCore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.readFromFile(this);
    }
}
