/*
 * Resume frame for PrivacyUrlFetcher.fetchPrivacyUrl: on resume it stores the value, sets the sign
 * bit of label while keeping the step bits, and re-enters fetchPrivacyUrl with itself.
 */
package app.ui.loader;

import app.coroutines5.Continuation3;

public final class StreamContinuation extends Continuation3 {
    public PrivacyUrlFetcher cachedFetcher;
    public Object result;
    public int label;
    public final PrivacyUrlFetcher fetcher;

    public StreamContinuation(PrivacyUrlFetcher fetcher, Continuation3 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchPrivacyUrl(this);
    }
}
