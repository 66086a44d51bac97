/*
 * A suspend lambda that reacts to each driving licence error state by updating the button inside
 * the view model's UI state. create stores the incoming state in value, and invoke builds a fresh
 * instance and runs it at once. invokeSuspend derives a flag from that state and writes it into
 * the button through a compare-and-set retry loop. It never suspends: each run returns Unit after
 * one successful write.
 */
package app.buyback.bankdetails;

import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import app.state7.DrivingLicenceError;
import app.state7.DrivingLicenceErrorState;
import app.state7.DrivingLicenceFormatError;
import app.state7.DrivingLicenceUiState;

import app.revolve.button.RevolveButtonState;

import kotlinx.coroutines.flow.MutableStateFlow;

import continuation.Continuation2;

import support.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrivingLicenceErrorStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DrivingLicenceViewModel viewModel;

    public DrivingLicenceErrorStateUpdate(DrivingLicenceViewModel drivingLicenceViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = drivingLicenceViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A new instance per call gives each emitted state its own object, so two runs never share
        // value.
        DrivingLicenceErrorStateUpdate drivingLicenceErrorStateUpdate = new DrivingLicenceErrorStateUpdate(this.viewModel, continuation2);
        drivingLicenceErrorStateUpdate.value = obj;
        return drivingLicenceErrorStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DrivingLicenceErrorStateUpdate) create((DrivingLicenceErrorState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DrivingLicenceErrorState drivingLicenceErrorState = (DrivingLicenceErrorState) this.value;
        // The flag is true only when the state is neither a format error nor a general error. Any
        // other state gives true, and a DrivingLicenceFormatError gives false.
        boolean z = !(drivingLicenceErrorState instanceof DrivingLicenceFormatError) && !(drivingLicenceErrorState instanceof DrivingLicenceError);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // The loop retries until compareAndSet succeeds, so an update made to uiState by another
        // writer between the read and the write is not lost. Each pass rebuilds the button from
        // the latest value.
        while (true) {
            Object value = mutableStateFlow.getValue();
            DrivingLicenceUiState drivingLicenceUiState = (DrivingLicenceUiState) value;
            RevolveButtonState revolveButtonState = drivingLicenceUiState.buttonUiState;
            // Only the button part of the UI state is replaced; everything else is carried over
            // from the value read in this pass.
            if (mutableStateFlow.compareAndSet(value, DrivingLicenceUiState.withButtonUiState(drivingLicenceUiState, RevolveButtonState.copy(revolveButtonState, null, null, false, null, null, z, null, null, null, null, 4031)))) {
                return Unit.INSTANCE;
            }
        }
    }
}
