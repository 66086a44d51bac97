/*
 * Renders a reassurance block for its model in two layers chosen by kind. Kind 0 draws the block
 * with no modifier and flags 0. Any other kind wraps a remembered kind 0 lambda inside a shared
 * container. Each layer skips its group when flags & 3 equals 2 and the composer is skipping.
 */
package app.player;

import app.collections3.ComposableLambdaFactory;
import app.model5.ReassuranceUiState;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.support2.UiUtilsKt;

import com.google.android.gms.internal.measurement.ContentWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalContentLambda implements Function2 {
    public final int kind;
    public final ReassuranceUiState $model;

    public OptionalContentLambda(ReassuranceUiState reassuranceUiState, int i) {
        this.kind = i;
        this.$model = reassuranceUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // For example, flags 2 with skipping on jump to the group end, while flags 0, 1 or
                // 3 always draw the block.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    UiUtilsKt.ReassuranceBlock(this.$model, null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The kind 0 lambda is remembered under a fixed key, so recompositions reuse
                    // one lambda object that captures this same model.
                    ContentWrapper.wrap(null, ComposableLambdaFactory.rememberComposableLambda(-42738562, composer, new OptionalContentLambda(this.$model, 0)), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
