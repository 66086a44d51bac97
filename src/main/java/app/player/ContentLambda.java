/*
 * Builds composable content for a modular cards state in two layers chosen by kind. Kind 0 draws
 * the cards directly with no modifier. Any other kind wraps a remembered kind 0 instance inside a
 * shared container. Each layer skips its group only when the flags' low two bits are 2 and the
 * composer is skipping.
 */
package app.player;

import app.collections3.ComposableLambdaFactory;
import app.model5.ModularCardsUiState;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.support2.ChatEventHandler;

import com.google.android.gms.internal.measurement.ContentWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final ModularCardsUiState $state;

    public ContentLambda(ModularCardsUiState modularCardsUiState, int i) {
        this.kind = i;
        this.$state = modularCardsUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Draws unless flags & 3 equals 2 and the composer is skipping. For example, flags
                // 0, 1 or 3 always draw, and flags 2 draw only when skipping is off.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ChatEventHandler.ModularCards(this.$state, null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The inner kind 0 lambda is remembered under a fixed key, so recompositions
                    // reuse the same lambda object, which captures this state.
                    ContentWrapper.wrap(null, ComposableLambdaFactory.rememberComposableLambda(-1694610001, composer, new ContentLambda(this.$state, 0)), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
