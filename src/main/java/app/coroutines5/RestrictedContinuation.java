/*
 * Base for continuations whose context is always EmptyCoroutineContext. The constructor rejects
 * any completion that carries a different context, so a chain of these never joins a dispatched or
 * otherwise configured coroutine.
 */
package app.coroutines5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion is accepted; only a non-empty context fails, with
        // IllegalArgumentException.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
