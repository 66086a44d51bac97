/*
 * Continuation frame for useCase.invoke. Each resume stores the new value, marks label with the
 * sign bit, re-enters invoke with this frame and returns the suspension marker as is.
 */
package app.repository2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resumes invoke with 0L and wraps a finished value in Result2.
 */
public final class RepositoryRefreshContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final RecommendationRequestIdsUseCase useCase;

    public RepositoryRefreshContinuation(RecommendationRequestIdsUseCase useCase, Continuation3 completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | 0x80000000;
        Object result = useCase.invoke(0L, this);
        // Only a completed value is wrapped, so callers can tell it apart from suspension.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
