package authpassword;

import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;

import app.coroutines5.SuspendLambda;

import com.jalnerio.data.models.authentication.UpdatePasswordError;

import core.CoreKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps the emitted set of password errors to the three field messages of the screen state.
 */
public final class PasswordErrorCollector extends SuspendLambda implements Function2 {
    public Object errors;
    public final UpdatePasswordViewModel owner;

    public PasswordErrorCollector(UpdatePasswordViewModel updatePasswordViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = updatePasswordViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PasswordErrorCollector passwordErrorCollector = new PasswordErrorCollector(this.owner, continuation2);
        passwordErrorCollector.errors = obj;
        return passwordErrorCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((PasswordErrorCollector) create((Set) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String errorMessage;
        String errorMessage2;
        String errorMessage3;
        Object value;
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        CoreKt.throwOnFailure(obj);
        // Fields whose error is absent get null, so an empty set clears every message.
        Set set = (Set) this.errors;
        UpdatePasswordViewModel updatePasswordViewModel = this.owner;
        MutableStateFlow mutableStateFlow = updatePasswordViewModel.state;
        UpdatePasswordScreenState updatePasswordScreenState;
        // Retries until the state update is applied atomically.
        do {
            value = mutableStateFlow.getValue();
            updatePasswordScreenState = (UpdatePasswordScreenState) value;
            UpdatePasswordError.NewPasswordValidationFailed newPasswordValidationFailed = UpdatePasswordError.NewPasswordValidationFailed.INSTANCE;
            // Stays null unless the identical-password error is present, clearing the field.
            String str = null;
            if (set.contains(newPasswordValidationFailed)) {
                errorMessage = UpdatePasswordViewModel.getErrorMessage(this.owner, newPasswordValidationFailed);
            } else {
                errorMessage = null;
            }
            UpdatePasswordError.BadOldPasswordError badOldPasswordError = UpdatePasswordError.BadOldPasswordError.INSTANCE;
            if (set.contains(badOldPasswordError)) {
                errorMessage2 = UpdatePasswordViewModel.getErrorMessage(this.owner, badOldPasswordError);
            } else {
                errorMessage2 = null;
            }
            // WeakNewPassword wins over OldNewPasswordIdentical when both are present; only one
            // message fits that field.
            UpdatePasswordError.WeakNewPassword weakNewPassword = UpdatePasswordError.WeakNewPassword.INSTANCE;
            if (set.contains(weakNewPassword)) {
                errorMessage3 = UpdatePasswordViewModel.getErrorMessage(this.owner, weakNewPassword);
            } else {
                UpdatePasswordError.OldNewPasswordIdentical oldNewPasswordIdentical = UpdatePasswordError.OldNewPasswordIdentical.INSTANCE;
                if (set.contains(oldNewPasswordIdentical)) {
                    str = UpdatePasswordViewModel.getErrorMessage(this.owner, oldNewPasswordIdentical);
                }
                errorMessage3 = str;
            }
        } while (!mutableStateFlow.compareAndSet(value, UpdatePasswordScreenState.copy$default(updatePasswordScreenState, null, errorMessage2, errorMessage3, errorMessage, 1)));
        return Unit.INSTANCE;
    }
}
