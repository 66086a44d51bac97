/*
 * Maps each of three sizes to a bold body or caption text style, or to its link variant, read from
 * ThemeDefaults.LocalTypography in the current composition. getTextStyle picks the normal or the
 * underlined lookup inside its own replace group. Each lookup then opens a further group for its
 * size branch, so every typography read sits in a matched start/end pair on the same Composer.
 * Every path casts the Composer to ComposerImpl, so callers must pass that implementation.
 */
package button;

import app.providers2.ThemeDefaults;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntries;

import app.permission.CommonUtils;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Size variants, each resolving a normal and an underlined text style from the typography.
 */
public enum ButtonSize {

    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Built once from values() at class initialisation; getEntries hands back this same list on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * LARGE resolves to body1 bold, MEDIUM to body2 bold and SMALL to caption bold.
     */
    private final TextStyle getTextStyleNormal(Composer composer, int i) {
        TextStyle textStyle;
        TextStyle textStyle2;
        TextStyle textStyle3;
        switch (this) {

            case LARGE:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch uses its own group key, so the composition can tell which branch
                // ran; the group must be ended before the return, or the composer's group nesting
                // is left unbalanced.
                composerImpl.startReplaceGroup(1476358431);
                textStyle = composerImpl.consume(ThemeDefaults.LocalTypography).getBody1Bold();
                composerImpl.endReplaceGroup();
                return textStyle;

            case MEDIUM:
                composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1476360223);
                textStyle2 = composerImpl.consume(ThemeDefaults.LocalTypography).getBody2Bold();
                composerImpl.endReplaceGroup();
                return textStyle2;

            case SMALL:
                composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1476361985);
                textStyle3 = composerImpl.consume(ThemeDefaults.LocalTypography).getCaptionBold();
                composerImpl.endReplaceGroup();
                return textStyle3;

            // Reached only for a constant other than the three handled above; the helper's result
            // is thrown, so the method never returns from this path.
            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 1476356725, false);
        }
    }

    /**
     * Same structure as getTextStyleNormal, with different group keys, but returning link styles:
     * body1, body2 and caption link for LARGE, MEDIUM and SMALL.
     */
    private final TextStyle getTextStyleUnderlined(Composer composer, int i) {
        TextStyle textStyle;
        TextStyle textStyle2;
        TextStyle textStyle3;
        switch (this) {

            case LARGE:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(35685904);
                textStyle = composerImpl.consume(ThemeDefaults.LocalTypography).getBody1Link();
                composerImpl.endReplaceGroup();
                return textStyle;

            case MEDIUM:
                composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(35687696);
                textStyle2 = composerImpl.consume(ThemeDefaults.LocalTypography).getBody2Link();
                composerImpl.endReplaceGroup();
                return textStyle2;

            case SMALL:
                composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(35689458);
                textStyle3 = composerImpl.consume(ThemeDefaults.LocalTypography).getCaptionLink();
                composerImpl.endReplaceGroup();
                return textStyle3;

            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 35684198, false);
        }
    }

    @NotNull
    public final TextStyle getTextStyle(boolean underlined, Composer composer, int i) {
        TextStyle textStyleUnderlined;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (underlined) {
            composerImpl.startReplaceGroup(573190503);
            textStyleUnderlined = getTextStyleUnderlined(composerImpl, i >> 3 & 14);
        } else {
            composerImpl.startReplaceGroup(573191459);
            textStyleUnderlined = getTextStyleNormal(composerImpl, i >> 3 & 14);
        }
        // One end call closes whichever of the two groups was started above.
        composerImpl.endReplaceGroup();
        return textStyleUnderlined;
    }
}
