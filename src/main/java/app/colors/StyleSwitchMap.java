/*
 * Builds a lookup table from each ColorToken constant's ordinal to a fixed case number, so a
 * switch over a token can branch on map[token.ordinal()] rather than on the ordinal itself. The
 * table is filled once in the static initializer and then published through the single public
 * field. Each constant named here gets a distinct number from 1 to 112, assigned in listing order,
 * and any constant not listed keeps 0. Each assignment sits in its own try block, so a constant
 * missing at run time leaves its slot at 0 without stopping the rest.
 */
package app.colors;

// Maps each ColorToken ordinal to the case index used when switching over it.
public abstract class StyleSwitchMap {
    /**
     * Indexed by ordinal, so its length equals ColorToken.values().length at class load. A value
     * of 0 matches no case, so a switch reading it goes to its default branch. The field is final
     * but the array is not, so its contents can still be written by any code that reaches it.
     */
    public static final int[] $SwitchMap$app$colors$ColorToken;

    static {
        // Sizing from values() keeps every ordinal in bounds, since an ordinal is always below
        // that length, and Java zero-fills new int arrays, so every unlisted token starts at 0.
        int[] map = new int[ColorToken.values().length];
        // If the ColorToken class loaded at run time lacks a constant named here, reading it
        // throws NoSuchFieldError. The empty catch swallows that error, and filling goes on with
        // the next entry.
        try {
            // Case numbers follow this listing, not enum declaration order: if StaticDefaultHi had
            // ordinal 7, map[7] would become 1 and a switch on StaticDefaultHi would run case 1.
            // The Static Default block gives Hi, Mid, Low and Min three entries each (base, Hover,
            // Disabled), numbers 1 to 12.
            map[ColorToken.StaticDefaultHi.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultHiHover.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultHiDisabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultMid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultMidHover.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultMidDisabled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultLow.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultLowHover.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultLowDisabled.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultMin.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultMinHover.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDefaultMinDisabled.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Warning, Danger and Success each repeat the Hi, Mid, Low pattern with Hover and
            // Disabled, nine numbers per family, here 13 to 21.
            map[ColorToken.StaticWarningHi.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningHiHover.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningHiDisabled.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningMid.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningMidHover.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningMidDisabled.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningLow.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningLowHover.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticWarningLowDisabled.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            // Danger takes 22 to 30, so StaticDangerHi follows StaticWarningLowDisabled at 21 with
            // no gap.
            map[ColorToken.StaticDangerHi.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerHiHover.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerHiDisabled.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerMid.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerMidHover.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerMidDisabled.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerLow.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerLowHover.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticDangerLowDisabled.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // Success takes 31 to 39.
            map[ColorToken.StaticSuccessHi.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessHiHover.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessHiDisabled.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessMid.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessMidHover.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessMidDisabled.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessLow.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessLowHover.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticSuccessLowDisabled.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            // Info adds a Max level ahead of Hi, so its four levels span twelve numbers, 40 to 51.
            map[ColorToken.StaticInfoMax.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoMaxHover.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoMaxDisabled.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoHi.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoHiHover.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoHiDisabled.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoMid.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoMidHover.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoMidDisabled.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoLow.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoLowHover.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticInfoLowDisabled.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            // Backup lists only Low and LowDisabled, at 52 and 53, with no Hover entry.
            map[ColorToken.StaticBackupLow.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.StaticBackupLowDisabled.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // Action tokens add Pressed and Hoverpressed states, so each of the Default Hi, Mid
            // and Low levels takes five numbers, covering 54 to 68.
            map[ColorToken.ActionDefaultHi.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultHiHover.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultHiPressed.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            // A constant renamed in ColorToken but not here stops compilation. The catch only
            // comes into play when this class runs against a ColorToken built separately without
            // that constant.
            map[ColorToken.ActionDefaultHiHoverpressed.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultHiDisabled.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultMid.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultMidHover.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultMidPressed.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultMidHoverpressed.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultMidDisabled.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultLow.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultLowHover.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultLowPressed.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultLowHoverpressed.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultLowDisabled.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            // ActionDefaultMin drops the pressed states and takes 69 to 71. The three Brand levels
            // that follow get one entry each, 72 to 74.
            map[ColorToken.ActionDefaultMin.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultMinHover.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultMinDisabled.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultBrandHi.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultBrandMid.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDefaultBrandLow.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            // Danger and Success actions each list Hi with five states and Min with three, eight
            // numbers per family: 75 to 82 for Danger, 83 to 90 for Success.
            map[ColorToken.ActionDangerHi.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDangerHiHover.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDangerHiPressed.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDangerHiHoverpressed.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDangerHiDisabled.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDangerMin.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDangerMinHover.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionDangerMinDisabled.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessHi.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessHiHover.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessHiPressed.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessHiHoverpressed.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessHiDisabled.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessMin.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessMinHover.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.ActionSuccessMinDisabled.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            // Surface tokens have no state variants; Default and Brand each give Hi, Mid and Low,
            // numbers 91 to 96.
            map[ColorToken.SurfaceDefaultHi.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.SurfaceDefaultMid.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.SurfaceDefaultLow.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.SurfaceBrandHi.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.SurfaceBrandMid.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.SurfaceBrandLow.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            // Float lists Low and Mid with Hover and Disabled, 97 to 102, then Hi with only Hover,
            // 103 and 104.
            map[ColorToken.FloatDefaultLow.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.FloatDefaultLowHover.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.FloatDefaultLowDisabled.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.FloatDefaultMid.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.FloatDefaultMidHover.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.FloatDefaultMidDisabled.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.FloatDefaultHi.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.FloatDefaultHiHover.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            // Overlap and Raised each give Low, LowHover and LowDisabled, at 105 to 107 and 108 to
            // 110.
            map[ColorToken.OverlapDefaultLow.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.OverlapDefaultLowHover.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.OverlapDefaultLowDisabled.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.RaisedDefaultLow.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.RaisedDefaultLowHover.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.RaisedDefaultLowDisabled.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            // Overlay has just Hi and Low, 111 and 112, the highest numbers given out. A token
            // added later needs a number not yet used here, since reusing one would make two
            // tokens run the same case.
            map[ColorToken.OverlayHi.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorToken.OverlayLow.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        // The array is assigned to the field only after every slot has been written, so readers
        // that go through class initialization see the finished table. The initializer runs once
        // per class load.
        $SwitchMap$app$colors$ColorToken = map;
    }
}
