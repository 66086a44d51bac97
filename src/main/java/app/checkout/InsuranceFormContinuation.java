/*
 * Keeps the suspended state of CheckoutNavigator.proceed. The argument, payload and flag fields
 * hold its locals across suspensions, and invokeSuspend stores the result, marks the label and
 * re-enters proceed with this continuation.
 */
package app.checkout;

import app.checkout.navigation.CheckoutNavigator;
import app.checkout.userinfo.UserInfoViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsuranceFormContinuation extends ContinuationImpl {
    public UserInfoViewModel argument;
    public Object payload;
    public boolean flag;
    public Object result;
    public int label;

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CheckoutNavigator.proceed(null, null, false, this);
    }

    public InsuranceFormContinuation(Continuation continuation) {
        super(continuation);
    }
}
