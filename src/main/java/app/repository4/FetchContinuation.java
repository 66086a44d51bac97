/*
 * Suspension frame for FilePickerUseCase.resolveUris. On resume it stores the result, sets the
 * sign bit of label, and calls resolveUris again with itself as the continuation.
 */
package app.repository4;

import app.coroutines5.Continuation3;

public final class FetchContinuation extends Continuation3 {
    public Object result;
    public final FilePickerUseCase this$0;
    public int label;

    public FetchContinuation(FilePickerUseCase $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveUris(null, this);
    }
}
