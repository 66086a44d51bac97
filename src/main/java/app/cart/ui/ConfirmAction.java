/*
 * Zero-argument callback that runs one CartSwapItem handler, edit-swap or delete, then reports
 * which path ran to a Function1 callback as a Boolean.
 */
package app.cart.ui;

import app.checkout5.CartSwapItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CartSwapItem viewModel;

    public ConfirmAction(CartSwapItem cartSwapItem, Function1 function1, int i) {
        this.kind = i;
        this.viewModel = cartSwapItem;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item's handler always runs before the callback, which receives TRUE after edit-swap
        // and FALSE after delete; any kind but 0 takes the delete path.
        switch (this.kind) {
            case 0:
                this.viewModel.getOnClickOnEditSwap().invoke();
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.viewModel.getOnClickOnDelete().invoke();
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
