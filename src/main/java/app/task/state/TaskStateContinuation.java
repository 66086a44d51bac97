package app.task.state;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

import result.Result2;

/**
 * Continuation state for the suspending {@link ResourceProvider#fetchHome} call.
 */
public final class TaskStateContinuation extends Continuation3 {
    /**
     * The ResourceProvider whose fetchHome call this continuation resumes.
     */
    public final ResourceProvider outer;
    public Object result;
    public int label;

    public TaskStateContinuation(ResourceProvider provider, Continuation3 continuation) {
        super(continuation);
        this.outer = provider;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Sets the sign bit of label when resuming, before re-entering fetchHome. The other bits
        // keep the resume point that fetchHome stored.
        label |= Integer.MIN_VALUE;
        // The first argument is null because fetchHome is re-entered from its saved state rather
        // than called fresh.
        Object mapped = outer.fetchHome(null, this);
        // A suspension marker is passed through as it is. Any other value is wrapped as a
        // completed result.
        return mapped == CoroutineSingletons.COROUTINE_SUSPENDED ? mapped : new Result2(mapped);
    }
}
