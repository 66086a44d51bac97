package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose body wrapped by ComposeHolderAlt: draws the tips progress image.
 *
 * Guess: written from its one use (a stateless INSTANCE handed to the composable lambda); its body
 * calls the TipsProgressContent composable, skipping as the other content lambdas do. The use named
 * it TipsProgressContent, which the composable function of that name already holds in this package.
 */
public final class TipsProgressContentLambda implements Function2 {
    public static final TipsProgressContentLambda INSTANCE = new TipsProgressContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Low two bits equal to 2 mean nothing changed, so drawing is skipped while the composer
        // is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TipsProgressContentKt.TipsProgressContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
