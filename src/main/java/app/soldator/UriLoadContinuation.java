package app.soldator;

import android.net.Uri;

import app.coroutines.BaseContinuation;

/**
 * Holds the flag and uri of one suspended isDeepLinkBlocked call.
 */
public final class UriLoadContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public boolean flag;
    public Uri uri;
    public final DeepLinkRouter router;

    public UriLoadContinuation(DeepLinkRouter router, BaseContinuation completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume, so isDeepLinkBlocked continues at label instead of
        // restarting.
        this.label = label | Integer.MIN_VALUE;
        return router.isDeepLinkBlocked(null, false, this);
    }
}
