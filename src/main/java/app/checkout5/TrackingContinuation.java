/*
 * Continuation for CartScreenUtilsKt.buildTotalSection that holds a view model, a category string
 * and a SwapCartSuccess tracker. On resume it stores the value, sets the sign bit of label, and
 * re-enters buildTotalSection with two nulls and itself.
 */
package app.checkout5;

import app.cart.util.CartScreenUtilsKt;
import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

import swap.state.SwapCartSuccess;

public final class TrackingContinuation extends Continuation3 {
    public Object result;
    public CartViewModel owner;
    public String category;
    public SwapCartSuccess tracker;
    public int label;

    public TrackingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CartScreenUtilsKt.buildTotalSection(null, null, this);
    }
}
