/*
 * Coroutine body that tells the owner view model to start observing its state. create copies the
 * lambda around a new continuation, and invoke runs that copy with Unit. invokeSuspend rethrows
 * any failure result, then calls startObservingState once and completes with Unit.
 */
package app.payment.flow2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines.intrinsics.CoroutineState;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentFlowContinuationB extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderDetailsViewModel owner;

    public PaymentFlowContinuationB(OrderDetailsViewModel orderDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = orderDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentFlowContinuationB(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope first and a Continuation second; anything else throws
        // ClassCastException.
        return ((PaymentFlowContinuationB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reached only after throwOnFailure has passed, so a failed resume never starts
        // observation.
        owner.startObservingState();
        return Unit.INSTANCE;
    }
}
