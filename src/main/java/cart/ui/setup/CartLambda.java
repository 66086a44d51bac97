/*
 * Compose content lambdas for CartActivity, selected by switchingField: 0 draws the cart screen
 * from the activity's composeLazy value, and any other value wraps a fresh case-0 instance in a
 * composable lambda and passes it to O1_2.e, so the outer case hosts the inner one.
 */
package cart.ui.setup;

import app.cart.util.CartScreenKt;
import app.cart5.BaseScreen;
import app.collections3.ComposableLambdaFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.lazy.LazyValue;
import com.jalnerio.features.ecommerce.cart.ui.CartActivity;
import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartLambda implements Function2 {

    public final int switchingField;
    public final CartActivity nope;

    public CartLambda(CartActivity cartActivity, int i) {
        this.switchingField = i;
        this.nope = cartActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CartActivity cartActivity = this.nope;
        switch (switchingField) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                ComposerImpl composerImpl;
                // Skips only when the low two flag bits are exactly 2 and the composer can skip:
                // flags 6 gives 6 & 3 = 2 and may skip, while flags 7 gives 3 and always composes.
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The screen comes from the activity field each time this branch runs, not
                    // from a copy held by this lambda.
                    LazyValue<BaseScreen> lazyValue = (LazyValue<BaseScreen>) cartActivity.composeLazy;
                    BaseScreen cartScreen = lazyValue.getValue();
                    CartScreenKt.CartScreen(cartScreen, null, composer, 0);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                ComposerImpl composerImpl;
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CartLambda lambda = new CartLambda(cartActivity, 0);
                    // The constant -1437777186 keys this composable lambda to the composer.
                    ComposableLambdaFactory composableLambda = ComposableLambdaFactory.composableLambda(-1437777186, composer, lambda);
                    O1_2.e(null, composableLambda, composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
