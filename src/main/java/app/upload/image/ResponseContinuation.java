package app.upload.image;

import app.coroutines.continuation.Continuation2;
import app.coroutines5.Continuation3;
import app.favorites2.UiComposables;
import app.mapper.FileToUpload;

/**
 * Keeps the FileToUpload and name across suspensions of UiComposables.fetchResponse.
 */
public final class ResponseContinuation extends Continuation3 {
    public FileToUpload response;
    public String name;
    public Object result;
    public int label;

    public ResponseContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption to the callee.
        this.label |= Integer.MIN_VALUE;
        return UiComposables.fetchResponse(null, null, this);
    }
}
