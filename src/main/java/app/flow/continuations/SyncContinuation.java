package app.flow.continuations;

import coroutines.BaseContinuation;

/**
 * Holds a suspended Flags.sync; the sign bit in label marks a resume.
 */
public final class SyncContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final Flags outer;

    public SyncContinuation(Flags flags, BaseContinuation completion) {
        super(completion);
        this.outer = flags;
    }

    @Override  // coroutines.BaseContinuation
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return this.outer.sync(null, null, this);
    }
}
