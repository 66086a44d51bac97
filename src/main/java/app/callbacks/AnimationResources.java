package app.callbacks;

/**
 * Android resource ids for slide animations; must match the generated resource table.
 */
public abstract class AnimationResources {
    public static int slide_in_left = 2130772022;
    public static int slide_in_right = 2130772023;
    public static int slide_out_left = 2130772027;
    public static int slide_out_right = 2130772028;
}
