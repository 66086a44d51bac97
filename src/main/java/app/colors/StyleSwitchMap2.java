package app.colors;

// Mapovanie poradí ColorToken na čísla vetiev príkazu switch.
public abstract class StyleSwitchMap2 {
    /**
     * Indexed by ColorToken ordinal. A value of 0 means the constant has no branch, and 1 to 71
     * are the branch numbers.
     */
    public static final int[] $SwitchMap$app$colors$ColorToken;

    static {
        // The size comes from the runtime enum, so every ordinal has a slot even if constants were
        // added after this table was written.
        int[] is = new int[ColorToken.values().length];
        // Each entry sits in its own try block. If a constant is missing from the ColorToken
        // loaded at runtime, only that entry is skipped, its slot stays 0, and the class still
        // initializes.
        try {
            // Branch numbers start at 1 because 0 is kept for "no branch". Reordering the enum is
            // harmless, since the slot comes from ordinal(), not a fixed position.
            is[ColorToken.StaticDefaultHi.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticDefaultHiDisabled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticDefaultMid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticDefaultMidDisabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticDefaultLow.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticDefaultLowDisabled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticWarningHi.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticWarningHiDisabled.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticDangerHi.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticDangerHiDisabled.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticSuccessHi.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticSuccessHiDisabled.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticInfoHi.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticInfoHiDisabled.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticBrandHi.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticBrandHiDisabled.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticBrandMid.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticBrandMidDisabled.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticBrandLow.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticBrandLowDisabled.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticLightHi.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.StaticLightHiDisabled.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // The Action tokens continue the numbering right after the last Static token (22), so
            // numbers stay unique across all groups.
            is[ColorToken.ActionDefaultHi.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultHiHover.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultHiPressed.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultHiHoverpressed.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultHiDisabled.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultLow.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultLowHover.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultLowPressed.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultLowHoverpressed.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDefaultLowDisabled.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandHi.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandHiHover.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandHiPressed.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandHiHoverpressed.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandHiDisabled.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandMid.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandMidHover.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandMidPressed.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandMidHoverpressed.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandMidDisabled.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandLow.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandLowHover.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandLowPressed.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandLowHoverpressed.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionBrandLowDisabled.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDangerHi.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDangerHiHover.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionDangerHiDisabled.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionSuccessHi.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionSuccessHiHover.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.ActionSuccessHiDisabled.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // The Onaction tokens start at 54, right after ActionSuccessHiDisabled (53). The last
            // value is 71.
            is[ColorToken.OnactionDefaultHi.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultHiPressed.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultHiDisabled.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultMid.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultMidPressed.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultMidDisabled.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultLow.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultLowPressed.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDefaultLowDisabled.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDangerHi.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDangerHiPressed.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDangerHiDisabled.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDangerMid.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDangerMidPressed.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionDangerMidDisabled.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionSuccessHi.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionSuccessHiPressed.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorToken.OnactionSuccessHiDisabled.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        // The field is published only after every entry is filled, so readers never see a partly
        // built table.
        $SwitchMap$app$colors$ColorToken = is;
    }
}
