/*
 * Each resume records the incoming value, ORs the sign bit into label and re-enters
 * useCase.invoke, passing null, null, 0, null and this frame.
 */
package app.repository2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resumes invoke with placeholder arguments and wraps a finished value in
 * Result2.
 */
public final class RepositoryStoreContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final ProductRecommendationRequestIdsUseCase useCase;

    public RepositoryStoreContinuation(ProductRecommendationRequestIdsUseCase useCase, Continuation3 completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | 0x80000000;
        Object result = useCase.invoke(null, null, 0, null, this);
        // If invoke suspends again, its marker is returned as is so the whole chain suspends;
        // otherwise the value is wrapped.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
