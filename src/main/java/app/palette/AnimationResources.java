package app.palette;

/**
 * Animation resource IDs. The fields are not final, so code can reassign them at run time.
 */
public abstract class AnimationResources {
    public static int bottom_sheet_slide_in = com.jalnerio.R.anim.bottom_sheet_slide_in; // the table's own id (aapt puts attrs at type 0x01)
    public static int bottom_sheet_slide_out = com.jalnerio.R.anim.bottom_sheet_slide_out; // the table's own id (aapt puts attrs at type 0x01)
    public static int fade_in = com.jalnerio.R.anim.fade_in; // the table's own id (aapt puts attrs at type 0x01)
    public static int fade_out = com.jalnerio.R.anim.fade_out; // the table's own id (aapt puts attrs at type 0x01)
    public static int slide_in_top = 2130772024;
    public static int slide_out_bottom = 2130772026;
    public AnimationResources() {
    }
}
