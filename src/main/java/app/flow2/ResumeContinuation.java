/*
 * A continuation that keeps the value it is resumed with and hands control back to its
 * SuspendingOperation by calling resume with itself.
 */
package app.flow2;

import app.coroutines5.Continuation3;

public final class ResumeContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendingOperation operation;

    public ResumeContinuation(SuspendingOperation operation, Continuation3 completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and keeps the other bits, before re-entering resume.
        this.label |= Integer.MIN_VALUE;
        return this.operation.resume(null, this);
    }
}
