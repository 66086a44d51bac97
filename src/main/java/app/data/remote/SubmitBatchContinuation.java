/*
 * Resumption state for RecommendationRepository.submitBatch. invokeSuspend stores the incoming
 * result, sets the top bit of label and re-enters submitBatch with null and this object. It passes
 * COROUTINE_SUSPENDED through and wraps any other return value in Result2.
 */
package app.data.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

import result.Result2;

public final class SubmitBatchContinuation extends Continuation3 {

    public Object result;
    public int label;

    public final RecommendationRepository repository;

    public SubmitBatchContinuation(RecommendationRepository recommendationRepository, Continuation3 continuation3) {
        super(continuation3);
        this.repository = recommendationRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object batchResult = this.repository.submitBatch(null, this);
        return batchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? batchResult : new Result2(batchResult);
    }
}
