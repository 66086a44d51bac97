/*
 * Holds the saved step of OrdersUseCaseImpl.loadReviewableOrders while it is suspended. On resume
 * it stores the result, sets its resumed flag and calls loadReviewableOrders(0L, this) to continue
 * from the saved step.
 */
package app.remote;

import app.coroutines5.Continuation3;

public final class RemoteApiContinuation extends Continuation3 {
    public OrdersUseCaseImpl caller;
    public Object result;
    public int resultState;
    public final OrdersUseCaseImpl owner;

    public RemoteApiContinuation(OrdersUseCaseImpl owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed for the suspend state machine
        resultState |= 0x80000000;
        return owner.loadReviewableOrders(0L, this);
    }
}
