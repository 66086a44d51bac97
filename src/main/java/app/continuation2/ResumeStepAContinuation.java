package app.continuation2;

import app.coroutines5.Continuation3;

/**
 * Holds suspension state while repository.getCurrentMarket runs; savedRepository carries the
 * receiver across the suspension (getCurrentMarket is the one no-argument suspend function of
 * MarketRepository that uses its receiver after suspending).
 */
public final class ResumeStepAContinuation extends Continuation3 {
    public int label;
    public Object result;
    public MarketRepository savedRepository;
    public final MarketRepository repository;

    public ResumeStepAContinuation(MarketRepository repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call so getCurrentMarket reuses this frame.
        this.label = this.label | 0x80000000;
        return repository.getCurrentMarket(this);
    }
}
