/*
 * Resumes OrderLinesRepository.getOrderlines after it suspends, carrying previousRepository beside
 * the label and the last result.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class OrderLinesContinuation extends ContinuationImpl {
    public final OrderLinesRepository repository;
    public int label;
    public OrderLinesRepository previousRepository;
    public Object result;

    public OrderLinesContinuation(OrderLinesRepository orderLinesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags getOrderlines to continue through this object;
        // COROUTINE_SUSPENDED goes up unchanged and any other outcome is wrapped in Result2.
        this.label |= Integer.MIN_VALUE;
        Object orderlines = this.repository.getOrderlines(0, this);
        if (orderlines == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return orderlines;
        }
        return new Result2(orderlines);
    }
}
