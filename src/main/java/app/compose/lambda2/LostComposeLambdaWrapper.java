package app.compose.lambda2;

import app.cart6.CartState;

import cart3.CartScreenKt;

import composer.Composables;
import composer.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

/**
 * The default branch (any lambdaId but 0) of the R8 lambda group ComposeLambdaWrapper (moved out of
 * it, first-commit body unchanged): the restart lambda of cart3's CartScreen. The only file that
 * creates a ComposeLambdaWrapper (CartScreenKt.CartScreenContent) passes 0, and
 * CartScreen is not compiled through this group. Kept out of the build.
 */
public final class LostComposeLambdaWrapper implements Function2 {
    public final int lambdaId;
    public final CartState host;
    public final Function1 onAction;
    public final Modifier2 state;
    public final int flags;

    public LostComposeLambdaWrapper(CartState host, Function1 onAction, Modifier2 state, int flags, int lambdaId) {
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
            default:
                int screenChanged = Composables.changedFlags(flags | 1);
                Function1 screenAction = onAction;
                Modifier2 screenModifier = state;
                CartScreenKt.CartScreen(host, screenAction, screenModifier, composer, screenChanged);
                return Unit.INSTANCE;
        }
    }
}
