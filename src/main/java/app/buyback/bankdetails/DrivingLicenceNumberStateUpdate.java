/*
 * A suspend lambda that turns each driving licence number state into the button's state inside the
 * view model's UI state. create keeps the incoming state in value, and invoke makes a fresh
 * instance and runs it. invokeSuspend writes one updated button into uiState through a
 * compare-and-set loop, then returns Unit without suspending.
 */
package app.buyback.bankdetails;

import app.coroutines5.SuspendLambda;

import app.coroutines.intrinsics.CoroutineState;

import app.state7.DrivingLicenceNumberState;
import app.state7.DrivingLicenceUiState;
import app.state7.ValidDrivingLicenceNumber;

import app.revolve.button.RevolveButtonState;

import kotlinx.coroutines.flow.MutableStateFlow;

import continuation.Continuation2;

import support.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrivingLicenceNumberStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DrivingLicenceViewModel viewModel;

    public DrivingLicenceNumberStateUpdate(DrivingLicenceViewModel drivingLicenceViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = drivingLicenceViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        DrivingLicenceNumberStateUpdate drivingLicenceNumberStateUpdate = new DrivingLicenceNumberStateUpdate(this.viewModel, continuation2);
        drivingLicenceNumberStateUpdate.value = obj;
        return drivingLicenceNumberStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DrivingLicenceNumberStateUpdate) create((DrivingLicenceNumberState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is true only for a ValidDrivingLicenceNumber; every other number state, and
        // null, gives false.
        boolean z = ((DrivingLicenceNumberState) this.value) instanceof ValidDrivingLicenceNumber;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // The loop repeats until the write lands on the value it read, so a concurrent update to
        // uiState is re-read rather than overwritten.
        while (true) {
            Object value = mutableStateFlow.getValue();
            DrivingLicenceUiState drivingLicenceUiState = (DrivingLicenceUiState) value;
            RevolveButtonState revolveButtonState = drivingLicenceUiState.buttonUiState;
            // Only the button changes; the rest of the UI state comes from this pass's value, so a
            // retry builds on the newest state.
            if (mutableStateFlow.compareAndSet(value, DrivingLicenceUiState.withButtonUiState(drivingLicenceUiState, RevolveButtonState.copy(revolveButtonState, null, null, z, null, null, false, null, null, null, null, 4091)))) {
                return Unit.INSTANCE;
            }
        }
    }
}
