/*
 * Continuation for CheckoutResultViewModel.handleCheckoutResult that re-enters that method on
 * resume, after storing the resumed value and flagging label.
 */
package app.cart5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class SuspendStateOne extends Continuation3 {
    public CheckoutResultViewModel stateHolder;
    public Object result;
    public int label;
    public final CheckoutResultViewModel owner;

    public SuspendStateOne(CheckoutResultViewModel vm, Continuation3 continuation) {
        super(continuation);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = owner.handleCheckoutResult(null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any finished value is wrapped in a
        // Result2.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result2(obj2);
    }
}
