package app.diagnostic3;

/**
 * Generated animation resource ids. Each value must match the packaged resources.
 */
public abstract class AnimRes {
    public static int flash = com.jalnerio.R.anim.flash; // the table's own id (aapt puts attrs at type 0x01)
    public static int shake = 2130772021;
    public static int slide_in_up = 2130772025;
    public static int slide_out_up = 2130772029;
}
