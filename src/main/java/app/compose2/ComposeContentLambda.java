/*
 * Shared composable body that draws AppBarComposables.TopBar with a null first argument and zero
 * flags. For a changed mask such as 6, whose low two bits equal 2, it calls K() instead when x()
 * is true.
 */
package app.compose2;

import app.common.AppBarComposables;

import Z0.l_2;
import Z0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * ComposeHolder wraps this one instance in its CardTheme.
     */
    public static final ComposeContentLambda INSTANCE = new ComposeContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        int intValue = ((Number) obj2).intValue();
        p_2 composerImpl;
        // Skips the body when nothing changed and the composer allows skipping.
        if ((intValue & 3) == 2 && (composerImpl = (p_2) composer).x()) {
            composerImpl.K();
        } else {
            AppBarComposables.TopBar(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
