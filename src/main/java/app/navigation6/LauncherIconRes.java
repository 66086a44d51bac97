/*
 * Holds paired int identifiers for launcher icons, one background and one foreground field for
 * each of the same ten names. The fields are public, static and not final, so they are read at run
 * time and can be reassigned.
 */
package app.navigation6;

public abstract class LauncherIconRes
{

    /**
     * The background values run consecutively in name order, and the foreground block continues
     * directly after the last one.
     */
    public static int ic_launcher_background_amy = 0x7f06011e;

    public static int ic_launcher_background_galacticus = 0x7f06011f;

    public static int ic_launcher_background_hulk = 0x7f060120;

    public static int ic_launcher_background_kirby = 0x7f060121;

    public static int ic_launcher_background_luigi = 0x7f060122;

    public static int ic_launcher_background_megaman = 0x7f060123;

    public static int ic_launcher_background_oscar = 0x7f060124;

    public static int ic_launcher_background_pikachu = 0x7f060125;

    public static int ic_launcher_background_sonic = 0x7f060126;

    public static int ic_launcher_background_waluigi = 0x7f060127;

    /**
     * Same names as the foreground fields in HomeBackgroundRes but with different values;
     * HomeBackgroundRes has no pikachu entry.
     */
    public static int ic_launcher_foreground_amy = 0x7f060128;

    public static int ic_launcher_foreground_galacticus = 0x7f060129;

    public static int ic_launcher_foreground_hulk = 0x7f06012a;

    public static int ic_launcher_foreground_kirby = 0x7f06012b;

    public static int ic_launcher_foreground_luigi = 0x7f06012c;

    public static int ic_launcher_foreground_megaman = 0x7f06012d;

    public static int ic_launcher_foreground_oscar = 0x7f06012e;

    public static int ic_launcher_foreground_pikachu = 0x7f06012f;

    public static int ic_launcher_foreground_sonic = 0x7f060130;

    public static int ic_launcher_foreground_waluigi = 0x7f060131;

}
