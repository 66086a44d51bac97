/*
 * Builds two case-number tables indexed by ordinal when the class initialises. ItemType maps
 * SIGNUP 1, CATEGORIES_NAVIGATION 2 and OTHER 3. ThemeMode maps DARK 1, OTHER 2 and LIGHT 3; any
 * unlisted constant reads 0.
 */
package app.home.modules;

import app.cms.ItemType;
import app.theme.ThemeMode;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$app$cms$HomeItemType;
    public static final int[] $SwitchMap$app$colors$ThemeMode;

    static {
        final int[] $EnumSwitchMapping$0 = new int[ItemType.values().length];
        try {
            $EnumSwitchMapping$0[ItemType.SIGNUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ItemType.CATEGORIES_NAVIGATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[ItemType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$HomeItemType = $EnumSwitchMapping$0;
        // This ThemeMode numbering puts DARK first, unlike CmsStyleSwitchMap's table of the same
        // name, so the two tables cannot be swapped.
        final int[] $EnumSwitchMapping$1 = new int[ThemeMode.values().length];
        try {
            // A ThemeMode constant missing at run time raises NoSuchFieldError, which is caught so
            // that the other entries are still set.
            $EnumSwitchMapping$1[ThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$1[ThemeMode.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$1[ThemeMode.LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$colors$ThemeMode = $EnumSwitchMapping$1;
    }
}
