/*
 * A one-argument suspend lambda that selects a country in a phone number field and then sets its
 * text. It captures the layout, the text and an optional dial code. Each invoke builds a fresh
 * copy through create and runs its body once. The body finds the dial code's position in the
 * layout's country list and applies that position, or -1, before the text. It returns Unit without
 * ever suspending.
 */
package app.phone;

import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout;

import app.coroutines5.SuspendLambda;
import app.coroutines.intrinsics.CoroutineState;

import app.coroutines.Continuation2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import phone.dial.DialCountry;

import app.results.ResultUtils;

public final class CountrySelectionContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneNumberTextInputLayout layout;
    public final CharSequence text;
    public final Integer code;

    public CountrySelectionContinuation(PhoneNumberTextInputLayout phoneNumberTextInputLayout, CharSequence charSequence, Integer num, Continuation2 continuation2) {
        super(1, continuation2);
        this.layout = phoneNumberTextInputLayout;
        this.text = charSequence;
        this.code = num;
    }

    /**
     * A new instance is made with the same captured values and the given completion, so no run
     * shares its continuation with another.
     */
    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new CountrySelectionContinuation(this.layout, this.text, this.code, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CountrySelectionContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailed(result);
        Iterator iterator = this.layout.countries.iterator();
        int index = 0;

        // Finds the position of the country whose dial code matches, or -1.
        while(true) {
            int dialCode;
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            dialCode = ((DialCountry)iterator.next()).dialCode;
            Integer selectedCode = this.code;
            // A null code matches nothing, so the loop runs to the end and the index becomes -1.
            // For example, with dial codes [33, 44, 1], code 44 gives index 1, while code 99 or
            // null gives -1.
            if (selectedCode != null && dialCode == selectedCode) {
                break;
            }

            ++index;
        }

        // The selection, which may be -1 when nothing matched, is applied before the phone text is
        // set.
        PhoneNumberTextInputLayout.applySelection(this.layout, index);
        PhoneNumberTextInputLayout.applyPhoneText(this.layout, this.text);
        return Unit.INSTANCE;
    }
}
