/*
 * Resume object for JalmeDexViewModel.publishJalmeDexStatus. It stores the value it was resumed
 * with and calls that method again with itself as the continuation.
 */
package app.screen.base3;

import app.coroutines5.Continuation3;

public final class ConnectContinuation extends Continuation3 {
    public final JalmeDexViewModel owner;
    public Object result;
    public int state;
    public JalmeDexViewModel previousOwner;

    public ConnectContinuation(JalmeDexViewModel exchangeViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = exchangeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resume so publishJalmeDexStatus picks up its saved state rather than
        // restarting.
        this.state |= Integer.MIN_VALUE;
        // The returned value may be the suspension marker rather than a final result; it goes back
        // to the caller unchanged.
        return this.owner.publishJalmeDexStatus(this);
    }
}
