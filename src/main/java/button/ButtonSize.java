package button;

import app.providers2.ThemeDefaults;

import U1.M_2;

import Z0.l_2;
import Z0.p_2;

import app.theme3.RevolveTypography;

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
     * Built once from values(), so it holds the constants in declaration order: SMALL, MEDIUM,
     * LARGE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps each size to a bold typography style: LARGE to body1Bold, MEDIUM to body2Bold and SMALL
     * to captionBold.
     */
    private final M_2 getTextStyleNormal(l_2 composer, int i) {
        M_2 textStyle;
        M_2 textStyle2;
        M_2 textStyle3;
        switch (this) {

            case LARGE:
                p_2 composerImpl = (p_2) composer;
                // Each branch opens its own group under a distinct key and closes it before
                // returning, so the calls stay balanced.
                composerImpl.Q(1476358431);
                textStyle = ((RevolveTypography) composerImpl.k(ThemeDefaults.LocalTypography)).body1Bold;
                composerImpl.p(false);
                return textStyle;

            case MEDIUM:
                composerImpl = (p_2) composer;
                composerImpl.Q(1476360223);
                textStyle2 = ((RevolveTypography) composerImpl.k(ThemeDefaults.LocalTypography)).body2Bold;
                composerImpl.p(false);
                return textStyle2;

            case SMALL:
                composerImpl = (p_2) composer;
                composerImpl.Q(1476361985);
                textStyle3 = ((RevolveTypography) composerImpl.k(ThemeDefaults.LocalTypography)).captionBold;
                composerImpl.p(false);
                return textStyle3;

            // Can only be reached if a constant is added without a matching case.
            default:
                throw CommonUtils.unexpectedValue((p_2) composer, 1476356725, false);
        }
    }

    /**
     * Maps each size to a link typography style: LARGE to body1Link, MEDIUM to body2Link and SMALL
     * to captionLink.
     */
    private final M_2 getTextStyleUnderlined(l_2 composer, int i) {
        M_2 textStyle;
        M_2 textStyle2;
        M_2 textStyle3;
        switch (this) {

            case LARGE:
                p_2 composerImpl = (p_2) composer;
                composerImpl.Q(35685904);
                textStyle = ((RevolveTypography) composerImpl.k(ThemeDefaults.LocalTypography)).body1Link;
                composerImpl.p(false);
                return textStyle;

            case MEDIUM:
                composerImpl = (p_2) composer;
                composerImpl.Q(35687696);
                textStyle2 = ((RevolveTypography) composerImpl.k(ThemeDefaults.LocalTypography)).body2Link;
                composerImpl.p(false);
                return textStyle2;

            case SMALL:
                composerImpl = (p_2) composer;
                composerImpl.Q(35689458);
                textStyle3 = ((RevolveTypography) composerImpl.k(ThemeDefaults.LocalTypography)).captionLink;
                composerImpl.p(false);
                return textStyle3;

            // Can only be reached if a constant is added without a matching case.
            default:
                throw CommonUtils.unexpectedValue((p_2) composer, 35684198, false);
        }
    }

    @NotNull
    public final M_2 getTextStyle(boolean z, l_2 composer, int i) {
        M_2 textStyleUnderlined;
        p_2 composerImpl = (p_2) composer;
        if (z) {
            composerImpl.Q(573190503);
            // Shifts the caller's flags right by three and keeps only bits 1 to 3 for the callee.
            // For example, 0x7F becomes (0x7F >> 3) & 14 = 15 & 14 = 14.
            textStyleUnderlined = getTextStyleUnderlined(composerImpl, i >> 3 & 14);
        } else {
            composerImpl.Q(573191459);
            textStyleUnderlined = getTextStyleNormal(composerImpl, i >> 3 & 14);
        }
        // Closes the group opened in whichever branch ran above.
        composerImpl.p(false);
        return textStyleUnderlined;
    }
}
