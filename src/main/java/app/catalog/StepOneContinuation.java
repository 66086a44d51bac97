/*
 * Holds the saved state of a suspended fetchCartWithPolicy call on CartWithPolicyFetcher.
 * lastFetcher keeps a fetcher reference across the suspension, and resuming re-enters
 * fetchCartWithPolicy with this frame.
 */
package app.catalog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class StepOneContinuation extends Continuation3 {
    public CartWithPolicyFetcher lastFetcher;
    public int label;
    public Object result;
    public final CartWithPolicyFetcher fetcher;

    public StepOneContinuation(CartWithPolicyFetcher cartWithPolicyFetcher, Continuation3 continuation3) {
        super(continuation3);
        this.fetcher = cartWithPolicyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchCartWithPolicy = this.fetcher.fetchCartWithPolicy(null, this);
        // Finished values are boxed in Result2, while the suspension marker is returned as is for
        // the caller to detect.
        return fetchCartWithPolicy == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCartWithPolicy : new Result2(fetchCartWithPolicy);
    }
}
