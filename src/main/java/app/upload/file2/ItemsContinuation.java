package app.upload.file2;

import java.util.ArrayList;

import app.coroutines5.Continuation3;

/**
 * Suspension state for uploading all items; the partial list survives across suspensions.
 */
public final class ItemsContinuation extends Continuation3 {
    public ArrayList items;
    public Object result;
    public int stateFlags;
    public final FileUploader owner;

    public ItemsContinuation(FileUploader owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells uploadFiles to resume from the saved state, which is why null
        // arguments are passed.
        this.stateFlags |= 0x80000000;
        return this.owner.uploadFiles(null, null, null, null, this);
    }
}
