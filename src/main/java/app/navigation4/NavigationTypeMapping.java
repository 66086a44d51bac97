/*
 * Maps each EntryPoint constant's ordinal to a switch case number from 1 to 10. The table is
 * filled once in the static initializer, and constants not listed keep 0.
 */
package app.navigation4;

import entrypoints.EntryPoint;

public abstract class NavigationTypeMapping {
    public static final int[] $SwitchMap$entrypoints$EntryPoint;

    static {
        // The array is sized by the runtime constant count, so every ordinal is a valid index; for
        // example, HOME's ordinal slot is set to 6.
        int[] is = new int[EntryPoint.values().length];
        // Each assignment has its own try, so a constant missing at runtime raises
        // NoSuchFieldError, leaves its slot at 0 and the other slots still fill.
        try {
            is[EntryPoint.BUYBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.MY_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.STUDENT_DISCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.DIAG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.HOME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.PRICE_DROP_ALERT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.FAVORITES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.RECYCLING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[EntryPoint.DEVICES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$entrypoints$EntryPoint = is;
    }
}
