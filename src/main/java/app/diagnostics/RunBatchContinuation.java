/*
 * Resume state for CartFeatureImpl.runBatch. Resuming records the result, sets the label's resume
 * flag and calls runBatch again, passing itself as the continuation.
 */
package app.diagnostics;

import app.coroutines5.Continuation3;

public final class RunBatchContinuation extends Continuation3 {
    public int label;

    public final CartFeatureImpl owner;

    /**
     * Holds the value delivered on resume, for runBatch to read once it re-enters.
     */
    public Object result;

    public RunBatchContinuation(final CartFeatureImpl owner, final Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.runBatch(null, this);
    }
}
