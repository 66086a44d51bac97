/*
 * Keeps the access mode and request for ComposableScreen.resolvePayload across a suspension, then
 * calls that method again with this object and the delivered result.
 */
package app.network5;

import app.compression.AccessMode;
import app.coroutines5.Continuation3;
import app.requests.Request;

public final class ResolvePayloadContinuation extends Continuation3 {
    public ComposableScreen stateOwner;
    public final ComposableScreen owner;
    public AccessMode payload;
    public Request request;
    public Object result;
    public int resultState;

    public ResolvePayloadContinuation(final ComposableScreen composableScreen, final Continuation3 completion) {
        super(completion);
        this.owner = composableScreen;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks resultState as a resume; a value of 2 becomes -2147483646.
        this.resultState |= Integer.MIN_VALUE;
        // The null argument means the resumed call reads its request from this object.
        return this.owner.resolvePayload(null, this);
    }
}
