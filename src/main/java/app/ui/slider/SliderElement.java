package app.ui.slider;

import kotlin.enums.EnumEntries;
import app.colors.RevolveColors;
import app.colors.ThemeBackgroundColors;
import app.colors.ThemeBorderColors;
import app.colors.ThemeTextColors;
import app.colors.ThemeRegistry;
import app.graphics.Color2;
import app.permission.CommonUtils;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Slider parts whose colours come from the theme palette and depend on the checked and enabled
 * states.
 */
public enum SliderElement {
    Text,
    Description,
    Background,
    Border,
    Tick;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES;

    static {
        SliderElement[] elements = values();
        $ENTRIES = EnumEntriesKt.enumEntries(elements);
    }

    /**
     * Colour for this part when checked; each branch reads the palette inside its own group so
     * composition stays stable between enabled and disabled.
     */
    private long getColorChecked(boolean enabled, Composer composer, int i) {
        long color;

        switch (this) {
            case Text:
                {
                    ((ComposerImpl) composer).startGroup(1232070174);
                    if (enabled) {
                        ((ComposerImpl) composer).startGroup(1232070908);
                        ThemeTextColors actionPrimaryHigh = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endGroup(false);
                        color = actionPrimaryHigh.actionDefaultHi;
                    } else {
                        ((ComposerImpl) composer).startGroup(1232071972);
                        ThemeTextColors actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endGroup(false);
                        color = actionPrimaryLowDisabled.actionDefaultHiDisabled;
                    }
                    ((ComposerImpl) composer).endGroup(false);
                    return color;
                }
            case Description:
                {
                    ((ComposerImpl) composer).startGroup(1232073536);
                    if (enabled) {
                        ((ComposerImpl) composer).startGroup(1232074269);
                        ThemeTextColors staticSecondaryDefault = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endGroup(false);
                        color = staticSecondaryDefault.staticDefaultLow;
                    } else {
                        ((ComposerImpl) composer).startGroup(1232075365);
                        ThemeTextColors staticSecondaryDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endGroup(false);
                        color = staticSecondaryDisabled.staticDefaultLowDisabled;
                    }
                    ((ComposerImpl) composer).endGroup(false);
                    return color;
                }
            // Unlike the unchecked case, a checked background uses the pressed shade when enabled.
            case Background:
                {
                    ((ComposerImpl) composer).startGroup(-460125129);
                    if (enabled) {
                        ((ComposerImpl) composer).startGroup(1232084580);
                        ThemeBackgroundColors actionDefaultLowPressed = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                        ((ComposerImpl) composer).endGroup(false);
                        color = actionDefaultLowPressed.actionDefaultLowPressed;
                    } else {
                        ((ComposerImpl) composer).startGroup(1232086085);
                        ThemeBackgroundColors actionDefaultLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                        ((ComposerImpl) composer).endGroup(false);
                        color = actionDefaultLowDisabled.actionDefaultLowDisabled;
                    }
                    ((ComposerImpl) composer).endGroup(false);
                    return color;
                }
            // A disabled checked border has no colour; Color2.unspecified stands in, and the
            // palette is only read when enabled.
            case Border:
                {
                    ((ComposerImpl) composer).startGroup(-460225848);
                    color = enabled
                            ? ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background.actionDefaultLowPressed
                            : Color2.unspecified;
                    ((ComposerImpl) composer).endGroup(false);
                    return color;
                }
            case Tick:
                {
                    ((ComposerImpl) composer).startGroup(1232076736);
                    if (enabled) {
                        ((ComposerImpl) composer).startGroup(1232077469);
                        ThemeTextColors actionPrimaryLow = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endGroup(false);
                        color = actionPrimaryLow.actionDefaultLow;
                    } else {
                        ((ComposerImpl) composer).startGroup(1232078565);
                        ThemeTextColors actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                        ((ComposerImpl) composer).endGroup(false);
                        color = actionPrimaryLowDisabled.actionDefaultLowDisabled;
                    }
                    ((ComposerImpl) composer).endGroup(false);
                    return color;
                }
            // Only reached if a constant is added without a branch here; the composer is passed so
            // it can report the failure.
            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 1232069702, false);
        }
    }

    /**
     * Colour for this part when unchecked; group keys differ from the checked path so the two
     * never share slots.
     */
    private long getColorUnchecked(boolean enabled, Composer composer, int i) {
        long color;
        switch (this) {
            case Text:
                ((ComposerImpl) composer).startGroup(-227751355);
                if (enabled) {
                    ((ComposerImpl) composer).startGroup(-227750621);
                    ThemeTextColors actionPrimaryHigh = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionPrimaryHigh.actionDefaultHi;
                } else {
                    ((ComposerImpl) composer).startGroup(-227749557);
                    ThemeTextColors actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                break;

            case Description:
                ((ComposerImpl) composer).startGroup(-227747993);
                if (enabled) {
                    ((ComposerImpl) composer).startGroup(-227747260);
                    ThemeTextColors staticSecondaryDefault = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endGroup(false);
                    color = staticSecondaryDefault.staticDefaultLow;
                } else {
                    ((ComposerImpl) composer).startGroup(-227746164);
                    ThemeTextColors staticSecondaryDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endGroup(false);
                    color = staticSecondaryDisabled.staticDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                break;

            // Tick falls back to the high text colours here, the same as Text, not the low ones
            // used when checked.
            case Tick:
                ((ComposerImpl) composer).startGroup(-227744795);
                if (enabled) {
                    ((ComposerImpl) composer).startGroup(-227744061);
                    ThemeTextColors actionPrimaryHigh = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionPrimaryHigh.actionDefaultHi;
                } else {
                    ((ComposerImpl) composer).startGroup(-227742997);
                    ThemeTextColors actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).text;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                return color;

            // Unlike the checked path, an unchecked border reads the border palette and always has
            // a colour.
            case Border:
                ((ComposerImpl) composer).startGroup(-227741591);
                if (enabled) {
                    ((ComposerImpl) composer).startGroup(-227740797);
                    ThemeBorderColors border = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endGroup(false);
                    color = border.actionDefaultHi;
                } else {
                    ((ComposerImpl) composer).startGroup(-227739669);
                    ThemeBorderColors border = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endGroup(false);
                    color = border.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                return color;

            case Background:
                ((ComposerImpl) composer).startGroup(-227738125);
                if (enabled) {
                    ((ComposerImpl) composer).startGroup(-227737212);
                    ThemeBackgroundColors actionDefaultLow = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionDefaultLow.actionDefaultLow;
                } else {
                    ((ComposerImpl) composer).startGroup(-227735924);
                    ThemeBackgroundColors actionDefaultLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionDefaultLowDisabled.actionDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                return color;

            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, -227751852, false);
        }
        return color;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Picks the checked or unchecked table; the outer groups keep the two paths' slots apart when
     * checked toggles.
     */
    public final long getColor(boolean checked, boolean selected, Composer composer, int i) {
        long color;

        if (checked) {
            ((ComposerImpl) composer).startGroup(-374629802);
            // Shifting by 3 and masking with 126 keeps the bits that go with the later parameters;
            // e.g. i 0x3F0 gives 0x7E.
            color = getColorChecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endGroup(false);
        } else {
            ((ComposerImpl) composer).startGroup(-374574188);
            color = getColorUnchecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endGroup(false);
        }

        return color;
    }
}
