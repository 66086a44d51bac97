/*
 * Keeps the state of a suspended CoroutineOwner.execute call. When resumed, it stores the result,
 * sets the sign bit of state while keeping its other bits, and calls execute again with itself.
 */
package gateway;

import kotlin.coroutines.Continuation;

import app.coroutines5.Continuation3;

public final class GatewayContinuation extends Continuation3 {
    public final CoroutineOwner owner;
    public CoroutineOwner cachedOwner;
    public Object result;
    public int state;

    public GatewayContinuation(CoroutineOwner coroutineOwner, Continuation continuation2) {
        super(continuation2);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
