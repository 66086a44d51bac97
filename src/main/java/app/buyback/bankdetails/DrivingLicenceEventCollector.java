/*
 * A suspend lambda that, when run with a flow collector, resets the view model's driving licence
 * number input to the initial error state. It ignores the collector it is given and returns Unit
 * after one successful write, without suspending.
 */
package app.buyback.bankdetails;

import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import app.state7.InitialDrivingLicenceErrorState;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import continuation.Continuation2;

import support.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrivingLicenceEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrivingLicenceViewModel viewModel;

    public DrivingLicenceEventCollector(DrivingLicenceViewModel drivingLicenceViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = drivingLicenceViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The argument is dropped here, since this lambda keeps no per-run state.
        return new DrivingLicenceEventCollector(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DrivingLicenceEventCollector) create((FlowCollector) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.drivingLicenceNumberInput;
        // compareAndSet against the value just read makes the loop retry if another writer changed
        // the flow in between. The old value is discarded either way.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, InitialDrivingLicenceErrorState.INSTANCE)) {
                return Unit.INSTANCE;
            }
        }
    }
}
