/*
 * Saved state for FileUploader.checkFileSize across a suspension. On resume, invokeSuspend stores
 * the resume value, marks the state flags and calls checkFileSize again, passing null for its
 * first two arguments and this continuation last.
 */
package app.upload.file2;

import app.coroutines5.Continuation3;

public final class FileSizeCheckContinuation extends Continuation3 {
    public Integer size;
    public Object result;
    public int stateFlags;
    public final FileUploader owner;

    public FileSizeCheckContinuation(FileUploader owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed before re-entering the suspend function
        this.stateFlags |= 0x80000000;
        return this.owner.checkFileSize(null, null, this);
    }
}
