/*
 * View click listener that runs one of two CartTotalPriceCtaItem callbacks, chosen by the kind
 * given at construction.
 */
package app.cart.ui;

import android.view.View;

import app.checkout5.CartTotalPriceCtaItem;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final CartTotalPriceCtaItem viewModel;

    public ClickListener(CartTotalPriceCtaItem cartTotalPriceCtaItem, int i) {
        this.kind = i;
        this.viewModel = cartTotalPriceCtaItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.viewModel.getOnClickOnCta().invoke();
                break;
            // Any nonzero kind, such as 1 or 7, runs the service-fee handler; only kind 0 runs the
            // CTA handler.
            default:
                this.viewModel.getOnClickServiceFee().invoke();
                break;
        }
    }
}
