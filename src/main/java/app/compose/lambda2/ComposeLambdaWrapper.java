/*
 * Captures the arguments of one CartScreenContent call so it can be made again with them; invoke
 * takes the composer and an int, and rebuilds the call from the saved fields.
 */
package app.compose.lambda2;

import app.cart.util.CartScreenKt;

import app.cart6.CartState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * The restart lambda of CartScreenKt.CartScreenContent, the only one a file creates
 * (lambdaId 0). The group's other body (the cart screen's, any other lambdaId) is kept out in
 * LostComposeLambdaWrapper, so other values throw.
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (lambdaId) {
            case 0:
                // OR with 1 turns on the lowest bit before updateChangedFlags: captured flags of 6
                // become 7, while 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 action = onAction;
                Modifier modifier = state;
                CartScreenKt.CartScreenContent(host, action, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown lambdaId " + lambdaId);
        }
    }
}
