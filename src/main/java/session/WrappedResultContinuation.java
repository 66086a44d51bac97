/*
 * Lets SessionRefresher.refreshCookies resume after it suspends. When resumed, it stores the
 * delivered value, sets the sign bit of state, and calls refreshCookies again with null and
 * itself. The refresher and tag slots are public and are not set here.
 */
package session;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class WrappedResultContinuation extends Continuation3 {

    public SessionRefresher refresher;
    public String tag;
    public Object value;
    public int state;

    public final SessionRefresher stateMachine;

    public WrappedResultContinuation(SessionRefresher sessionRefresher, Continuation3 continuation3) {
        super(continuation3);
        this.stateMachine = sessionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks this call as a resumption of the suspended call.
        this.state |= Integer.MIN_VALUE;
        Object refreshCookies = this.stateMachine.refreshCookies(null, this);
        // A finished result is wrapped in Result2, while COROUTINE_SUSPENDED passes through
        // unwrapped so the caller still sees the suspension.
        return refreshCookies == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshCookies : new Result2(refreshCookies);
    }
}
