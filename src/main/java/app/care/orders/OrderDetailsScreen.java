/*
 * Composes the order details frame around a PaymentFlowState through one Function2 type that
 * switches on kind. Kind 0 draws the app bar, whose back action calls the state's
 * onNavigationBack. Other kinds draw the outer ErrorText container with empty text, the palette's
 * background colour and a nested kind-0 instance as its content.
 */
package app.care.orders;

import app.buyback.navigation.ScreenActionDispatcher;
import app.cart.util.AddressFormErrorMapper;
import app.colors.RevolveColors;
import app.colors.ThemeRegistry;
import app.common.AppBarComposables;
import app.collections3.ComposableLambdaFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.CompositionLocalKey;
import app.payment.flow.PaymentFlowState;
import app.ui.dimens.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsScreen implements Function2 {
    public final PaymentFlowState flowState;
    public final int kind;

    public OrderDetailsScreen(PaymentFlowState paymentFlowState, int i) {
        this.kind = i;
        this.flowState = paymentFlowState;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch (kind) {
            case 0:
                Composer obj = (Composer) composer;
                // Low bits equal to 2 mean no input changed, so a skipping composer jumps past the
                // group instead of recomposing it.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) obj).isSkipping()) {
                    ((ComposerImpl) obj).skipToGroupEnd();
                } else {
                    ComposerImpl composer2 = (ComposerImpl) obj;
                    // This keyed replace group brackets the remember logic. The end(false) call
                    // below must close it before the app bar is composed, or the group nesting
                    // falls out of step.
                    composer2.startReplaceGroup(908662220);
                    PaymentFlowState observable = this.flowState;
                    // changed compares the state object with the one recorded last time. The empty
                    // sentinel covers the first composition, when nothing is remembered yet.
                    boolean isChanged = composer2.changed(observable);
                    Object rememberedValue = composer2.rememberedValue();
                    // remember the back action, rebuilt when the state object changes
                    if (isChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        // A function reference bound to onNavigationBack with no arguments, so
                        // pressing back calls it on this exact state object.
                        ScreenActionDispatcher onBack = new ScreenActionDispatcher(0, observable, PaymentFlowState.class, "onNavigationBack", "onNavigationBack()V", 0, 13);
                        composer2.updateRememberedValue(onBack);
                        rememberedValue = onBack;
                    }
                    composer2.end(false);
                    AppBarComposables.AppBar(null, (Function0) rememberedValue, composer2, 0, 1);
                }
                return Unit.INSTANCE;
            default:
                Composer invoke = (Composer) composer;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) invoke).isSkipping()) {
                    ((ComposerImpl) invoke).skipToGroupEnd();
                } else {
                    float baseSize = Dimens.baseSize;
                    CompositionLocalKey paletteKey = ThemeRegistry.palette;
                    // The background colour comes from the palette read through the composition
                    // local, and a nested kind-0 instance fills the content slot, placing the app
                    // bar inside this container.
                    AddressFormErrorMapper.ErrorText("", null, Dimens.resolve(((RevolveColors) ((ComposerImpl) invoke).consume(paletteKey)).colors.background, invoke), ComposableLambdaFactory.composableLambda(1315582216, invoke, new OrderDetailsScreen(flowState, 0)), null, invoke, 3078, 18);
                }
                return Unit.INSTANCE;
        }
    }
}
