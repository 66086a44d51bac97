/*
 * Holds the state for one suspension of RemoteListFetcher.fetchList and re-enters fetchList on
 * resume, passing itself as the continuation.
 */
package app.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBannerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteListFetcher fetcher;

    public FetchBannerContinuation(RemoteListFetcher remoteListFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = remoteListFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Each resume calls fetchList with 0L, and the stored result and flagged label travel into
        // the call with this continuation.
        return this.fetcher.fetchList(0L, this);
    }
}
