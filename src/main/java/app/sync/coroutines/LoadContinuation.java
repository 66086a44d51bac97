/*
 * Continuation for ComposableScreen.load: the resumed value is kept in response, resumeState gets
 * its sign bit, and load is called again with null and itself.
 */
package app.sync.coroutines;

import app.coroutines5.Continuation3;
import app.identify.BaseEvent;

public final class LoadContinuation extends Continuation3 {
    /**
     * pendingValue and request are never written in this class, so they hold only what other code
     * puts there.
     */
    public Object pendingValue;
    public BaseEvent request;
    public Object response;
    public int resumeState;
    public final ComposableScreen owner;

    public LoadContinuation(ComposableScreen owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.response = response;
        // sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
