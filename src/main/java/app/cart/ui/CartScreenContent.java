/*
 * Two-argument content callback taking a composer and an int of change flags; kind 0 draws the
 * swap actions for its CartSwapItem, and any other kind wraps a kind-0 instance in a composable
 * lambda and hands it to O1_2.e.
 */
package app.cart.ui;

import app.checkout5.CartSwapItem;
import app.collections3.ComposableLambdaFactory;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.favorites2.UiComposables;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartScreenContent implements Function2 {
    public final int kind;
    public final CartSwapItem item;

    public CartScreenContent(CartSwapItem cartSwapItem, int i) {
        this.kind = i;
        this.item = cartSwapItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Drawing is skipped only when the flags' low two bits equal 2 and the composer
                // reports skipping; flags 6 give 6 & 3 = 2 and may skip, while flags 3 or 0 always
                // draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                UiComposables.DrawCartSwapActions(this.item, null, composer, 0);
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A fresh kind-0 instance carries the same item, so the wrapped content draws the
                // actions for this same row.
                O1_2.e(null, ComposableLambdaFactory.composableLambda(-1786990318, composer, new CartScreenContent(this.item, 0)), composer, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
