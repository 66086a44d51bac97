/*
 * Two feedback tones, Regular and Success, each resolving to a text color from the theme palette.
 * getColor_XeAY9LY picks the tone's enabled or disabled color by reading ThemeRegistry.palette
 * through the Compose composer, wrapping each read in replace groups. Because the palette is
 * consumed from the current composer, the method is meant to run while composing.
 */
package app.revolve.list;

import kotlin.enums.EnumEntries;
import app.colors.RevolveColors;
import app.colors.RevolveColorsText;
import app.colors.ThemeRegistry;
import app.permission.CommonUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackTone {
    Regular,
    Success;
    
    /**
     * Holds the constants as EnumEntries, built once from values() when the class loads;
     * getEntries returns this same object.
     */
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Returns the color as a packed long. The composer is cast straight to ComposerImpl, so
     * another Composer type fails with a ClassCastException; changed is never read.
     */
    public final long getColor_XeAY9LY(boolean enabled, Composer composer, int changed) {
        long color;
        switch (this) {
            case Regular: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // The outer group wraps the whole tone and the inner one wraps the enabled or
                // disabled read; each start is closed by an end before the branch leaves, keeping
                // the nesting balanced.
                composerImpl.startReplaceGroup(1044196617);
                if (enabled) {
                    composerImpl.startReplaceGroup(1044198209);
                    RevolveColorsText textColors = ((RevolveColors)composerImpl.consume(ThemeRegistry.palette)).text;
                    composerImpl.endReplaceGroup();
                    color = textColors.staticDefaultHi;
                } else {
                    composerImpl.startReplaceGroup(1044200585);
                    RevolveColorsText disabledTextColors = ((RevolveColors)composerImpl.consume(ThemeRegistry.palette)).text;
                    composerImpl.endReplaceGroup();
                    color = disabledTextColors.staticDefaultHiDisabled;
                }
                composerImpl.endReplaceGroup();
                break;
            }
            case Success: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(1044202249);
                if (enabled) {
                    composerImpl.startReplaceGroup(1044203841);
                    RevolveColorsText successTextColors = ((RevolveColors)composerImpl.consume(ThemeRegistry.palette)).text;
                    composerImpl.endReplaceGroup();
                    color = successTextColors.staticSuccessHi;
                } else {
                    composerImpl.startReplaceGroup(1044206217);
                    RevolveColorsText disabledSuccessTextColors = ((RevolveColors)composerImpl.consume(ThemeRegistry.palette)).text;
                    composerImpl.endReplaceGroup();
                    color = disabledSuccessTextColors.staticSuccessHiDisabled;
                }
                composerImpl.endReplaceGroup();
                break;
            }
            // Reached only by a constant with no case above; it throws the error built by
            // CommonUtils from the composer and this group key.
            default: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                throw CommonUtils.unexpectedValue(composerImpl, 1044195656, false);
            }
        }
        return color;
    }
}
