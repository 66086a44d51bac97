/*
 * Coroutine body that sends the owner view model to an OrderLineRequest for one payment id. invoke
 * first calls create for a fresh copy bound to the given continuation, then starts that copy with
 * Unit. invokeSuspend rethrows a failed incoming result before navigating. It completes at once
 * with Unit, because the body has no suspension point.
 */
package app.payment.flow2;

import kotlinx.coroutines.CoroutineScope;

import app.care.navigation.OrderLineRequest;

import app.helpers.AppHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines.intrinsics.CoroutineState;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentFlowContinuationA extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderDetailsViewModel owner;
    public final String paymentId;

    public PaymentFlowContinuationA(OrderDetailsViewModel orderDetailsViewModel, String paymentId, Continuation continuation) {
        // Arity 2 matches Function2: the scope argument and the continuation.
        super(2, continuation);
        this.owner = orderDetailsViewModel;
        this.paymentId = paymentId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance carrying the same owner and paymentId, so no state is
        // shared between runs.
        return new PaymentFlowContinuationA(owner, paymentId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        return ((PaymentFlowContinuationA) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failure result is thrown here, so a failed resume never navigates.
        ResultKt.throwOnFailure(obj);
        AppHelpers.navigateWithDefaults(owner, new OrderLineRequest(paymentId));
        return Unit.INSTANCE;
    }
}
