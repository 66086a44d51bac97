package app.fling;

import app.animation.Transition;

public final class DelegatingStateHolder implements TransitionHolder {
    public final TransitionHolder delegate;

    public DelegatingStateHolder(final TransitionHolder delegate) {
        this.delegate = delegate;
    }

    /**
     * Reads delegate on each call, so it always sees the delegate's current transition.
     */
    @Override
    public final Transition getTransition() {
        return this.delegate.getTransition();
    }
}
