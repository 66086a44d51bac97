/*
 * Suspension state for DeepLinkRouter.resolveBuybackIntent, keeping uri across suspensions.
 * Resuming stores the result, sets the label's sign bit and re-enters the method, which then
 * continues from this object.
 */
package app.soldator;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Uri uri;
    public final DeepLinkRouter router;

    public UriStepContinuation(DeepLinkRouter router, ContinuationImpl completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return router.resolveBuybackIntent(null, this);
    }
}
