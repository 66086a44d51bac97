/*
 * Maps each color role, Background or Border, to a theme color for a selectable control, based on
 * its checked and enabled state. Colors are read from the RevolveColors palette through the
 * composer. getColor_wmQWz5c picks the checked or unchecked helper inside its own replace group.
 * Each helper opens a group per role and per enabled branch and reads one palette entry. Only the
 * enabled Border color differs between the two helpers; the disabled cases and Background use the
 * same entries in both.
 */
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

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Colors for the checked state: the enabled color if enabled, else the disabled one. Every
     * startReplaceGroup is closed by a matching end before returning.
     */
    private final long getColorChecked_XeAY9LY(boolean enabled, Composer composer, int i) {
        // Set by exactly one of the four leaf branches before the outer group closes.
        long color;
        ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
        // Each case uses its own group keys, so the composer keeps the Border and Background
        // branches apart across recompositions.
        switch (ColorRole.this) {
            case Border:
                presentationCoordinatorOwner.startReplaceGroup(318240019);
                if (enabled) {
                    presentationCoordinatorOwner.startReplaceGroup(318240875);
                    // Checked and enabled Border reads the pressed low action color, the one entry
                    // that differs from the unchecked helper.
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultLowPressed;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(318242251);
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultHiDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                presentationCoordinatorOwner.endReplaceGroup();
                return color;
            case Background:
                presentationCoordinatorOwner.startReplaceGroup(318236309);
                if (enabled) {
                    presentationCoordinatorOwner.startReplaceGroup(318237284);
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.staticDefaultLow;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(318238572);
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.actionDefaultLowDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                presentationCoordinatorOwner.endReplaceGroup();
                return color;
            // Both constants are handled above, so no current constant reaches this branch; it
            // throws the error built by CommonUtils.unexpectedValue.
            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 318235313, false);
        }
    }

    /**
     * Same structure as getColorChecked_XeAY9LY but with distinct group keys, so checked and
     * unchecked calls occupy different groups; here Border enabled reads border.actionDefaultLow.
     */
    private final long getColorUnChecked_XeAY9LY(boolean enabled, Composer composer, int i) {
        long color;
        ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
        switch (ColorRole.this) {
            case Border:
                presentationCoordinatorOwner.startReplaceGroup(2049362035);
                if (enabled) {
                    presentationCoordinatorOwner.startReplaceGroup(2049362891);
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultLow;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(2049364050);
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).border.actionDefaultHiDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                // Closes the role group after the inner enabled group, keeping starts and ends
                // balanced on both paths.
                presentationCoordinatorOwner.endReplaceGroup();
                return color;
            case Background:
                presentationCoordinatorOwner.startReplaceGroup(2049358332);
                if (enabled) {
                    presentationCoordinatorOwner.startReplaceGroup(2049359307);
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.staticDefaultLow;
                    presentationCoordinatorOwner.endReplaceGroup();
                } else {
                    presentationCoordinatorOwner.startReplaceGroup(2049360595);
                    color = ((RevolveColors) presentationCoordinatorOwner.consume(ThemeRegistry.palette)).background.actionDefaultLowDisabled;
                    presentationCoordinatorOwner.endReplaceGroup();
                }
                presentationCoordinatorOwner.endReplaceGroup();
                return color;
            default:
                // As in the checked helper, no current constant reaches this branch.
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 2049357329, false);
        }
    }

    /**
     * checked chooses the checked or unchecked colors; enabled is passed on as is. The shift by 3
     * drops the low bits for checked so the callee sees its own changed bits; the mask 126
     * keeps bits 1 to 6.
     */
    public final long getColor_wmQWz5c(boolean checked, boolean enabled, Composer composer, int i) {
        long color;
        // Each side sits in its own replace group, so flipping checked swaps groups rather than
        // reusing the other side's slots.
        if (checked) {
            ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
            presentationCoordinatorOwner.startReplaceGroup(-931162311);
            // Worked example: i = 48 gives 48 >> 3 = 6, and 6 & 126 = 6 is what the helper
            // receives.
            color = getColorChecked_XeAY9LY(enabled, composer, (i >> 3) & 126);
            presentationCoordinatorOwner.endReplaceGroup();
        } else {
            ComposerImpl presentationCoordinatorOwner2 = (ComposerImpl) composer;
            presentationCoordinatorOwner2.startReplaceGroup(-931102729);
            color = getColorUnChecked_XeAY9LY(enabled, composer, (i >> 3) & 126);
            presentationCoordinatorOwner2.endReplaceGroup();
        }
        // Returns the palette value as is, with no alpha or blending step.
        return color;
    }
}
