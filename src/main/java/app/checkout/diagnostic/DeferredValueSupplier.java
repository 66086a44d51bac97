/*
 * Produces a page state from the holder's source on each invoke, reading the source at call time.
 * The mode fixed at construction picks which of the two PageState factories is used.
 */
package app.checkout.diagnostic;

import app.cart.util.PageState;

import kotlin.jvm.functions.Function0;

public final class DeferredValueSupplier implements Function0 {

    public final int mode;

    public final DiagnosticHolder holder;

    public DeferredValueSupplier(DiagnosticHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return PageState.primaryState(this.holder.source);
            // Every mode other than 0, not just 1, takes the secondary state.
            default:
                return PageState.secondaryState(this.holder.source);
        }
    }
}
