/*
 * Two-argument content callback taking a composer and an int of change flags; kind 0 draws the
 * item's payment methods list, and any other kind wraps a kind-0 instance around the same
 * CartTotalPriceCtaItem in a composable lambda passed to O1_2.e.
 */
package app.cart.ui;

import app.checkout5.CartTotalPriceCtaItem;
import app.collections3.ComposableLambdaFactory;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.payment.AddToCartBatch;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionsContent implements Function2 {
    public final int kind;
    public final CartTotalPriceCtaItem item;

    public OptionsContent(CartTotalPriceCtaItem cartTotalPriceCtaItem, int i) {
        this.kind = i;
        this.item = cartTotalPriceCtaItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // With flags whose low two bits are 2, such as 2 or 10, and a composer that
                // reports skipping, nothing is drawn and the composer jumps to the group end.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // listPaymentMethods is read on each call, so the list drawn is whatever the item
                // holds at that moment.
                AddToCartBatch.DrawPaymentMethods(this.item.listPaymentMethods, composer, 0);
                return Unit.INSTANCE;
            default:
                // The same skip check as kind 0 runs before the wrapper lambda is built, so a
                // skipped call builds nothing.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                O1_2.e(null, ComposableLambdaFactory.composableLambda(-1660615132, composer, new OptionsContent(this.item, 0)), composer, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
