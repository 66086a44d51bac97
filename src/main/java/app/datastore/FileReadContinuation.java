package app.datastore;

import java.io.FileInputStream;

/**
 * Continuation for readFromFile; it keeps the input stream open across a suspension.
 */
public final class FileReadContinuation extends iR.c_2 {
    public int suspendFlags;
    public Object result;
    public FileInputStream inputStream;
    public DataStoreCore store;
    public final DataStoreCore owner;
    public FileReadContinuation(DataStoreCore owner, iR.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks resumption, so readFromFile reuses the saved stream.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.readFromFile(this);
    }
}
