/*
 * Supplies one shared instance of a composable body that draws nothing, for callers that need a
 * content lambda with no content.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable body without content: it only skips the group when nothing changed.
public final class ComposeSkipLambda implements Function2 {
    public static final ComposeSkipLambda INSTANCE = new ComposeSkipLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports skipping, it jumps
        // to the group end. For example, flags 6 give 6 & 3 = 2 and can skip, while flags 1 give 1
        // and nothing happens.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
