/*
 * A suspend lambda that maps each SSN validity state onto the button inside the SSN view model's
 * UI state. create keeps the state in value, and invoke makes a new instance and runs it.
 * invokeSuspend writes one updated button through a compare-and-set loop and returns Unit without
 * suspending.
 */
package app.buyback.bankdetails;

import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import app.revolve.button.RevolveButtonState;

import app.state7.SsnUiState;
import app.state7.ValidSsnNumber;
import app.state7.ValidSsnState;

import kotlinx.coroutines.flow.MutableStateFlow;

import continuation.Continuation2;

import support.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SsnValidationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SsnViewModel viewModel;

    public SsnValidationLambda(SsnViewModel ssnViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = ssnViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SsnValidationLambda ssnValidationLambda = new SsnValidationLambda(this.viewModel, continuation2);
        ssnValidationLambda.value = obj;
        return ssnValidationLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SsnValidationLambda) create((ValidSsnState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // True only for ValidSsnNumber; any other ValidSsnState, and null, gives false.
        boolean z = ((ValidSsnState) this.value) instanceof ValidSsnNumber;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // The loop runs until compareAndSet wins, so a concurrent change to uiState is re-read and
        // kept rather than overwritten.
        while (true) {
            Object value = mutableStateFlow.getValue();
            SsnUiState ssnUiState = (SsnUiState) value;
            RevolveButtonState revolveButtonState = ssnUiState.buttonUiState;
            // Only buttonUiState is swapped; the rest of SsnUiState is carried over from the value
            // read in this pass.
            if (mutableStateFlow.compareAndSet(value, SsnUiState.withButtonUiState(ssnUiState, RevolveButtonState.copy(revolveButtonState, null, null, z, null, null, false, null, null, null, null, 4091)))) {
                return Unit.INSTANCE;
            }
        }
    }
}
