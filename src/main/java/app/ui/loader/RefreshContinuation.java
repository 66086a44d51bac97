/*
 * Resume frame for FaqUrlFetcher.fetchFaqUrl: on resume it stores the value, sets the sign bit of
 * label while keeping the low step bits, and re-enters fetchFaqUrl with itself.
 */
package app.ui.loader;

import app.coroutines5.Continuation3;

public final class RefreshContinuation extends Continuation3 {
    public FaqUrlFetcher cachedFetcher;
    public Object result;
    public int label;
    public final FaqUrlFetcher fetcher;

    public RefreshContinuation(FaqUrlFetcher fetcher, Continuation3 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchFaqUrl(this);
    }
}
