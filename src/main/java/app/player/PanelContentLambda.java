/*
 * Renders a videos panel for its state in two layers chosen by kind. Kind 0 draws the panel with
 * no modifier and flags 0. Any other kind wraps a remembered kind 0 lambda inside a shared
 * container. Each layer skips its group only when the flags' low two bits equal 2 and the composer
 * is skipping.
 */
package app.player;

import app.common.AppBarComposables;
import app.collections3.ComposableLambdaFactory;
import app.model5.VideosUiState;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

import com.google.android.gms.internal.measurement.ContentWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final int kind;
    public final VideosUiState $item;

    public PanelContentLambda(VideosUiState videosUiState, int i) {
        this.kind = i;
        this.$item = videosUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // For example, flags 6 give 6 & 3 = 2 and can skip, while flags 5 give 1 and
                // always draw the panel.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppBarComposables.VideosPanel(this.$item, null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The kind 0 lambda is remembered under a fixed key, so the same lambda
                    // object, capturing this state, survives recompositions.
                    ContentWrapper.wrap(null, ComposableLambdaFactory.rememberComposableLambda(1705347152, composer, new PanelContentLambda(this.$item, 0)), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
