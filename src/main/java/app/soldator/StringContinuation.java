/*
 * Suspension state for DeepLinkRouter.resolveIntentSafely. The url field keeps its argument across
 * suspensions. On resume, the sign-bit label makes the call read state from this object rather
 * than from its null arguments.
 */
package app.soldator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {

    public String url;
    public Object result;
    public int label;
    public final DeepLinkRouter router;

    public StringContinuation(DeepLinkRouter router, ContinuationImpl completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return router.resolveIntentSafely(null, false, this);
    }
}
