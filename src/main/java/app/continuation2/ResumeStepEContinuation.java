/*
 * On each resume, invokeSuspend stores the incoming value in result and ORs the sign bit into
 * label so the callee treats the call as a re-entry. It then calls getMarketPlacesOrThrow with
 * this same frame.
 */
package app.continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resumes repository.getMarketPlacesOrThrow and wraps a finished value in Result2 for the caller.
 */
public final class ResumeStepEContinuation extends Continuation3 {
    public int label;
    public Object result;
    public MarketRepository savedRepository;
    public final MarketRepository repository;

    public ResumeStepEContinuation(MarketRepository repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        Object value = repository.getMarketPlacesOrThrow(this);
        // The suspension marker passes through unwrapped; any other value is wrapped.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}
