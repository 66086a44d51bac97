package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for one suspension of the repository's readConsent call, which this continuation
 * re-enters on resume.
 */
public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GdprRepository repository;

    public CallbackContinuation(GdprRepository gdprRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = gdprRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is fine because readConsent reads its saved state from this
        // continuation.
        return this.repository.readConsent(null, this);
    }
}
