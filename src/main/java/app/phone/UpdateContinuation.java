/*
 * A continuation for the layout's loadCountries suspend function. When resumed it stores the
 * result, sets the state's sign bit, and calls loadCountries again with itself so the function can
 * pick up where it suspended.
 */
package app.phone;

import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout;

import app.coroutines5.Continuation3;

import kotlin.jvm.internal.IntCompanionObject;

public final class UpdateContinuation extends Continuation3 {
    public final PhoneNumberTextInputLayout inputLayout;
    /**
     * This holds the value the continuation was resumed with, which loadCountries reads on
     * re-entry.
     */
    public Object result;
    public int state;
    /**
     * Nothing in this class writes this field.
     */
    public PhoneNumberTextInputLayout view;

    public UpdateContinuation(PhoneNumberTextInputLayout phoneNumberTextInputLayout, Continuation3 continuation3) {
        super(continuation3);
        this.inputLayout = phoneNumberTextInputLayout;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.inputLayout.loadCountries(this);
    }
}
