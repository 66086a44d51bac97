/*
 * Zero-argument callback that, by the kind fixed at construction, fires one of three click
 * handlers held by a CartSwapItem: kind 0 continues with trade-in only and kind 1 explores the
 * store, and each returns Unit.
 */
package app.cart.ui;

import app.checkout5.CartSwapItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonAction implements Function0 {
    public final int kind;
    public final CartSwapItem viewModel;

    public ButtonAction(CartSwapItem cartSwapItem, int i) {
        this.kind = i;
        this.viewModel = cartSwapItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.getOnContinueWithTradeInOnlyClick().invoke();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getOnExploreTheStoreClick().invoke();
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 invokes the swap-card handler with the item's trade-in
            // value and total price after trade-in, both read at click time.
            default:
                CartSwapItem cartSwapItem = this.viewModel;
                cartSwapItem.getOnClickOnSwapCard().invoke(cartSwapItem.getTradeInValue(), cartSwapItem.getTotalPriceAfterTradeIn());
                return Unit.INSTANCE;
        }
    }
}
