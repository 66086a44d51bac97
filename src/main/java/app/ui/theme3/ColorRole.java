package app.ui.theme3;

import app.colors.RevolveColors;
import app.colors.ThemeRegistry;

import kotlin.enums.EnumEntries;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.permission.CommonUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ColorRole {
    Background,
    Border;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Colors for the checked state; z picks the enabled color, otherwise the disabled one. Every
     * startReplaceGroup is closed by a matching end before returning.
     */
    private final long getColorChecked_XeAY9LY(boolean z, Composer composer, int i) {
        long j;
        ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
        // Each branch opens its own replace group so the composer can tell which role's slots it
        // is reading when the receiver changes between recompositions.
        switch (ColorRole.this) {
            case Border:
                presentationCoordinatorOwner.startReplaceGroup(318240019);
                if (z) {
                    presentationCoordinatorOwner.startReplaceGroup(318240875);
                    // Checked border uses the pressed variant, unlike the unchecked border below.
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultLowPressed;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(318242251);
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultHiDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                presentationCoordinatorOwner.endReplaceGroup();
                return j;
            case Background:
                presentationCoordinatorOwner.startReplaceGroup(318236309);
                if (z) {
                    presentationCoordinatorOwner.startReplaceGroup(318237284);
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.staticDefaultLow;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(318238572);
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.actionDefaultLowDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                presentationCoordinatorOwner.endReplaceGroup();
                return j;
            // Unreachable while the enum has only these two constants; adding a constant without a
            // branch here throws during composition.
            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 318235313, false);
        }
    }

    /**
     * Colors for the unchecked state; mirrors the checked variant except that an enabled border
     * uses actionDefaultLow.
     */
    private final long getColorUnChecked_XeAY9LY(boolean z, Composer composer, int i) {
        long j;
        ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
        switch (ColorRole.this) {
            case Border:
                presentationCoordinatorOwner.startReplaceGroup(2049362035);
                if (z) {
                    presentationCoordinatorOwner.startReplaceGroup(2049362891);
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultLow;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(2049364050);
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultHiDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                presentationCoordinatorOwner.endReplaceGroup();
                return j;
            case Background:
                presentationCoordinatorOwner.startReplaceGroup(2049358332);
                if (z) {
                    presentationCoordinatorOwner.startReplaceGroup(2049359307);
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.staticDefaultLow;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(2049360595);
                    j = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.actionDefaultLowDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                presentationCoordinatorOwner.endReplaceGroup();
                return j;
            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 2049357329, false);
        }
    }

    /**
     * z chooses checked or unchecked colors, z2 is passed on as the enabled flag. The shift by 3
     * drops the low bits for the z parameter so the callee sees its own changed bits; the mask 126
     * keeps bits 1 to 6.
     */
    public final long getColor_wmQWz5c(boolean z, boolean z2, Composer composer, int i) {
        long j;
        if (z) {
            ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
            presentationCoordinatorOwner.startReplaceGroup(-931162311);
            j = getColorChecked_XeAY9LY(z2, composer, (i >> 3) & 126);
            presentationCoordinatorOwner.endReplaceGroup();
        } else {
            ComposerImpl presentationCoordinatorOwner2 = (ComposerImpl) composer;
            presentationCoordinatorOwner2.startReplaceGroup(-931102729);
            j = getColorUnChecked_XeAY9LY(z2, composer, (i >> 3) & 126);
            presentationCoordinatorOwner2.endReplaceGroup();
        }
        return j;
    }
}
