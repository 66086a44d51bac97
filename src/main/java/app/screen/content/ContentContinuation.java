package app.screen.content;

import app.coroutines5.Continuation3;

/**
 * Resumption state for handleActivityResult; the owner field persists across suspension.
 */
public final class ContentContinuation extends Continuation3 {
    public DeviceOnboardingViewModel owner;
    public int state;
    public Object result;
    public final DeviceOnboardingViewModel screen;

    public ContentContinuation(DeviceOnboardingViewModel screen, Continuation3 completion) {
        super(completion);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks resumption so handleActivityResult continues rather than restarts.
        this.state |= Integer.MIN_VALUE;
        return this.screen.handleActivityResult(this);
    }
}
