/*
 * Resumption frame for SignInCoordinator.signInAndRefresh. invokeSuspend records the resumed
 * value, flags the label and re-enters signInAndRefresh with this same frame and a null first
 * argument.
 */
package app.flow5;

import app.coroutines5.Continuation3;

public final class LoadContinuation extends Continuation3 {

    public final SignInCoordinator owner;
    public Object first;
    public Object second;
    public Object result;
    public int label;

    public LoadContinuation(SignInCoordinator signInCoordinator, Continuation3 continuation) {
        super(continuation);
        this.owner = signInCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        // On re-entry the first argument is always null, so signInAndRefresh receives no new input
        // through it.
        return this.owner.signInAndRefresh(null, this);
    }
}
