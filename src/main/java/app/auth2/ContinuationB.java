package app.auth2;

import app.coroutines5.Continuation3;
import guard.Guard;

/**
 * Continuation of {@link TokenRefresher#getAccessToken}.
 */
public final class ContinuationB extends Continuation3 {
    public Object state;

    public Guard source;

    public Object value;

    public int flags;

    public final TokenRefresher owner;

    public ContinuationB(TokenRefresher owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.value = _arg;
        // The sign bit marks a resume so getAccessToken continues from saved state, including the
        // held Guard.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getAccessToken(this);
    }
}
