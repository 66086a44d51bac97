package app.flow5;

import app.coroutines5.Continuation3;

/**
 * Resumption frame for UserSessionRefresher.refreshUserIfAuthorized; resuming always passes false, and the saved
 * flag holds the real value.
 */
public final class ToggleContinuation extends Continuation3 {

    public final UserSessionRefresher owner;
    public Object result;
    public int label;
    public boolean flag;
    public UserSessionRefresher source;

    public ToggleContinuation(UserSessionRefresher userSessionRefresher, Continuation3 continuation) {
        super(continuation);
        this.owner = userSessionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshUserIfAuthorized(false, this);
    }
}
