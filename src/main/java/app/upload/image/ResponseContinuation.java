/*
 * invokeSuspend records the incoming result, sets label's sign bit to flag a resume, and re-enters
 * loadImageDescriptor with itself as the last argument.
 */
package app.upload.image;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import app.favorites2.UiComposables;
import app.mapper.FileToUpload;

/**
 * Keeps the FileToUpload and name across suspensions of UiComposables.loadImageDescriptor.
 */
public final class ResponseContinuation extends Continuation3 {
    public FileToUpload response;
    public String name;
    public Object result;
    public int label;

    public ResponseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Reached through UiComposables.INSTANCE rather than statically; the return value goes
        // back unwrapped.
        return UiComposables.INSTANCE.loadImageDescriptor(null, null, this);
    }
}
