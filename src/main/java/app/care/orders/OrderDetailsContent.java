/*
 * Draws the order details screen for an OrderDetailsActivity through one Function2 type that
 * switches on kind. Kind 0 renders the details body from the activity's payment flow state. Any
 * other kind wraps the app theme around a nested kind-0 instance, so the outer lambda is built
 * with another kind and creates the inner one itself.
 */
package app.care.orders;

import app.care.orders.ui.OrderDetailsComposables;
import app.collections3.ComposableLambdaFactory;
import app.compose.layout.Insets;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import kotlin.Lazy;
import app.payment.flow.PaymentFlowState;
import app.ui.scheme.CardScheme;
import contexts.ModifierCompanion;
import contexts.ModifierFactory;

import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity;
import com.google.android.gms.internal.measurement.ThemeComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsContent implements Function2 {
    public final int kind;
    public final OrderDetailsActivity activity;

    public OrderDetailsContent(OrderDetailsActivity orderDetailsActivity, int i) {
        this.kind = i;
        this.activity = orderDetailsActivity;
    }

    @Override
    public final Object invoke(Object composer, Object composerObj) {
        OrderDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                Composer o = (Composer) composer;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing this body reads has changed, so the group is skipped rather than
                // redrawn.
                if ((((Number) composerObj).intValue() & 3) == 2 && ((ComposerImpl) o).isSkipping()) {
                    ((ComposerImpl) o).skipToGroupEnd();
                } else {
                    int stable = OrderDetailsActivity.$stable;
                    // Reading the lazy viewModel here resolves it on first use, and its value is
                    // cast to PaymentFlowState for the details composable.
                    OrderDetailsComposables.OrderDetails((PaymentFlowState) ((Lazy) activity.viewModel).getValue(),
                            ModifierFactory.withInsets(ModifierCompanion.INSTANCE, CardScheme.standard, new Insets(3, 3)),
                            o, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer o2 = (Composer) composer;
                if ((((Number) composerObj).intValue() & 3) == 2 && ((ComposerImpl) o2).isSkipping()) {
                    ((ComposerImpl) o2).skipToGroupEnd();
                } else {
                    // A nested kind-0 instance becomes the theme's content lambda under a fixed
                    // key, so the theme hosts the details body.
                    ThemeComposables.AppTheme(null, ComposableLambdaFactory.composableLambda(1020489839, o2, new OrderDetailsContent(activity, 0)), o2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
