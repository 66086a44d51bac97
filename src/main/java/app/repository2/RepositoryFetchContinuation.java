/*
 * On resume, invokeSuspend keeps the incoming value in result and ORs the sign bit into label.
 * fetchRequestId then sees a re-entry and continues from this frame instead of allocating another.
 */
package app.repository2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resumes fetchRequestId with 0L and null, wrapping a finished value in Result2.
 */
public final class RepositoryFetchContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final RecommendationRequestIdsUseCase useCase;

    public RepositoryFetchContinuation(RecommendationRequestIdsUseCase useCase, Continuation3 completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | 0x80000000;
        Object result = useCase.fetchRequestId(0L, null, this);
        // The suspension marker is returned bare; finished values get wrapped.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
