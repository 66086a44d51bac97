/*
 * Style defaults for composables: a padding constant taken from ThemeSpacing.extraLargeSpacing,
 * and two helpers that each wrap a single PagerHelper call in its own keyed composer group, opened
 * before the call and closed after it.
 */
package app.compose.style;

import pager.PagerHelper;

import material.ColorSet;
import material.ElevationSet;

import runtime.Composer;
import runtime.ComposerImpl;

import app.providers2.ThemeSpacing;

public abstract class StyleDefaults {
    public static final float defaultPadding = ThemeSpacing.extraLargeSpacing;

    /**
     * background goes straight to PagerHelper.colors, with changed flags 0.
     */
    public static ColorSet fillColors(long background, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(1560974920);
        ColorSet colors = PagerHelper.colors(background, composerImpl, 0);
        composerImpl.endGroup(false);
        return colors;
    }

    public static ElevationSet outlineStroke(float width, Composer composer, int mask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(425257775);
        // The one width fills all six elevation arguments, so 2f gives 2f for each; mask is not
        // passed on.
        ElevationSet elevation = PagerHelper.elevation(width, width, width, width, width, width, 0);
        composerImpl.endGroup(false);
        return elevation;
    }
}
