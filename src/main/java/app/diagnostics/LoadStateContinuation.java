/*
 * Resume state for CartFeatureImpl.loadState. On resume it stores the delivered result, flags the
 * label and calls loadState again, passing itself.
 */
package app.diagnostics;

import app.coroutines5.Continuation3;

public final class LoadStateContinuation extends Continuation3 {
    public int label;

    public final CartFeatureImpl owner;

    /**
     * Holds the value delivered on resume, for loadState to read after re-entry.
     */
    public Object result;

    public LoadStateContinuation(final CartFeatureImpl owner, final Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.loadState(this);
    }
}
