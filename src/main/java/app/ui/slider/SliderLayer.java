package app.ui.slider;

import kotlin.enums.EnumEntries;
import app.colors.RevolveColors;
import app.colors.ThemeBackgroundColors;
import app.colors.ThemeBorderColors;
import app.colors.ThemeRegistry;
import app.permission.CommonUtils;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Slider layers whose colours depend on the checked and enabled states.
 */
public enum SliderLayer {
    Background,
    Border;

    private static final EnumEntries $ENTRIES;

    static {
        SliderLayer[] sliderLayerArr = values();
        $ENTRIES = EnumEntriesKt.enumEntries(sliderLayerArr);
    }

    /**
     * Colour for a layer when checked; when enabled the background uses the static low shade and
     * the border uses the pressed shade.
     */
    private long getColorChecked(boolean enabled, Composer composer, int i) {
        long actionDefaultLowPressed;
        long staticDefaultLow;
        switch (this) {
            case Background:
                ((ComposerImpl) composer).startGroup(2004690863);
                if (enabled) {
                    ((ComposerImpl) composer).startGroup(2004691838);
                    ThemeBackgroundColors staticPrimaryDefault = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endGroup(false);
                    staticDefaultLow = staticPrimaryDefault.staticDefaultLow;
                } else {
                    // Only the type of reference differs here; both this branch and the enabled
                    // one call startGroup and endGroup on the same composer.
                    Object obj = composer;
                    ((ComposerImpl) obj).startGroup(2004693126);
                    ThemeBackgroundColors actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) obj).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endGroup(false);
                    staticDefaultLow = actionPrimaryLowDisabled.actionDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                return staticDefaultLow;
            case Border:
                ((ComposerImpl) composer).startGroup(2004694573);
                if (enabled) {
                    ((ComposerImpl) composer).startGroup(2004695429);
                    ThemeBorderColors actionPrimaryLowPressed = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endGroup(false);
                    actionDefaultLowPressed = actionPrimaryLowPressed.actionDefaultLowPressed;
                } else {
                    Object obj = composer;
                    ((ComposerImpl) obj).startGroup(2004696805);
                    ThemeBorderColors actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) obj).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endGroup(false);
                    // A disabled checked border uses the high disabled shade, not a low one.
                    actionDefaultLowPressed = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                return actionDefaultLowPressed;
            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 2004689867, false);
        }
    }

    /**
     * Colour for a layer when unchecked; the parameter is the enabled flag despite its name, as
     * getColor passes selected into it.
     */
    private long getColorUnchecked(boolean checked, Composer composer, int i) {
        long color;
        switch (this) {
            case Background:
                ((ComposerImpl) composer).startGroup(-809229162);
                if (checked) {
                    ((ComposerImpl) composer).startGroup(-809228187);
                    ThemeBackgroundColors staticSecondaryPressed = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endGroup(false);
                    color = staticSecondaryPressed.staticDefaultLow;
                } else {
                    ((ComposerImpl) composer).startGroup(-809226899);
                    ThemeBackgroundColors actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionPrimaryLowDisabled.actionDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                return color;

            case Border:
                ((ComposerImpl) composer).startGroup(-809225459);
                if (checked) {
                    ((ComposerImpl) composer).startGroup(-809224603);
                    ThemeBorderColors border = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endGroup(false);
                    // An enabled unchecked border uses the low shade, not the pressed shade used
                    // when checked.
                    color = border.actionDefaultLow;
                } else {
                    ((ComposerImpl) composer).startGroup(-809223444);
                    ThemeBorderColors actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endGroup(false);
                    color = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endGroup(false);
                return color;

            default:
                // Only reached if a constant is added without a branch here.
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, -809230165, false);
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Picks the checked or unchecked table and wraps each in its own group so the slots do not
     * clash when checked changes.
     */
    public final long getColor(boolean checked, boolean selected, Composer composer, int i) {
        long color;

        if (checked) {
            ((ComposerImpl) composer).startGroup(-746128493);
            // Shifting by 3 and masking with 126 keeps the bits for the later parameters; e.g. i
            // 0x3F0 gives 0x7E.
            color = getColorChecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endGroup(false);
        } else {
            ((ComposerImpl) composer).startGroup(-746068911);
            color = getColorUnchecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endGroup(false);
        }

        return color;
    }
}
