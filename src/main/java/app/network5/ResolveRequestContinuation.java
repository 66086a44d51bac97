/*
 * Holds the request and compressed payload for the static ComposableScreen.resolveRequest while it
 * is suspended, and resumes it with the delivered result.
 */
package app.network5;

import app.compression.CompressedPayload;
import app.coroutines5.Continuation3;
import app.requests.Request;

public final class ResolveRequestContinuation extends Continuation3 {
    public final ComposableScreen owner;
    public Request request;
    public CompressedPayload source;
    public Object result;
    public int resultState;

    public ResolveRequestContinuation(final ComposableScreen composableScreen, final Continuation3 completion) {
        super(completion);
        this.owner = composableScreen;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit is set and the low bits are kept, so resultState 1 becomes Integer.MIN_VALUE
        // + 1.
        this.resultState |= Integer.MIN_VALUE;
        // Being static, the call takes owner as an explicit first argument, and both nulls leave
        // the state in the fields.
        return ComposableScreen.resolveRequest(this.owner, null, null, this);
    }
}
