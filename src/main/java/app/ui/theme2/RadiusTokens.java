/*
 * Names 35 radius constants, each bound at class load to a BaseTokens value or to an earlier
 * radius, so several names share one value.
 */
package app.ui.theme2;

public abstract class RadiusTokens {
    /**
     * Many of these tokens are also used by SpacingTokens; for example, token7 is both radius3 and
     * spacing9, so editing a BaseTokens value moves both.
     */
    public static final long radius1 = BaseTokens.token24;
    public static final long radius2 = BaseTokens.token5;
    public static final long radius3 = BaseTokens.token7;
    public static final long radius4 = BaseTokens.token22;
    public static final long radius5 = BaseTokens.token35;
    public static final long radius6 = BaseTokens.token13;
    public static final long radius7 = BaseTokens.token9;
    public static final long radius8 = BaseTokens.token2;
    public static final long radius9 = BaseTokens.token1;
    public static final long radius10 = BaseTokens.token31;
    public static final long radius11 = BaseTokens.token30;
    public static final long radius12 = BaseTokens.token38;
    public static final long radius13 = BaseTokens.token37;
    /**
     * radius14 reads radius7 and so holds token9. It must stay below radius7, because Java rejects
     * a forward reference in a static initializer.
     */
    public static final long radius14 = radius7;
    public static final long radius15 = BaseTokens.token25;
    public static final long radius16 = BaseTokens.token45;
    public static final long radius17 = BaseTokens.token44;
    public static final long radius18 = BaseTokens.token26;
    public static final long radius19 = BaseTokens.token28;
    public static final long radius20 = BaseTokens.token34;
    public static final long radius21 = BaseTokens.token36;
    public static final long radius22 = BaseTokens.token8;
    public static final long radius23 = BaseTokens.token41;
    public static final long radius24 = BaseTokens.token43;
    /**
     * radius25 and radius26 both end at token24 through radius1, which gives three names for one
     * value.
     */
    public static final long radius25 = radius1;
    public static final long radius26 = radius25;
    public static final long radius27 = BaseTokens.token21;
    public static final long radius28 = BaseTokens.token20;
    public static final long radius29 = BaseTokens.token19;
    public static final long radius30 = BaseTokens.token23;
    public static final long radius31 = BaseTokens.token10;
    public static final long radius32 = BaseTokens.token18;
    public static final long radius33 = BaseTokens.token29;
    public static final long radius34 = BaseTokens.token48;
    public static final long radius35 = BaseTokens.token50;
}
