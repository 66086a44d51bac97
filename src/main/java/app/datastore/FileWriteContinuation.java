/*
 * Continuation for DataStoreCore.writeToFile: on resume it stores the value, sets bit 31 of
 * suspendFlags and calls store.writeToFile(null, this). It returns that call's result unchanged.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    /**
     * The constructor assigns only store, and invokeSuspend sets just result and suspendFlags.
     */
    public DataStoreCore savedStore;
    public File file;
    public int suspendFlags;
    public Object result;
    public final DataStoreCore store;
    public FileOutputStream outStream;
    public FileOutputStream streamToClose;
    public FileWriteContinuation(DataStoreCore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.store.writeToFile(null, this);
    }
}
