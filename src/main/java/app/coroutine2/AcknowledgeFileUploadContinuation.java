/*
 * Continuation state for ReviewsRepositoryImpl.acknowledgeFileUpload: it keeps the resumed result,
 * and on resume it calls that method again with itself, wrapping any outcome that is not the
 * suspended marker in Result2.
 */
package app.coroutine2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

import result.Result2;

public final class AcknowledgeFileUploadContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ReviewsRepositoryImpl owner;

    public AcknowledgeFileUploadContinuation(ReviewsRepositoryImpl repository, Continuation3 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, so the state stored there
        // survives.
        this.label |= 1 << 31;
        Object outcome = this.owner.acknowledgeFileUpload(null, null, null, this);
        return (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
                ? outcome
                : new Result2(outcome);
    }
}
