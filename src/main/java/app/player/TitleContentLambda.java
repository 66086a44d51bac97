/*
 * Renders the home title for its data in two layers chosen by kind. Kind 0 draws the title with a
 * test tag attached. Any other kind wraps a remembered kind 0 lambda inside a shared container.
 * Each layer jumps to its group end instead of drawing when the flags' low two bits are 2 and the
 * composer is skipping.
 */
package app.player;

import androidx.compose.ui.platform.TestTagKt;

import app.collections3.ComposableLambdaFactory;
import app.model5.HomeTitleUiState;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

import com.bumptech.glide.RepeatableString;
import com.google.android.gms.internal.measurement.ContentWrapper;

import contexts.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContentLambda implements Function2 {
    public final int kind;
    public final HomeTitleUiState $data;

    public TitleContentLambda(HomeTitleUiState homeTitleUiState, int i) {
        this.kind = i;
        this.$data = homeTitleUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The modifier tags the title as HOME_HEADER_TITLE so UI tests can find it,
                    // and 48 is passed as the changed flags.
                    RepeatableString.HomeTitle(this.$data, TestTagKt.testTag(ModifierCompanion.INSTANCE, "HOME_HEADER_TITLE"), composer, 48);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The kind 0 lambda is remembered under a fixed key, so recompositions reuse
                    // one lambda object that captures the same data.
                    ContentWrapper.wrap(null, ComposableLambdaFactory.rememberComposableLambda(301526851, composer, new TitleContentLambda(this.$data, 0)), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
