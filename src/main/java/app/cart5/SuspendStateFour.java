/*
 * Continuation for CartViewModel.updateInsuranceBanner; resuming stores the value in result, sets
 * the top bit of label and re-enters that method with this object.
 */
package app.cart5;

import app.coroutines5.Continuation3;
import app.signin.model.Failed;

public final class SuspendStateFour extends Continuation3 {
    public CartViewModel value;
    public Failed sink;
    public Object result;
    public int label;
    public final CartViewModel owner;

    public SuspendStateFour(CartViewModel cartViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.updateInsuranceBanner(null, this);
    }
}
