package app.continuation2;

import app.coroutines5.Continuation3;

/**
 * Holds suspension state while repository.load runs; savedRepository carries the receiver across
 * the suspension.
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
        // Setting the sign bit marks this as a resumed call so load reuses this frame.
        this.label = this.label | 0x80000000;
        return repository.load(this);
    }
}
