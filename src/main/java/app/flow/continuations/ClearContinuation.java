/*
 * Resume point for the suspending Flags.clear call. invokeSuspend records the resumed value, sets
 * the top bit of label to flag the re-entry, and calls clear again with null arguments and itself.
 */
package app.flow.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flags outer;

    public ClearContinuation(Flags flags, ContinuationImpl completion) {
        super(completion);
        this.outer = flags;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return this.outer.clear(null, null, this);
    }
}
