/*
 * Continuation for ComposableScreen.clear: resuming stores the value, sets the sign bit of
 * resumeState and calls clear again with null and itself.
 */
package app.sync.coroutines;

import app.coroutines5.Continuation3;

public final class ClearContinuation extends Continuation3 {
    /**
     * Not assigned by the constructor, whose owner argument is stored in screen instead.
     */
    public ComposableScreen owner;
    public Object result;
    public int resumeState;
    public final ComposableScreen screen;

    public ClearContinuation(ComposableScreen owner, Continuation3 completion) {
        super(completion);
        this.screen = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        return this.screen.clear(null, this);
    }
}
