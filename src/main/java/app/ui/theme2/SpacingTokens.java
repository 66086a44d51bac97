/*
 * Names 35 spacing constants bound at class load to BaseTokens values or to earlier spacings, and
 * exposes each through a static getter. Every getSpacingN returns spacingN for N from 1 to 35, so
 * a getter and its field must be kept in step whenever one is added or renamed.
 */
package app.ui.theme2;

public abstract class SpacingTokens {
    /**
     * The getters sit above the fields they read. This is legal because method bodies, unlike
     * field initializers, may name later fields, and calling a getter from outside first triggers
     * class initialization, so the caller sees the assigned value.
     */
    public static long getSpacing1() {
        return spacing1;
    }

    public static long getSpacing2() {
        return spacing2;
    }

    public static long getSpacing3() {
        return spacing3;
    }

    public static long getSpacing4() {
        return spacing4;
    }

    public static long getSpacing5() {
        return spacing5;
    }

    public static long getSpacing6() {
        return spacing6;
    }

    public static long getSpacing7() {
        return spacing7;
    }

    public static long getSpacing8() {
        return spacing8;
    }

    public static long getSpacing9() {
        return spacing9;
    }

    public static long getSpacing10() {
        return spacing10;
    }

    public static long getSpacing11() {
        return spacing11;
    }

    public static long getSpacing12() {
        return spacing12;
    }

    public static long getSpacing13() {
        return spacing13;
    }

    public static long getSpacing14() {
        return spacing14;
    }

    public static long getSpacing15() {
        return spacing15;
    }

    public static long getSpacing16() {
        return spacing16;
    }

    public static long getSpacing17() {
        return spacing17;
    }

    public static long getSpacing18() {
        return spacing18;
    }

    public static long getSpacing19() {
        return spacing19;
    }

    public static long getSpacing20() {
        return spacing20;
    }

    public static long getSpacing21() {
        return spacing21;
    }

    public static long getSpacing22() {
        return spacing22;
    }

    public static long getSpacing23() {
        return spacing23;
    }

    public static long getSpacing24() {
        return spacing24;
    }

    public static long getSpacing25() {
        return spacing25;
    }

    public static long getSpacing26() {
        return spacing26;
    }

    public static long getSpacing27() {
        return spacing27;
    }

    public static long getSpacing28() {
        return spacing28;
    }

    public static long getSpacing29() {
        return spacing29;
    }

    public static long getSpacing30() {
        return spacing30;
    }

    public static long getSpacing31() {
        return spacing31;
    }

    public static long getSpacing32() {
        return spacing32;
    }

    public static long getSpacing33() {
        return spacing33;
    }

    public static long getSpacing34() {
        return spacing34;
    }

    public static long getSpacing35() {
        return spacing35;
    }

    /**
     * spacing1 takes token17, which spacing25 and spacing32 also end up holding through their
     * aliases.
     */
    public static final long spacing1 = BaseTokens.token17;
    public static final long spacing2 = BaseTokens.token6;
    public static final long spacing3 = BaseTokens.token4;
    /**
     * token13 here is also radius6, just as token7 for spacing9 is radius3; these overlaps tie
     * spacing values to radius values.
     */
    public static final long spacing4 = BaseTokens.token13;
    public static final long spacing5 = BaseTokens.token34;
    public static final long spacing6 = BaseTokens.token19;
    /**
     * spacing7 aliases spacing6, so it holds token19; spacing14 then aliases spacing7, which makes
     * three names for token19.
     */
    public static final long spacing7 = spacing6;
    public static final long spacing8 = BaseTokens.token3;
    public static final long spacing9 = BaseTokens.token7;
    public static final long spacing10 = BaseTokens.token32;
    public static final long spacing11 = BaseTokens.token36;
    public static final long spacing12 = BaseTokens.token39;
    public static final long spacing13 = BaseTokens.token43;
    public static final long spacing14 = spacing7;
    public static final long spacing15 = BaseTokens.token28;
    public static final long spacing16 = BaseTokens.token46;
    public static final long spacing17 = BaseTokens.token50;
    public static final long spacing18 = BaseTokens.token27;
    public static final long spacing19 = BaseTokens.token25;
    public static final long spacing20 = BaseTokens.token35;
    public static final long spacing21 = BaseTokens.token33;
    public static final long spacing22 = BaseTokens.token8;
    public static final long spacing23 = BaseTokens.token42;
    public static final long spacing24 = BaseTokens.token40;
    /**
     * spacing25 copies spacing1 (token17). Each alias must be declared below its source, because a
     * forward reference in a static initializer does not compile.
     */
    public static final long spacing25 = spacing1;
    public static final long spacing26 = BaseTokens.token15;
    public static final long spacing27 = BaseTokens.token11;
    public static final long spacing28 = BaseTokens.token12;
    public static final long spacing29 = BaseTokens.token14;
    public static final long spacing30 = BaseTokens.token9;
    public static final long spacing31 = BaseTokens.token16;
    public static final long spacing32 = spacing25;
    /**
     * spacing33 takes spacing19, that is token25. RadiusTokens.radius15 reads the same token, so
     * the two values move together.
     */
    public static final long spacing33 = spacing19;
    public static final long spacing34 = BaseTokens.token49;
    /**
     * spacing34 and spacing35 take token49 and token47, which no radius uses.
     */
    public static final long spacing35 = BaseTokens.token47;
}
