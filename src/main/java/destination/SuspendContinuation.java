/*
 * Lets LoggedInDestinationResolver.resolveDestination resume after it suspends. When resumed, it
 * stores the delivered result, sets the sign bit of state, and calls resolveDestination again with
 * itself so the resolver can read what arrived.
 */
package destination;

import app.coroutines5.Continuation3;

public final class SuspendContinuation extends Continuation3 {

    public Object result;

    public int state;

    public final LoggedInDestinationResolver stateMachine;

    public SuspendContinuation(LoggedInDestinationResolver loggedInDestinationResolver, Continuation3 continuation3) {
        super(continuation3);
        this.stateMachine = loggedInDestinationResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended call.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.resolveDestination(this);
    }
}
