package app.auth2;

import app.coroutines5.Continuation3;
import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation of {@link TokenRefresher#getAccessToken}.
 */
public final class ContinuationB extends Continuation3 {
    public Object state;

    public Mutex source;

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
        // held Mutex.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getAccessToken(this);
    }
}
