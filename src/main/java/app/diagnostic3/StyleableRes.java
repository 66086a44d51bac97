/*
 * Styleable arrays of attribute ids, each with index fields that give positions in its array.
 * ConnectivityCardView_type defaults to 0, and keyDescription, keyIcon and keyTitle are 0, 1 and
 * 2.
 */
package app.diagnostic3;

public abstract class StyleableRes {
    public static int[] ConnectivityCardView = {2130970351};
    public static int ConnectivityCardView_type;
    public static int[] PhysicalKeyStatusCardView = {2130969494, 2130969495, 2130969497};
    public static int PhysicalKeyStatusCardView_keyDescription;
    public static int PhysicalKeyStatusCardView_keyIcon = 1;
    public static int PhysicalKeyStatusCardView_keyTitle = 2;
}
