/*
 * Function2 that renders one section of the app bar for a CartOptionSwapUiState and Modifier2. It
 * picks AppBarStart, AppBarMiddle or AppBarEnd by variant and passes the stored $changed flags on.
 * The first invoke argument is cast to l_2, and the second must be a non-null Integer.
 */
package app.compose4;

import Z0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cartoption.swap.CartOptionSwapUiState;
import app.common.AppBarComposables;
import contexts.Modifier2;

public final class ComposableAction implements Function2 {
    // Selects which part of the app bar is rendered.
    public final int variant;
    public final int $changed;
    public final Modifier2 $modifier;
    public final CartOptionSwapUiState $state;

    /**
     * The argument order differs from the field order: i becomes $changed and i2 becomes variant.
     */
    public ComposableAction(CartOptionSwapUiState cartOptionSwapUiState, Modifier2 modifier2, int i, int i2) {
        this.variant = i2;
        this.$state = cartOptionSwapUiState;
        this.$modifier = modifier2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.variant;
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                // Every branch ORs 1 into $changed, so 4 becomes 5 and 5 stays 5, before passing
                // it through Z0.q_2.Y.
                int iUpdateChangedFlags = Z0.q_2.Y(this.$changed | 1);
                AppBarComposables.AppBarStart(this.$state, this.$modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = Z0.q_2.Y(this.$changed | 1);
                AppBarComposables.AppBarMiddle(this.$state, this.$modifier, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, such as 2 or -1, renders AppBarEnd.
            default:
                int iUpdateChangedFlags3 = Z0.q_2.Y(this.$changed | 1);
                AppBarComposables.AppBarEnd(this.$state, this.$modifier, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
