/*
 * Runs in a coroutine scope and pushes Unit into the error state of a DiagnosticOrdersViewModel
 * through UiComposables. create ignores the scope value and keeps only the view model. The body
 * never suspends, so one call to invoke emits once and returns Unit.
 */
package app.diagnostic5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.favorites2.UiComposables;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagnosticOrdersViewModel viewModel;

    public ResultCollector(DiagnosticOrdersViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The first argument is cast to CoroutineScope, so any other type fails with
        // ClassCastException before anything is emitted.
        return ((ResultCollector) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons resumeWith = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the error state gets no value in that case.
        ResultKt.throwOnFailure(result);
        UiComposables.INSTANCE.emitUnit(this.viewModel.getErrorState());
        return Unit.INSTANCE;
    }
}
