/*
 * Continuation for CartViewModel.refreshSummary. On resume it stores the value, sets the sign bit
 * of label, and calls refreshSummary(false, this) again on the owner given at construction.
 */
package app.checkout5;

import app.coroutines5.Continuation3;

public final class StateContinuation extends Continuation3 {

    public final CartViewModel owner;
    public Object value;
    public boolean flag;

    public Object result;
    public int label;

    public StateContinuation(CartViewModel cartViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSummary(false, this);
    }
}
