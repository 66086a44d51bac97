/*
 * A suspend lambda that wires up the driving licence view model's flows and hands them to the view
 * model's scope. invokeSuspend combines the input-reset lambda with a collector over
 * validationState and attaches a paging task as handler. It wraps the result in a DelegatingFlow
 * and starts it with launchIn.
 */
package app.buyback.bankdetails;

import androidx.lifecycle.ViewModelKt;

import app.base2.DelegatingFlow;
import app.buyback.mysales.PagingTask;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import buyback.funnel.viewmodel.ChatFlowCollector;

import flow.CombinedLoadingFlow;
import flow.FlowBuilders;

import continuation.Continuation2;

import scope.CoroutineScope;

import support.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrivingLicenceLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrivingLicenceViewModel viewModel;

    public DrivingLicenceLoadLambda(DrivingLicenceViewModel drivingLicenceViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = drivingLicenceViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DrivingLicenceLoadLambda(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DrivingLicenceLoadLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DrivingLicenceViewModel drivingLicenceViewModel = this.viewModel;
        // Every object built here receives the same view model, so they all work on that one
        // instance's flows.
        ChatFlowCollector chatFlowCollector = new ChatFlowCollector(drivingLicenceViewModel.validationState, 1);
        DrivingLicenceEventCollector drivingLicenceEventCollector = new DrivingLicenceEventCollector(drivingLicenceViewModel, null);
        PagingTask pagingTask = new PagingTask(null, drivingLicenceViewModel, 5);
        // The chain is built fresh on each run and passed, with the scope from
        // ViewModelKt.getViewModelScope, to launchIn. The lambda returns Unit right after launchIn
        // returns.
        FlowBuilders.launchIn(new DelegatingFlow(FlowBuilders.attachHandler(new CombinedLoadingFlow(drivingLicenceEventCollector, chatFlowCollector), pagingTask), drivingLicenceViewModel, 19), ViewModelKt.getViewModelScope(drivingLicenceViewModel));
        return Unit.INSTANCE;
    }
}
