/*
 * Compose content lambda that renders one of two price-driven views, picked by classId. Each
 * constructor fixes the variant: the one that takes the state first sets 0, the one that takes the
 * Function0 first sets 1, and both store the same two values. invoke skips the group when the
 * composer allows it; otherwise it reads the current PriceState from stepCount and passes it,
 * together with the stats callback, to the composable for that variant.
 */
package app.compose.animation;

import app.cart.util.AddressFormErrorMapper;
import app.cart.util.ScreenComposables;
import app.collections3.ComposableLambdaFactory;
import app.compose.runtime.ComposeBooleanState;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.pricing.PriceState;
import app.ui.offers.OfferComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    /**
     * 0 selects the Content form with an offer lambda, and any other value selects the trade-in
     * bottom sheet.
     */
    public final int classId;
    /**
     * Read on every composition that is not skipped, so a change to its value yields new content.
     */
    public final ComposeBooleanState stepCount;
    public final Function0 stats;

    public ComposableActionLambda(ComposeBooleanState composeBooleanState, Function0 function0) {
        this.classId = 0;
        this.stepCount = composeBooleanState;
        this.stats = function0;
    }

    public ComposableActionLambda(Function0 function0, ComposeBooleanState composeBooleanState) {
        this.classId = 1;
        this.stats = function0;
        this.stepCount = composeBooleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // is skipping, nothing has changed, so the group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Only the price's value field is passed here, while stats goes into a
                    // composable lambda created under a fixed key.
                    AddressFormErrorMapper.Content(((PriceState) this.stepCount.getValue()).value, null, null, null,
                            ComposableLambdaFactory.create(-1099986998, composer, new OfferComposableLambda(4, this.stats)), composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Unlike variant 0, this passes the whole PriceState and the raw stats
                    // callback.
                    ScreenComposables.TradeInBottomSheet((PriceState) this.stepCount.getValue(), this.stats, null, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
