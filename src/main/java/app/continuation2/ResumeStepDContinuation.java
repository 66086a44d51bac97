package app.continuation2;

import app.coroutines5.Continuation3;

/**
 * Suspension state for repository.getCurrentMarketName, re-entered with this frame when resumed.
 *
 * Guess: the second of the two no-argument suspend functions that do not keep the receiver, as
 * ResumeStepCContinuation says.
 */
public final class ResumeStepDContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final MarketRepository repository;

    public ResumeStepDContinuation(MarketRepository repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells getCurrentMarketName it is resuming rather than starting.
        this.label = this.label | 0x80000000;
        return repository.getCurrentMarketName(this);
    }
}
