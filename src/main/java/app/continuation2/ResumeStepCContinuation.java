package app.continuation2;

import app.coroutines5.Continuation3;

/**
 * Suspension state for repository.refresh, which is re-entered with this frame on resume.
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
        // Sign bit tells refresh it is resuming rather than starting.
        this.label = this.label | 0x80000000;
        return repository.refresh(this);
    }
}
