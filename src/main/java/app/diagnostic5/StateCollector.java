/*
 * Runs in a coroutine scope and pushes Unit into the retry state of a
 * DiagnosticOrdersErrorViewModel, held in the field named state, through UiComposables. create
 * keeps only that view model and drops the scope. Nothing suspends, so each invoke emits once and
 * returns Unit.
 */
package app.diagnostic5;

import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.favorites2.UiComposables;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagnosticOrdersErrorViewModel state;

    public StateCollector(DiagnosticOrdersErrorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCollector(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Casting to CoroutineScope rejects other argument types with ClassCastException before
        // the retry state is touched.
        return ((StateCollector) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState resumeWith = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the emit.
        ResultKt.throwOnFailure(result);
        UiComposables.INSTANCE.emitUnit(this.state.getRetryState());
        return Unit.INSTANCE;
    }
}
