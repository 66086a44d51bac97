/*
 * Resolves a theme color, as a long, for each part of a slider element from its checked state and
 * an enabled flag. getColor opens a replace group for the chosen branch and delegates to
 * getColorChecked or getColorUnchecked. Those switch on the constant, open an outer group per
 * constant and an inner group around reading ThemeRegistry.palette from the composer, then pick
 * the normal or the disabled field. On each returning path every startReplaceGroup is paired with
 * an endReplaceGroup before the method returns, so the composer's group nesting stays balanced.
 */
package app.ui.slider;

import kotlin.enums.EnumEntries;
import app.colors.RevolveColors;
import app.colors.RevolveColorsBackground;
import app.colors.RevolveColorsBorder;
import app.colors.RevolveColorsText;
import app.colors.ThemeRegistry;
import graphics.Color2;
import app.permission.CommonUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Five slider parts; each constant has its own case in both color lookups, and a constant without
 * one reaches the default and throws.
 */
public enum SliderElement {
    Text,
    Description,
    Background,
    Border,
    Tick;

    /**
     * Built once in the static block, so getEntries lists the constants in declaration order,
     * starting with Text.
     */
    private static final EnumEntries $ENTRIES;

    static {
        // values() returns a fresh array in declaration order, and enumEntries wraps it once here.
        SliderElement[] elements = values();
        $ENTRIES = EnumEntriesKt.enumEntries(elements);
    }

