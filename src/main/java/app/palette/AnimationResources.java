package app.palette;

/**
 * Animation resource IDs. The fields are not final, so code can reassign them at run time.
 */
public abstract class AnimationResources {
    public static int bottom_sheet_slide_in = 2130771980;
    public static int bottom_sheet_slide_out = 2130771981;
    public static int fade_in = 2130771998;
    public static int fade_out = 2130771999;
    public static int slide_in_top = 2130772024;
    public static int slide_out_bottom = 2130772026;
    public AnimationResources() {
    }
}
