/*
 * Holds five non-final static int identifiers for launcher themes, in base, Post and V33 variants.
 */
package app.navigation6;

public abstract class StyleIds
{

    public static int AppTheme_Launcher = 0x7f140052;

    public static int AppTheme_Launcher_Base = 0x7f140053;

    public static int AppTheme_Launcher_Post = 0x7f140054;

    public static int AppTheme_Launcher_Post_Base = 0x7f140055;

    public static int AppTheme_Launcher_V33 = 0x7f140056;

}
