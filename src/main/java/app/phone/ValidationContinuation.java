/*
 * A continuation for the layout's refreshCountries suspend function. When resumed it stores the
 * result, sets the state's sign bit, and calls refreshCountries again with itself so the function
 * can continue from its suspension point.
 */
package app.phone;

import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout;

import app.coroutines5.Continuation3;

import kotlin.jvm.internal.IntCompanionObject;

public final class ValidationContinuation extends Continuation3 {
    public final PhoneNumberTextInputLayout inputLayout;
    /**
     * This holds the value the continuation was resumed with, which refreshCountries reads on
     * re-entry.
     */
    public Object result;
    public int state;
    /**
     * Nothing in this class writes this field.
     */
    public PhoneNumberTextInputLayout view;

    public ValidationContinuation(PhoneNumberTextInputLayout phoneNumberTextInputLayout, Continuation3 continuation3) {
        super(continuation3);
        this.inputLayout = phoneNumberTextInputLayout;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.inputLayout.refreshCountries(this);
    }
}
