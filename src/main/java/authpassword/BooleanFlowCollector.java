package authpassword;

import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;

import app.coroutines5.SuspendLambda;

import app.coroutine.DeferredAction;

import app.revolve.button.RevolveButtonState;

import core.CoreKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Applies each emitted Boolean to the button's enabled flag in the screen state.
 */
public final class BooleanFlowCollector extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final UpdatePasswordViewModel owner;

    public BooleanFlowCollector(UpdatePasswordViewModel updatePasswordViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = updatePasswordViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        BooleanFlowCollector booleanFlowCollector = new BooleanFlowCollector(this.owner, continuation2);
        // The emitted value must be a Boolean; any other type throws ClassCastException.
        booleanFlowCollector.enabled = (Boolean) obj;
        return booleanFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((BooleanFlowCollector) create((Boolean) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any state is touched.
        CoreKt.throwOnFailure(obj);
        boolean z = this.enabled;
        UpdatePasswordViewModel updatePasswordViewModel = this.owner;
        MutableStateFlow mutableStateFlow;
        UpdatePasswordScreenState updatePasswordScreenState;
        // Retries until the state update is applied atomically.
        do {
            mutableStateFlow = updatePasswordViewModel.state;
            value = mutableStateFlow.getValue();
            updatePasswordScreenState = (UpdatePasswordScreenState) value;
        } while (!mutableStateFlow.compareAndSet(value, UpdatePasswordScreenState.copy$default(updatePasswordScreenState, RevolveButtonState.copy$default(updatePasswordScreenState.buttonState, null, null, z, null, null, false, null, null, null, new DeferredAction(z, updatePasswordViewModel, 2), 2043), null, null, null, 14)));
        return Unit.INSTANCE;
    }
}
