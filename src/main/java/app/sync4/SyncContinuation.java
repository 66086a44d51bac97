/*
 * Holds fields for a suspended ComposableScreen.sync call; unlike LoadStateContinuation, it
 * resumes through the instance method host.sync rather than a static call.
 */
package app.sync4;

import app.coroutines5.Continuation3;
import app.lifecycle.FetchOptions;
import app.lifecycle.Loader;
import app.load.LoadResponse;
import app.load.LoadResult;

/** Continuation for {@link ComposableScreen#sync}. */
public final class SyncContinuation extends Continuation3 {

    public final ComposableScreen host;
    public int flags;

    public Object screen;
    public FetchOptions request;
    public ComposableScreen state;
    public LoadResult data;
    public Loader loader;
    public LoadResponse result;
    public int page;
    public Object resultValue;

    public SyncContinuation(ComposableScreen host, Continuation3 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // Integer.MIN_VALUE sets only the top bit, so flags 2 becomes 0x80000002; sync then gets
        // five nulls and this continuation, whose resultValue holds the resumed value.
        this.flags |= Integer.MIN_VALUE;
        return this.host.sync(null, null, null, null, null, this);
    }
}
