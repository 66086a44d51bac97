/*
 * Resolves a theme color, as a long, for the background and border layers of a slider from a
 * checked state and an enabled flag. getColor opens a replace group for the chosen branch and
 * calls getColorChecked or getColorUnchecked. Those open an outer group per constant and an inner
 * group around reading ThemeRegistry.palette, then return the normal or the disabled field. On
 * each returning path every group that was started is ended before the method returns.
 */
package app.ui.slider;

import kotlin.enums.EnumEntries;
import app.colors.RevolveColors;
import app.colors.RevolveColorsBackground;
import app.colors.RevolveColorsBorder;
import app.colors.ThemeRegistry;
import app.permission.CommonUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Two layers; a constant added without a case in both lookups reaches the default and throws.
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
     * Checked colors: Background reads background.staticDefaultLow or actionDefaultLowDisabled,
     * and Border reads border.actionDefaultLowPressed or actionDefaultHiDisabled, chosen by
     * enabled.
     */
    private long getColorChecked(boolean enabled, Composer composer, int i) {
        long actionDefaultLowPressed;
        long staticDefaultLow;
        switch (this) {
            case Background:
                ((ComposerImpl) composer).startReplaceGroup(2004690863);
                if (enabled) {
                    ((ComposerImpl) composer).startReplaceGroup(2004691838);
                    RevolveColorsBackground staticPrimaryDefault = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endReplaceGroup();
                    staticDefaultLow = staticPrimaryDefault.staticDefaultLow;
                } else {
                    // Only the type of reference differs here; both this branch and the enabled
                    // one call startReplaceGroup and endReplaceGroup on the same composer.
                    Object obj = composer;
                    ((ComposerImpl) obj).startReplaceGroup(2004693126);
                    RevolveColorsBackground actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) obj).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Checked disabled Background returns actionDefaultLowDisabled, the same field
                    // as unchecked disabled Background.
                    staticDefaultLow = actionPrimaryLowDisabled.actionDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                return staticDefaultLow;
            case Border:
                ((ComposerImpl) composer).startReplaceGroup(2004694573);
                if (enabled) {
                    ((ComposerImpl) composer).startReplaceGroup(2004695429);
                    RevolveColorsBorder actionPrimaryLowPressed = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Only the enabled Border color differs between the two lookups:
                    // actionDefaultLowPressed when checked, actionDefaultLow when unchecked.
                    actionDefaultLowPressed = actionPrimaryLowPressed.actionDefaultLowPressed;
                } else {
                    Object obj = composer;
                    ((ComposerImpl) obj).startReplaceGroup(2004696805);
                    RevolveColorsBorder actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) obj).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Disabled Border returns border.actionDefaultHiDisabled in both lookups.
                    actionDefaultLowPressed = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                return actionDefaultLowPressed;
            default:
                // Reached only by a constant with no case above; the value from
                // CommonUtils.unexpectedValue is thrown instead of a color being returned.
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, 2004689867, false);
        }
    }

    /**
     * Unchecked colors: the parameter named checked receives getColor's selected argument and
     * chooses between the normal and the disabled field. Background here matches the checked
     * lookup exactly.
     */
    private long getColorUnchecked(boolean checked, Composer composer, int i) {
        long color;
        switch (this) {
            case Background:
                ((ComposerImpl) composer).startReplaceGroup(-809229162);
                if (checked) {
                    ((ComposerImpl) composer).startReplaceGroup(-809228187);
                    RevolveColorsBackground staticSecondaryPressed = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Enabled Background is staticDefaultLow whether checked or not.
                    color = staticSecondaryPressed.staticDefaultLow;
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-809226899);
                    RevolveColorsBackground actionPrimaryLowDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = actionPrimaryLowDisabled.actionDefaultLowDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                return color;

            case Border:
                ((ComposerImpl) composer).startReplaceGroup(-809225459);
                if (checked) {
                    ((ComposerImpl) composer).startReplaceGroup(-809224603);
                    RevolveColorsBorder border = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Unchecked enabled Border uses border.actionDefaultLow, not the pressed field
                    // that the checked lookup returns.
                    color = border.actionDefaultLow;
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-809223444);
                    RevolveColorsBorder actionPrimaryHighDisabled = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).border;
                    ((ComposerImpl) composer).endReplaceGroup();
                    color = actionPrimaryHighDisabled.actionDefaultHiDisabled;
                }
                ((ComposerImpl) composer).endReplaceGroup();
                return color;

            default:
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, -809230165, false);
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * checked picks the lookup and selected becomes its flag. For example, getColor(true, false,
     * …) on Border yields border.actionDefaultHiDisabled, and getColor(false, true, …) yields
     * border.actionDefaultLow.
     */
    public final long getColor(boolean checked, boolean selected, Composer composer, int i) {
        long color;

        if (checked) {
            ((ComposerImpl) composer).startReplaceGroup(-746128493);
            // The flags are shifted right three bits and masked with 126, which keeps bits 1 to 6.
            // For i = 200 that gives 200 >> 3 = 25, then 25 & 126 = 24.
            color = getColorChecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endReplaceGroup();
        } else {
            ((ComposerImpl) composer).startReplaceGroup(-746068911);
            color = getColorUnchecked(selected, composer, (i >> 3) & 126);
            ((ComposerImpl) composer).endReplaceGroup();
        }

        return color;
    }
}
