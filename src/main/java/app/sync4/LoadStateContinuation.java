/*
 * Holds fields for a suspended ComposableScreen.load call; invokeSuspend resumes it by re-entering
 * the static load with host and this object.
 */
package app.sync4;

import app.coroutines5.Continuation3;
import app.fetch.FetchRequest;
import app.lifecycle.FetchOptions;
import app.lifecycle.Loader;
import app.load.LoadResponse;
import app.load.LoadResult;

/** Continuation for {@link ComposableScreen#load}. */
public final class LoadStateContinuation extends Continuation3 {

    public final ComposableScreen host;
    public int flags;

    public Loader loader;
    public FetchOptions screen;
    public Object data;
    public int page;
    public LoadResult result;
    public FetchRequest request;
    public LoadResponse response;
    public ComposableScreen state;
    public Object resultValue;

    public LoadStateContinuation(ComposableScreen host, Continuation3 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so flags 3 becomes 0x80000003 and
        // the low bits are kept.
        this.flags |= Integer.MIN_VALUE;
        // The six null arguments carry nothing; the resumed value reaches load only through
        // resultValue on this continuation.
        return ComposableScreen.load(this.host, null, null, null, null, null, null, this);
    }
}
