/*
 * Suspension state for DeepLinkRouter.resolveUri, keeping uri and savedRouter across suspension
 * points. Resuming records the result, sets the label's sign bit and re-enters resolveUri, so its
 * null argument goes unused.
 */
package app.soldator;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriSaveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Uri uri;
    public final DeepLinkRouter router;
    public DeepLinkRouter savedRouter;

    public UriSaveContinuation(DeepLinkRouter router, ContinuationImpl completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return router.resolveUri(null, this);
    }
}
