/*
 * Composable lambda that draws the info icon, tinted with a colour from the current theme, unless
 * the composer can skip. The painter comes from the icon resource. The tint is the text colour
 * named actionDefaultHi, read from the value that the composer supplies for
 * ThemeRegistry.localTypography.
 */
package app.compose.animation;

import app.colors.RevolveColors;
import app.colors.RevolveColorsText;
import app.colors.ThemeRegistry;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.CompositionLocalKey;
import app.format.DateFormatter;
import app.graphics.Painter;
import app.material.IconRenderer;
import app.resources5.IconResources;

import contexts.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPriceContentLambda implements Function2 {
    public static final ShowPriceContentLambda instance = new ShowPriceContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, nothing
        // is drawn and the group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Painter picture = DateFormatter.painterResource(IconResources.infoIcon, composer, 0);
            CompositionLocalKey localKey = ThemeRegistry.localTypography;
            // Reading the value through the composer makes this content depend on that local.
            RevolveColorsText text = ((RevolveColors) ((ComposerImpl) composer).consume(localKey)).text;
            // The content description argument is null.
            IconRenderer.draw(picture, null, androidx.compose.foundation.layout.d_2.l(ModifierCompanion.instance, 24), text.actionDefaultHi, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
