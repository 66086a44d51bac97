/*
 * Acts as a composable content lambda. Given a Composer and a change-flags int, it renders
 * ShareTextBuilder with defaults and a remembered KoinModuleConfigurer(28) as its one function
 * argument, or skips when nothing changed.
 */
package app.ui.compose2;

import app.comparison.KoinModuleConfigurer;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.ComposerImpl;
import app.share.ShareTextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public static final ComposeContentLambda INSTANCE = new ComposeContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The call is skipped only when the low two bits equal 2 and the composer is skipping.
        // Flags 2 or 6 (6 & 3 = 2) skip on a skipping composer, while 0, 1 or 3 always render.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(-521689537);
            Object remembered = composerImpl.rememberedValue();
            // The empty marker means nothing is stored yet, so the configurer is made only on
            // first composition and reused afterward.
            if (remembered == ComposerCompanion.empty) {
                remembered = new KoinModuleConfigurer(28);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            ShareTextBuilder.render(null, null, null, false, null, null, null, false, (Function1) remembered, composerImpl, 100663296, 255);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
