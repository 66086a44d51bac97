/*
 * Gives each of the nine ColorRole constants a fixed case number, BLACK 1 through PURPLE_LIGHT 9.
 * The numbers are stored in a table indexed by ordinal and filled once when the class initialises.
 */
package app.home.modules;

import app.theme.ColorRole;

public abstract class ColorRoleSwitchMap {
    public static final int[] $SwitchMap$app$colors$ColorRole;

    static {
        // With one slot per constant, any ordinal indexes safely, and any role not listed would
        // read 0.
        final int[] $EnumSwitchMapping$0 = new int[ColorRole.values().length];
        try {
            // If a listed constant is absent from the running enum, the NoSuchFieldError is
            // caught, that slot stays 0 and the rest are still filled.
            $EnumSwitchMapping$0[ColorRole.BLACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.WHITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.GRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.YELLOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.YELLOW_LIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.BLUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.BLUE_LIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.PURPLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ColorRole.PURPLE_LIGHT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$colors$ColorRole = $EnumSwitchMapping$0;
    }
}
