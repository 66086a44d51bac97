package app.compose.lambda2;

import app.cart.util.AddressFormErrorMapper;

import app.cart6.CartState;

import cart3.CartScreenKt;

import composer.Composables;
import composer.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * One class serves two composable bodies, chosen by lambdaId: 0 renders the content, any other
 * value renders the cart screen.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final int lambdaId;
    public final CartState host;
    public final Function1 onAction;
    public final Modifier state;
    public final int flags;

    public ComposeLambdaWrapper(CartState host, Function1 onAction, Modifier state, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.host = host;
        this.onAction = onAction;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int lambdaId = this.lambdaId;
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        switch (lambdaId) {
            case 0:
                // Bit 1 is forced on in the stored flags before they are converted into the
                // changed mask passed down.
                int changed = Composables.changedFlags(flags | 1);
                Function1 action = onAction;
                Modifier modifier = state;
                AddressFormErrorMapper.renderContent(host, action, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                int screenChanged = Composables.changedFlags(flags | 1);
                Function1 screenAction = onAction;
                Modifier screenModifier = state;
                CartScreenKt.CartScreen(host, screenAction, screenModifier, composer, screenChanged);
                return Unit.INSTANCE;
        }
    }
}
