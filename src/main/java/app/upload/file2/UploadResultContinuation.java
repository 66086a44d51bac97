/*
 * Saved state for FileUploader.uploadFile across a suspension. On resume it stores the value, sets
 * the sign bit of stateFlags and re-enters uploadFile with null arguments and this continuation.
 */
package app.upload.file2;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

import functions.SuspendFunction4;

public final class UploadResultContinuation extends Continuation3 {
    public Object file;
    public Object result;
    public SuspendFunction4 progress;
    public Object value;
    public int stateFlags;
    public final FileUploader owner;

    public UploadResultContinuation(FileUploader owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateFlags |= 0x80000000;
        Object output = this.owner.uploadFile(null, null, null, this);
        // If uploadFile suspends again, the suspension marker is passed up unchanged; any other
        // output is wrapped in a Result2.
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result2(output);
    }
}
