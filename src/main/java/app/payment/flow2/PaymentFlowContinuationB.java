package app.payment.flow2;

import coroutines.CoroutineScope;

import app.coroutines5.SuspendLambda;

import app.coroutines.intrinsics.CoroutineState;

import continuation.Continuation2;

import support.CoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A one-step coroutine that starts state observation on the owner.
 */
public final class PaymentFlowContinuationB extends SuspendLambda implements Function2 {

    public final OrderDetailsViewModel owner;

    public PaymentFlowContinuationB(OrderDetailsViewModel orderDetailsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.owner = orderDetailsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each launch gets a fresh instance bound to the same owner.
        return new PaymentFlowContinuationB(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentFlowContinuationB) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before observation starts.
        CoreUtils.throwOnFailure(obj);
        // This returns without suspending, so the coroutine finishes immediately.
        owner.startObservingState();
        return Unit.INSTANCE;
    }
}
