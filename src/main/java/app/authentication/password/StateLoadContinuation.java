/*
 * Holds the saved step of UpdatePasswordViewModel.submit while it is suspended. On resume it
 * stores the incoming result, sets its resumed flag and calls submit again with itself, so submit
 * picks up from the saved step instead of starting over.
 */
package app.authentication.password;

import app.coroutines5.Continuation3;

public final class StateLoadContinuation extends Continuation3 {
    public UpdatePasswordViewModel caller;
    public Object result;
    public int resultState;
    public final UpdatePasswordViewModel owner;

    public StateLoadContinuation(UpdatePasswordViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed for the suspend state machine
        resultState |= 0x80000000;
        return owner.submit(this);
    }
}
