/*
 * Resume frame for GenericUrlFetcher.fetchUrl: on resume it stores the value, sets the sign bit of
 * label while keeping the low step bits, and re-enters fetchUrl with itself.
 */
package app.ui.loader;

import app.coroutines5.Continuation3;

public final class ThrottleContinuation extends Continuation3 {
    public GenericUrlFetcher cachedFetcher;
    public Object result;
    public int label;
    public final GenericUrlFetcher fetcher;

    public ThrottleContinuation(GenericUrlFetcher fetcher, Continuation3 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchUrl(this);
    }
}
