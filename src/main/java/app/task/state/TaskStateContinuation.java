package app.task.state;

import app.coroutines.intrinsics.CoroutineState;
import app.coroutines.impl.BaseContinuation;

import app.result.ResultValue;

/**
 * Continuation state for the suspending {@link ResourceProvider#execute} call.
 */
public final class TaskStateContinuation extends BaseContinuation {
    /**
     * The ResourceProvider whose execute call this continuation resumes.
     */
    public final ResourceProvider outer;
    public Object result;
    public int label;

    public TaskStateContinuation(ResourceProvider provider, BaseContinuation continuation) {
        super(continuation);
        this.outer = provider;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Sets the sign bit of label when resuming, before re-entering execute. The other bits
        // keep the resume point that execute stored.
        label |= Integer.MIN_VALUE;
        // The first argument is null because execute is re-entered from its saved state rather
        // than called fresh.
        Object mapped = outer.execute(null, this);
        // A suspension marker is passed through as it is. Any other value is wrapped as a
        // completed result.
        return mapped == CoroutineState.COROUTINE_SUSPENDED ? mapped : new ResultValue(mapped);
    }
}
