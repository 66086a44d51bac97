/*
 * Builds, once at class initialization, a table that turns a ContentColorToken into a branch
 * number from 1 to 71, indexed by the constant's ordinal. The static initializer sizes the array
 * from ContentColorToken.values() and writes one number per named constant, in consecutive order.
 * It publishes the array through the public static field only after all entries are written. A
 * lookup reads the slot at token.ordinal(), and a slot left at 0 marks a constant with no branch.
 * Entries are keyed by constant name and resolved through ordinal() at runtime, so reordering the
 * enum keeps every constant on its own number.
 */
package app.colors;

// Mapovanie poradí ContentColorToken na čísla vetiev príkazu switch.
public abstract class StyleSwitchMap2 {
    /**
     * Indexed by ContentColorToken ordinal. A value of 0 means the constant has no branch, and 1 to 71
     * are the branch numbers. The field keeps its first-commit name; the 71 constants are
     * ContentColorToken's, numbered in its declaration order (ColorToken lacks 41 of them).
     */
    public static final int[] $SwitchMap$app$colors$ColorToken;

    static {
        // Sizing the array from values() makes every ordinal a valid index, and Java's default of
        // 0 fills the slot of any constant not named below. For example, a constant added to the
        // enum but not listed here reads as 0.
        int[] is = new int[ContentColorToken.values().length];
        // Each entry sits in its own try block. If a constant is missing from the ContentColorToken
        // loaded at runtime, only that entry is skipped, its slot stays 0, and the class still
        // initializes.
        try {
            // Numbers 1 to 22 cover the Static tokens. Within this group each base token is
            // followed by its Disabled variant, so the Disabled variant gets the number one above
            // its base: StaticDefaultHi is 1 and StaticDefaultHiDisabled is 2.
            is[ContentColorToken.StaticDefaultHi.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticDefaultHiDisabled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticDefaultMid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticDefaultMidDisabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticDefaultLow.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticDefaultLowDisabled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Among the Static tokens only Default and Brand have Mid and Low levels. Warning,
            // Danger, Success, Info and Light have a Hi level alone, so this stretch advances by
            // one pair per colour, from 7 up to 22.
            is[ContentColorToken.StaticWarningHi.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticWarningHiDisabled.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticDangerHi.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticDangerHiDisabled.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticSuccessHi.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticSuccessHiDisabled.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticInfoHi.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticInfoHiDisabled.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticBrandHi.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticBrandHiDisabled.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticBrandMid.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticBrandMidDisabled.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticBrandLow.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticBrandLowDisabled.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticLightHi.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.StaticLightHiDisabled.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers 23 to 47 cover the Default and Brand action tokens. Each level has five
            // states in a fixed order: base, Hover, Pressed, Hoverpressed, Disabled. So
            // ActionDefaultHi is 23 and ActionDefaultHiDisabled is 27.
            is[ContentColorToken.ActionDefaultHi.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultHiHover.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultHiPressed.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultHiHoverpressed.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultHiDisabled.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // ActionDefault has no Mid level, so its Low block starts right after the Hi block, at
            // 28, and runs to 32. ActionBrand then takes three full blocks: 33 to 37, 38 to 42 and
            // 43 to 47.
            is[ContentColorToken.ActionDefaultLow.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultLowHover.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultLowPressed.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultLowHoverpressed.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDefaultLowDisabled.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandHi.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandHiHover.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandHiPressed.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandHiHoverpressed.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandHiDisabled.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandMid.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandMidHover.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandMidPressed.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandMidHoverpressed.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandMidDisabled.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandLow.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandLowHover.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandLowPressed.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandLowHoverpressed.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionBrandLowDisabled.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            // Danger and Success actions have only base, Hover and Disabled states, so they form
            // blocks of three: 48 to 50 and 51 to 53.
            is[ContentColorToken.ActionDangerHi.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDangerHiHover.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionDangerHiDisabled.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionSuccessHi.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionSuccessHiHover.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.ActionSuccessHiDisabled.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers 54 to 71 cover the Onaction tokens, which have base, Pressed and Disabled
            // states but no Hover, so each level takes three numbers. OnactionDefaultHi, Mid and
            // Low start at 54, 57 and 60.
            is[ContentColorToken.OnactionDefaultHi.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultHiPressed.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultHiDisabled.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultMid.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultMidPressed.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultMidDisabled.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultLow.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultLowPressed.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDefaultLowDisabled.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            // OnactionDanger has Hi and Mid levels, starting at 63 and 66, but no Low.
            // OnactionSuccess has only Hi, at 69, and its Disabled variant ends the table at 71,
            // the highest number any slot can hold.
            is[ContentColorToken.OnactionDangerHi.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDangerHiPressed.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDangerHiDisabled.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDangerMid.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDangerMidPressed.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionDangerMidDisabled.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionSuccessHi.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionSuccessHiPressed.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentColorToken.OnactionSuccessHiDisabled.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        // The JVM finishes class initialization before another thread can read this static field,
        // so no reader sees a partly filled table.
        $SwitchMap$app$colors$ColorToken = is;
    }
}
