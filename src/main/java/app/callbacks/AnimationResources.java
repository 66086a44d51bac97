package app.callbacks;

/**
 * Android resource ids for slide animations; must match the generated resource table. The build's aapt keeps type
 * 0x01 for attributes (it refuses any other first type), so these take the table's own anim ids.
 */
public abstract class AnimationResources {
    public static int slide_in_left = com.jalnerio.R.anim.slide_in_left;
    public static int slide_in_right = com.jalnerio.R.anim.slide_in_right;
    public static int slide_out_left = com.jalnerio.R.anim.slide_out_left;
    public static int slide_out_right = com.jalnerio.R.anim.slide_out_right;
}
