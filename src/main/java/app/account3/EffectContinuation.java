package app.account3;

import app.coroutines5.Continuation3;

/**
 * Holds the state of a suspended perform call so it can pick up where it stopped.
 */
public final class EffectContinuation extends Continuation3 {
    public Object result;
    public int resumeFlags;
    public final SupportEmailProvider owner;

    public EffectContinuation(SupportEmailProvider supportEmailProvider, Continuation3 completion) {
        super(completion);
        this.owner = supportEmailProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resume, so perform reads its saved state.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.perform(this);
    }
}
