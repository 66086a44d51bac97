/*
 * invokeSuspend records the incoming value, sets label's sign bit to mark a resume and calls
 * fetchSessionRequestIds again with 0 and null. COROUTINE_SUSPENDED goes back unwrapped, while any
 * finished value is wrapped in Result2.
 */
package app.repository2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resumes fetchSessionRequestIds; this continuation is its last argument.
 */
public final class RepositoryLoadContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final RecommendationIdsSessionRepository repository;

    public RepositoryLoadContinuation(RecommendationIdsSessionRepository repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Without this bit the callee would treat the frame as a new call.
        this.label = this.label | 0x80000000;
        Object result = repository.fetchSessionRequestIds(0, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
