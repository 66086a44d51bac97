/*
 * Resumes OrderLinesRepository.getOrderLineDetails after it suspends, carrying a second repository
 * field, previousRepository, beside the label and result.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class OrderLineDetailsContinuation extends ContinuationImpl {
    public final OrderLinesRepository repository;
    public int label;
    public OrderLinesRepository previousRepository;
    public Object result;

    public OrderLineDetailsContinuation(OrderLinesRepository orderLinesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry below as a resumption; a finished value is wrapped in
        // Result2, and COROUTINE_SUSPENDED is returned as is.
        this.label |= Integer.MIN_VALUE;
        Object orderLineDetails = this.repository.getOrderLineDetails(0L, this);
        if (orderLineDetails == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return orderLineDetails;
        }
        return new Result2(orderLineDetails);
    }
}
