/*
 * Builds four ordinal-indexed tables that give constants fixed case numbers from 1: ListLayout
 * GRID and CAROUSEL, ItemSize SMALL and MEDIUM, ButtonStyle PRIMARY and SECONDARY, and ItemDensity
 * NORMAL and TINY. Any constant of these enums that is not listed keeps 0 and falls to a switch's
 * default branch. All four tables are filled once, in order, during class initialisation.
 */
package app.home.modules;

import app.cms.ItemSize;
import app.cms.ListLayout;
import app.cms.ButtonStyle;
import app.cms.ItemDensity;
// Guess: the lost app.cms.CmsEmphasis is app.cms.ButtonStyle, as CmsStyleSwitchMap takes app.cms.Severity (which also has PRIMARY and SECONDARY) for CmsTone.

public abstract class CmsModularCardsSwitchMap {
    public static final int[] $SwitchMap$app$cms$CmsCardsLayout;
    public static final int[] $SwitchMap$app$cms$CmsCardSize;
    /**
     * This table is filled from ButtonStyle ordinals, so callers must index it with a ButtonStyle
     * constant.
     */
    public static final int[] $SwitchMap$app$cms$CmsEmphasis;
    public static final int[] $SwitchMap$app$cms$CmsSizeMode;

    static {
        final int[] $EnumSwitchMapping$0 = new int[ListLayout.values().length];
        // If the running enum lacks a listed constant, the NoSuchFieldError is swallowed, that
        // entry stays 0 and the table is still built.
        try {
            $EnumSwitchMapping$0[ListLayout.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ListLayout.CAROUSEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsCardsLayout = $EnumSwitchMapping$0;
        final int[] $EnumSwitchMapping$1 = new int[ItemSize.values().length];
        try {
            $EnumSwitchMapping$1[ItemSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$1[ItemSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsCardSize = $EnumSwitchMapping$1;
        final int[] $EnumSwitchMapping$2 = new int[ButtonStyle.values().length];
        try {
            $EnumSwitchMapping$2[ButtonStyle.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[ButtonStyle.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsEmphasis = $EnumSwitchMapping$2;
        // NORMAL reads 1 and TINY reads 2; with a hypothetical third ItemDensity constant, its
        // slot would read 0.
        final int[] $EnumSwitchMapping$3 = new int[ItemDensity.values().length];
        try {
            $EnumSwitchMapping$3[ItemDensity.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$3[ItemDensity.TINY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsSizeMode = $EnumSwitchMapping$3;
    }
}
