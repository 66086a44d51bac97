/*
 * Holds state for a suspended FileDownloadViewModel.awaitPermissionThenRun call; each resume
 * stores the incoming result, flags label and calls that method again with this object.
 */
package app.download;

import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeContinuation extends Continuation3 {
    public Function1 callback;
    public Object result;
    public int label;
    public final FileDownloadViewModel this$0;

    public ResumeContinuation(FileDownloadViewModel fileDownloadViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = fileDownloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, the Kotlin suspend convention that marks this call as a resumption,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitPermissionThenRun(null, this);
    }
}
