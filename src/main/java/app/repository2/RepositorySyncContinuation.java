/*
 * Continuation frame for repository.fetchRequestIdsWithOptionalParams. invokeSuspend stores the
 * resumed value, sets label's sign bit to flag re-entry and calls the method again with null,
 * null, 0, null, false and this frame. Any result that is not a suspension is wrapped in Result2.
 */
package app.repository2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class RepositorySyncContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final RecommendationIdsRepository repository;

    public RepositorySyncContinuation(RecommendationIdsRepository repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | 0x80000000;
        Object result = repository.fetchRequestIdsWithOptionalParams(null, null, 0, null, false, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
