/*
 * Resumption state for RecommendationRepository.sendRequest. invokeSuspend stores the incoming
 * result, sets the top bit of label and calls sendRequest again with null arguments and this
 * object. It returns COROUTINE_SUSPENDED unchanged and wraps any other return value in Result2.
 */
package app.data.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

import result.Result2;

public final class SendRequestContinuation extends Continuation3 {

    public Object result;
    public int label;

    public final RecommendationRepository repository;

    public SendRequestContinuation(RecommendationRepository recommendationRepository, Continuation3 continuation3) {
        super(continuation3);
        this.repository = recommendationRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object requestResult = this.repository.sendRequest(null, null, this);
        return requestResult == CoroutineSingletons.COROUTINE_SUSPENDED ? requestResult : new Result2(requestResult);
    }
}
