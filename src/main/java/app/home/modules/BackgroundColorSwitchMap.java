/*
 * Builds a table that turns each BackgroundColor constant into a fixed case number, WHITE through
 * ORANGE as 1 to 7. Code can then branch on that number instead of on the ordinal, which depends
 * on the enum's declaration order. The table is filled once when the class initialises and after
 * that is only read.
 */
package app.home.modules;

import app.cms.BackgroundColor;

public abstract class BackgroundColorSwitchMap {
    public static final int[] $SwitchMap$app$cms$CmsBackgroundColor;

    static {
        // The array has one slot per constant, so every ordinal is a valid index, and any constant
        // not listed below keeps 0, which a switch sends to its default branch.
        final int[] $EnumSwitchMapping$0 = new int[BackgroundColor.values().length];
        try {
            // If the running enum has no such constant, NoSuchFieldError is swallowed, that slot
            // stays 0 and the remaining entries are still filled.
            $EnumSwitchMapping$0[BackgroundColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[BackgroundColor.GRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[BackgroundColor.BLUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[BackgroundColor.YELLOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[BackgroundColor.RED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[BackgroundColor.GREEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[BackgroundColor.ORANGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsBackgroundColor = $EnumSwitchMapping$0;
    }
}
