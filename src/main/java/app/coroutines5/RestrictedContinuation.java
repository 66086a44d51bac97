package app.coroutines5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import continuation.Continuation2;

/**
 * Continuation for suspend calls that may run only without a context, so the context is always
 * empty.
 */
public abstract class RestrictedContinuation extends BaseContinuation {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedContinuation(Continuation2 completion) {
        super(completion);
        // A null completion is allowed; a completion with any other context is rejected when it is
        // built.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
