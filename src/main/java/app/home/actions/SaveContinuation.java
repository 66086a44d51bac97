/*
 * Holds the saved step of ContinuationDispatcher.save while it is suspended. On resume it stores
 * the result, sets its resumed flag and calls save(null, this), so save continues from its saved
 * step. The null first argument is passed unchanged.
 */
package app.home.actions;

import app.base2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

public final class SaveContinuation extends Continuation3 {
    public Object result;
    public int resultState;
    public final ContinuationDispatcher owner;

    public SaveContinuation(ContinuationDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed for the suspend state machine
        resultState |= 0x80000000;
        return owner.save(null, this);
    }
}
