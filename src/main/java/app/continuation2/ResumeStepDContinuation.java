package app.continuation2;

import app.coroutines5.Continuation3;

/**
 * Suspension state for repository.sync, re-entered with this frame when resumed.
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
        // Sign bit tells sync it is resuming rather than starting.
        this.label = this.label | 0x80000000;
        return repository.sync(this);
    }
}
