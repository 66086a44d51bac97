/*
 * Suspension state for DeepLinkRouter.isDeepLinkBlocked, keeping its uri and flag across
 * suspensions. Resuming sets the label's sign bit and re-enters the method, so its null and false
 * arguments go unused.
 */
package app.soldator;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public boolean flag;
    public Uri uri;
    public final DeepLinkRouter router;

    public UriLoadContinuation(DeepLinkRouter router, ContinuationImpl completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return router.isDeepLinkBlocked(null, false, this);
    }
}
