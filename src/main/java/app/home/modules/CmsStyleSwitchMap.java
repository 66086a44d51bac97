/*
 * Builds four tables during class initialisation, each mapping an enum ordinal to a fixed case
 * number. TextAlignment LEFT, CENTER and RIGHT become 1 to 3; ThemeMode LIGHT, DARK and OTHER
 * become 1 to 3. AccentColor gets eight numbers from MINDARO to PURPLE, and Severity gets six,
 * from INFO to ACCENT. A switch can then test stable numbers rather than ordinals, and an unlisted
 * constant reads 0.
 */
package app.home.modules;

import app.cms.AccentColor;
import app.cms.Severity;
import app.cms.TextAlignment;
import app.theme.ThemeMode;

public abstract class CmsStyleSwitchMap {
    public static final int[] $SwitchMap$app$cms$TextAlignment;
    /**
     * Here the ThemeMode numbering is LIGHT 1, DARK 2, OTHER 3. The table of the same name in
     * ItemTypeSwitchMap numbers DARK as 1, so a switch must read the table from the class its case
     * labels were written for.
     */
    public static final int[] $SwitchMap$app$colors$ThemeMode;
    public static final int[] $SwitchMap$app$cms$CmsMoodColor;
    public static final int[] $SwitchMap$app$cms$CmsTone;

    static {
        // Each array is sized by values().length, so every ordinal fits; slots left unassigned
        // hold 0.
        final int[] $EnumSwitchMapping$0 = new int[TextAlignment.values().length];
        try {
            // A constant missing from the running enum raises NoSuchFieldError, which is swallowed
            // so that the remaining entries and tables are still built.
            $EnumSwitchMapping$0[TextAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[TextAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[TextAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$TextAlignment = $EnumSwitchMapping$0;
        final int[] $EnumSwitchMapping$1 = new int[ThemeMode.values().length];
        try {
            $EnumSwitchMapping$1[ThemeMode.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$1[ThemeMode.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$1[ThemeMode.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$colors$ThemeMode = $EnumSwitchMapping$1;
        // This table is indexed by AccentColor ordinals even though the field name differs:
        // MINDARO 1, BUSH 2, TANGAROA 3, CORNFLOWER 4, VIOLET 5, BLUSH 6, EMERALD 7, PURPLE 8.
        final int[] $EnumSwitchMapping$2 = new int[AccentColor.values().length];
        try {
            $EnumSwitchMapping$2[AccentColor.MINDARO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[AccentColor.BUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[AccentColor.TANGAROA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[AccentColor.CORNFLOWER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[AccentColor.VIOLET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[AccentColor.BLUSH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[AccentColor.EMERALD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$2[AccentColor.PURPLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsMoodColor = $EnumSwitchMapping$2;
        // Each case number is independent of the ordinal: if DANGER had ordinal 4, slot 4 would
        // hold 5.
        final int[] $EnumSwitchMapping$3 = new int[Severity.values().length];
        try {
            $EnumSwitchMapping$3[Severity.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$3[Severity.PRIMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$3[Severity.SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$3[Severity.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$3[Severity.DANGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$3[Severity.ACCENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsTone = $EnumSwitchMapping$3;
    }
}
