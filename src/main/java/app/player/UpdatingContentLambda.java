/*
 * Calls a modular cards composable again with the arguments captured when this object was created.
 * Kind 0 calls the standard version and any other kind calls the alternate. The stored changed
 * flags get bit 1 set and are passed through the flag-update helper before each call, so both
 * versions get the same adjusted flags.
 */
package app.player;

import app.model5.ModularCardsUiState;
import app.runtime.Composables;
import app.runtime.Composer;
import app.support2.ChatEventHandler;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdatingContentLambda implements Function2 {
    public final int kind;
    public final ModularCardsUiState $state;
    public final Modifier2 $modifier;
    public final int $$changed;

    public UpdatingContentLambda(ModularCardsUiState modularCardsUiState, Modifier2 modifier, int i, int kind) {
        this.kind = kind;
        this.$state = modularCardsUiState;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // For example, stored flags 6 become 6 | 1 = 7 before being passed to the
                // flag-update helper.
                ChatEventHandler.ModularCards(this.$state, this.$modifier, composer, Composables.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ChatEventHandler.ModularCardsAlternate(this.$state, this.$modifier, composer, Composables.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
