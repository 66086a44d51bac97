/*
 * On each resume, invokeSuspend saves the incoming value in result and ORs the sign bit into label
 * to flag re-entry. It then calls fetchMarketPlaces again with false and this same frame.
 */
package app.continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resumes repository.fetchMarketPlaces with false and wraps a finished value in Result2.
 */
public final class ResumeStepFContinuation extends Continuation3 {
    public int label;
    public Object result;
    public MarketRepository savedRepository;
    public final MarketRepository repository;

    public ResumeStepFContinuation(MarketRepository repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        Object value = repository.fetchMarketPlaces(false, this);
        // COROUTINE_SUSPENDED passes through unwrapped so the caller also suspends; any other
        // value becomes a Result2.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}
