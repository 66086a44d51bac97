/*
 * Draws every card of a modular cards state with one shared modifier. Kind 0 draws them in list
 * order and any other kind in reverse order. Both paths skip the whole group only when the flags'
 * low two bits are 2 and the composer is skipping; otherwise they compose every card again. An
 * empty card list composes nothing but does not trigger a skip.
 */
package app.player;

import app.model5.ModularCardUiState;
import app.model5.ModularCardsUiState;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.support2.ChatEventHandler;

import contexts.Modifier2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final ModularCardsUiState $state;
    public final Modifier2 $modifier;

    public ListContentLambda(ModularCardsUiState modularCardsUiState, Modifier2 modifier, int i) {
        this.kind = i;
        this.$state = modularCardsUiState;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Iterator it = this.$state.cards.iterator();
                    while (it.hasNext()) {
                        // Each card gets the same modifier object and changed flags 48. The order
                        // of the calls follows the list, so it fixes the order in which the cards
                        // appear in the composition.
                        ChatEventHandler.ModularCard((ModularCardUiState) it.next(), this.$modifier, composer, 48);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Iterates over a reversed copy, so for cards A, B, C the calls run C, B, A
                    // while the state's own list stays as it is.
                    for (ModularCardUiState card : (List<ModularCardUiState>) CollectionsKt.reversed(this.$state.cards)) {
                        ChatEventHandler.ModularCard(card, this.$modifier, composer, 48);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
