/*
 * Names three text roles and picks a color for each from the theme palette, read through the
 * Compose composer. Headline takes the palette text's staticDefaultHi, and Kicker and Body take
 * staticDefaultLow.
 */
package app.content.block;

import kotlin.enums.EnumEntries;

import app.colors.RevolveColors;
import app.colors.RevolveColorsText;
import app.colors.ThemeRegistry;

import app.permission.CommonUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TextRole {
    Kicker,
    Headline,
    Body;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() { return ENTRIES; }

    /**
     * Returns the color as a packed long. Each branch reads the palette inside its own replace
     * group with its own key, so the two reads get separate group keys.
     */
    public final long getColor_WaAFU9c(Composer $composer, int $changed) {
        long currentContent;
        switch (this) {
            case Headline: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // Each startReplaceGroup must be closed by the endReplaceGroup below before the
                // branch exits, or the composer's groups are left unbalanced.
                composerImpl.startReplaceGroup(-762179605);
                RevolveColorsText text = ((RevolveColors) composerImpl.consume(ThemeRegistry.palette)).text;
                composerImpl.endReplaceGroup();
                currentContent = text.staticDefaultHi;
                break;
            }
            // Kicker and Body fall into one branch, so they always share the low-emphasis color.
            case Kicker:
            case Body: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.startReplaceGroup(-762181172);
                RevolveColorsText text = ((RevolveColors) composerImpl.consume(ThemeRegistry.palette)).text;
                composerImpl.endReplaceGroup();
                currentContent = text.staticDefaultLow;
                break;
            }
            // Only a constant with no case above reaches this branch, and it throws the exception
            // that CommonUtils.unexpectedValue builds.
            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) $composer, -762182668, false);
        }
        return currentContent;
    }

}
