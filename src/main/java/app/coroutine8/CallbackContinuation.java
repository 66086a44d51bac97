package app.coroutine8;

import coroutine.ContinuationBase;

/**
 * Holds the state for one suspension of the repository's loadConsent call, which this continuation
 * re-enters on resume.
 */
public final class CallbackContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final GdprRepository repository;

    public CallbackContinuation(GdprRepository gdprRepository, ContinuationBase continuation) {
        super(continuation);
        this.repository = gdprRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is fine because loadConsent reads its saved state from this
        // continuation.
        return this.repository.loadConsent(null, this);
    }
}
