package app.user.coroutines;

import cR.q_2;

/**
 * Continuation frame for loading order lines.
 */
public final class OrderLinesContinuation extends iR.c_2 {
    public final OrderLinesRepository repository;
    public int label;
    public OrderLinesRepository previousRepository;
    public Object result;

    public OrderLinesContinuation(OrderLinesRepository orderLinesRepository, iR.c_2 continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The zero argument is a placeholder; on resume the callee reads its real state from this
        // frame.
        Object orderlines = this.repository.getOrderlines(0, this);
        if (orderlines == hR.a_2.COROUTINE_SUSPENDED) {
            return orderlines;
        }
        return new q_2(orderlines);
    }
}