    /**
     * Colors for the checked state: Text, Description and Tick read the text palette, while
     * Background and Border read the background palette. enabled chooses the normal field;
     * otherwise the disabled field is used.
     */
    private long getColorChecked(boolean enabled, Composer composer, int i) {
        long color;

        switch (this) {
            case Text:
                {
                    ((ComposerImpl) composer).startReplaceGroup(1232070174);
                    // The inner group spans only the palette read and is closed before the field
                    // is read; each branch uses its own key.
                    if (enabled) {
                        ((ComposerImpl) composer).startReplaceGroup(1232070908);
                        RevolveColorsText actionPrimaryHigh = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endReplaceGroup();
                        // Checked and enabled Text uses text.actionDefaultHi, the same field the
                        // unchecked lookup returns for enabled Text.
                        color = actionPrimaryHigh.actionDefaultHi;
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1232071972);
                        RevolveColorsText actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endReplaceGroup();
                        // Disabled Text uses actionDefaultHiDisabled in both lookups, so Text's
                        // color depends only on enabled.
                        color = actionPrimaryLowDisabled.actionDefaultHiDisabled;
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    return color;
                }
            case Description:
                {
                    ((ComposerImpl) composer).startReplaceGroup(1232073536);
                    if (enabled) {
                        ((ComposerImpl) composer).startReplaceGroup(1232074269);
                        RevolveColorsText staticSecondaryDefault = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endReplaceGroup();
                        // Description uses the staticDefaultLow fields in both the checked and the
                        // unchecked lookup.
                        color = staticSecondaryDefault.staticDefaultLow;
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1232075365);
                        RevolveColorsText staticSecondaryDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endReplaceGroup();
                        color = staticSecondaryDisabled.staticDefaultLowDisabled;
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    return color;
                }
            case Background:
                {
                    ((ComposerImpl) composer).startReplaceGroup(-460125129);
                    if (enabled) {
                        ((ComposerImpl) composer).startReplaceGroup(1232084580);
                        RevolveColorsBackground actionDefaultLowPressed = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                        ((ComposerImpl) composer).endReplaceGroup();
                        // Checked enabled Background uses the pressed low-action background, while
                        // getColorUnchecked uses actionDefaultLow instead.
                        color = actionDefaultLowPressed.actionDefaultLowPressed;
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1232086085);
                        RevolveColorsBackground actionDefaultLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                        ((ComposerImpl) composer).endReplaceGroup();
                        color = actionDefaultLowDisabled.actionDefaultLowDisabled;
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    return color;
                }
            case Border:
                {
                    ((ComposerImpl) composer).startReplaceGroup(-460225848);
                    // Border opens no inner group: enabled reads
                    // background.actionDefaultLowPressed, while disabled returns
                    // Color2.unspecified without reading the palette at all.
                    color = enabled
                            ? ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background.actionDefaultLowPressed
                            : Color2.unspecified;
                    ((ComposerImpl) composer).endReplaceGroup();
                    return color;
                }
            case Tick:
                {
                    ((ComposerImpl) composer).startReplaceGroup(1232076736);
                    if (enabled) {
                        ((ComposerImpl) composer).startReplaceGroup(1232077469);
                        RevolveColorsText actionPrimaryLow = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endReplaceGroup();
                        // Checked Tick uses the low action text color, while unchecked Tick uses
                        // actionDefaultHi; for example getColor(true, true, …) on Tick yields
                        // text.actionDefaultLow.
                        color = actionPrimaryLow.actionDefaultLow;
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1232078565);
                        RevolveColorsText actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endReplaceGroup();
                        color = actionPrimaryLowDisabled.actionDefaultLowDisabled;
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    return color;
                }
            default:
                // Reached only by a constant with no case above; the value from
                // CommonUtils.unexpectedValue is thrown, so no color is returned.
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 1232069702, false);
        }
    }

    /**
     * Colors for the unchecked state, using the same outer and inner group pattern as
     * getColorChecked but with its own keys. Border reads the border palette here rather than the
     * background palette.
     */
    private long getColorUnchecked(boolean enabled, Composer composer, int i) {
        long color;
        switch (this) {
            case Text:
                ((ComposerImpl) composer).startReplaceGroup(-227751355);
                if (enabled) {
                    ((ComposerImpl) composer).startReplaceGroup(-227750621);
                    RevolveColorsText actionPrimaryHigh = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = actionPrimaryHigh.actionDefaultHi;
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-227749557);
                    RevolveColorsText actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                // Text and Description break out of the switch and return through the final
                // statement; the other cases return directly, with the same effect.
                break;

            case Description:
                ((ComposerImpl) composer).startReplaceGroup(-227747993);
                if (enabled) {
                    ((ComposerImpl) composer).startReplaceGroup(-227747260);
                    RevolveColorsText staticSecondaryDefault = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = staticSecondaryDefault.staticDefaultLow;
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-227746164);
                    RevolveColorsText staticSecondaryDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = staticSecondaryDisabled.staticDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                break;

            case Tick:
                ((ComposerImpl) composer).startReplaceGroup(-227744795);
                if (enabled) {
                    ((ComposerImpl) composer).startReplaceGroup(-227744061);
                    RevolveColorsText actionPrimaryHigh = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Unchecked Tick matches unchecked Text: actionDefaultHi when enabled,
                    // actionDefaultHiDisabled otherwise.
                    color = actionPrimaryHigh.actionDefaultHi;
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-227742997);
                    RevolveColorsText actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                return color;

            case Border:
                ((ComposerImpl) composer).startReplaceGroup(-227741591);
                if (enabled) {
                    ((ComposerImpl) composer).startReplaceGroup(-227740797);
                    RevolveColorsBorder border = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Unchecked enabled Border uses border.actionDefaultHi, and disabled Border
                    // uses border.actionDefaultHiDisabled.
                    color = border.actionDefaultHi;
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-227739669);
                    RevolveColorsBorder border = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = border.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                return color;

            case Background:
                ((ComposerImpl) composer).startReplaceGroup(-227738125);
                if (enabled) {
                    ((ComposerImpl) composer).startReplaceGroup(-227737212);
                    RevolveColorsBackground actionDefaultLow = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Unchecked enabled Background uses background.actionDefaultLow, the
                    // non-pressed counterpart of the checked color.
                    color = actionDefaultLow.actionDefaultLow;
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-227735924);
                    RevolveColorsBackground actionDefaultLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = actionDefaultLowDisabled.actionDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                return color;

            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, -227751852, false);
        }
        // Only Text and Description reach this line, with color already set in their case.
        return color;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * checked picks the lookup and selected is passed on as its enabled flag, with a different
     * outer group key per branch. For example, getColor(false, false, …) on Background gives
     * background.actionDefaultLowDisabled.
     */
    public final long getColor(boolean checked, boolean selected, Composer composer, int i) {
        long color;

        if (checked) {
            ((ComposerImpl) composer).startReplaceGroup(-374629802);
            // The flags are shifted right three bits and masked with 126. For i = 48 that gives 48
            // >> 3 = 6, and 6 & 126 = 6. For i = 9 it gives 1, then 1 & 126 = 0, because the mask
            // drops the lowest bit.
            color = getColorChecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endReplaceGroup();
        } else {
            ((ComposerImpl) composer).startReplaceGroup(-374574188);
            // Same derived flags as the checked branch; only the lookup and the group key differ.
            color = getColorUnchecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endReplaceGroup();
        }

        return color;
    }
}
