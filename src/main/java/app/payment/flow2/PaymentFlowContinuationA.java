package app.payment.flow2;

import coroutines.CoroutineScope;

import app.care.navigation.OrderLineRequest;

import app.helpers.AppHelpers;

import app.coroutines5.SuspendLambda;

import app.coroutines.intrinsics.CoroutineState;

import continuation.Continuation2;

import support.CoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A one-step coroutine that navigates to the order-line screen for paymentId.
 */
public final class PaymentFlowContinuationA extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderDetailsViewModel owner;
    public final String paymentId;

    public PaymentFlowContinuationA(OrderDetailsViewModel orderDetailsViewModel, String str, Continuation2 continuation) {
        // The 2 is the arity: the receiver scope plus the continuation.
        super(2, continuation);
        this.owner = orderDetailsViewModel;
        this.paymentId = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each launch gets a fresh copy that carries the same owner and paymentId.
        return new PaymentFlowContinuationA(owner, paymentId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentFlowContinuationA) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any navigation happens.
        CoreUtils.throwOnFailure(obj);
        // This call never suspends, so the body runs to completion in a single step.
        AppHelpers.navigateWithDefaults(owner, new OrderLineRequest(paymentId));
        return Unit.INSTANCE;
    }
}
