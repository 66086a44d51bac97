package app.fling;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Transition;

// Guess: the lost TransitionHolder is Compose's AnimatedVisibilityScope, whose AnimatedContentScopeImpl
// has this exact shape (one delegate of the scope type, getTransition() forwarding to it).
public final class DelegatingStateHolder implements AnimatedVisibilityScope {
    public final AnimatedVisibilityScope delegate;

    public DelegatingStateHolder(final AnimatedVisibilityScope delegate) {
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
