/*
 * Holds named int identifiers for home-screen backgrounds, launcher foregrounds and splash logos
 * as public static fields that are not final. Because they are not compile-time constants, every
 * read goes to the field at run time, and any code can reassign a value.
 */
package app.navigation6;

public abstract class HomeBackgroundRes
{

    public static int ic_home_blush_coffee_background = 0x7f0801f5;

    public static int ic_home_cornflower_tangora_background = 0x7f0801f6;

    public static int ic_home_emerald_bush_background = 0x7f0801f7;

    public static int ic_home_main_inverse_background = 0x7f0801f9;

    public static int ic_home_purple_violet_background = 0x7f0801fa;

    /**
     * The ic_launcher_foreground_* names here also appear in LauncherIconRes with different
     * values, so the class qualifier decides which identifier a caller gets.
     */
    public static int ic_launcher_foreground_amy = 0x7f080207;

    public static int ic_launcher_foreground_galacticus = 0x7f080208;

    public static int ic_launcher_foreground_hulk = 0x7f080209;

    public static int ic_launcher_foreground_kirby = 0x7f08020a;

    public static int ic_launcher_foreground_luigi = 0x7f08020b;

    public static int ic_launcher_foreground_megaman = 0x7f08020c;

    public static int ic_launcher_foreground_oscar = 0x7f08020d;

    public static int ic_launcher_foreground_sonic = 0x7f08020e;

    public static int ic_launcher_foreground_waluigi = 0x7f08020f;

    public static int ic_logo_splash = 0x7f08021a;

    public static int ic_logo_splash_animated = 0x7f08021b;

}
