package app.continuation2;

import app.coroutines5.Continuation3;

/**
 * Suspension state for repository.getMarketPlaces, which is re-entered with this frame on resume.
 *
 * Guess: of the two no-argument suspend functions that do not keep the receiver (getMarketPlaces,
 * getCurrentMarketName), this frame and ResumeStepDContinuation take them in source order.
 */
public final class ResumeStepCContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final MarketRepository repository;

    public ResumeStepCContinuation(MarketRepository repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells getMarketPlaces it is resuming rather than starting.
        this.label = this.label | 0x80000000;
        return repository.getMarketPlaces(this);
    }
}
