package app.catalog;

import app.coroutines5.Continuation3;

/**
 * Saved state for a suspended fetchDorveTiaById call; id keeps the argument across the
 * suspension.
 */
public final class LongDelayContinuation extends Continuation3 {
    public long id;
    public int label;
    public Object result;
    public final DorveTiaByIdFetcher fetcher;

    public LongDelayContinuation(DorveTiaByIdFetcher dorveTiaByIdFetcher, Continuation3 continuation3) {
        super(continuation3);
        this.fetcher = dorveTiaByIdFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The placeholder 0L is ignored on resume because the fetcher reads its saved state from
        // this frame.
        return this.fetcher.fetchDorveTiaById(0L, this);
    }
}
