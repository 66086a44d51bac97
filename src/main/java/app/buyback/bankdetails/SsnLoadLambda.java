/*
 * A suspend lambda that wires up the SSN view model's flows and starts them in the view model's
 * scope. invokeSuspend pairs a PageStateObserver with an EventCollector over the view model's
 * actions, then attaches a paging task. It wraps the result in a DelegatingFlow, hands it to
 * launchIn, and returns Unit.
 */
package app.buyback.bankdetails;

import androidx.lifecycle.ViewModelKt;

import app.base2.DelegatingFlow;
import app.buyback.mysales.PagingTask;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import flow.CombinedLoadingFlow;
import flow.EventCollector;
import flow.FlowBuilders;

import continuation.Continuation2;

import scope.CoroutineScope;

import support.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SsnLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SsnViewModel viewModel;

    public SsnLoadLambda(SsnViewModel ssnViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = ssnViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SsnLoadLambda(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SsnLoadLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SsnViewModel ssnViewModel = this.viewModel;
        EventCollector eventCollector = new EventCollector(6, ssnViewModel.actions);
        PagingTask pagingTask = new PagingTask(null, ssnViewModel, 6);
        // The chain and the observer are rebuilt on every run, and each part receives the same
        // view model.
        FlowBuilders.launchIn(new DelegatingFlow(FlowBuilders.attachHandler(new CombinedLoadingFlow(new PageStateObserver(ssnViewModel, null), eventCollector), pagingTask), ssnViewModel, 20), ViewModelKt.getViewModelScope(ssnViewModel));
        return Unit.INSTANCE;
    }
}
