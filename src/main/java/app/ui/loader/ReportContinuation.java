/*
 * Resume frame for ReferAFriendUrlFetcher.fetchReferAFriendUrl: on resume it stores the value,
 * sets the sign bit of label while keeping the step bits, and re-enters that method with itself.
 */
package app.ui.loader;

import app.coroutines5.Continuation3;

public final class ReportContinuation extends Continuation3 {
    public ReferAFriendUrlFetcher cachedFetcher;
    public Object result;
    public int label;
    public final ReferAFriendUrlFetcher fetcher;

    public ReportContinuation(ReferAFriendUrlFetcher fetcher, Continuation3 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchReferAFriendUrl(this);
    }
}
