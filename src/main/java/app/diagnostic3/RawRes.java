/*
 * Raw resource ids for the diagnostic tests. Most are lottie_ animation files, such as
 * lottie_camera and lottie_gps. The ids rise down the list, but the names are not fully
 * alphabetical: lottie_dalrobex comes after lottie_dead_pixels. Names are used exactly as spelled,
 * including lottie_sceeen_colors.
 */
package app.diagnostic3;

public abstract class RawRes {
    public static int lottie_beezz = 2131886090;
    public static int lottie_biometric = 2131886092;
    public static int lottie_brightness = 2131886093;
    public static int lottie_camera = 2131886095;
    public static int lottie_case = 2131886096;
    public static int lottie_combine = 2131886097;
    public static int lottie_dead_pixels = 2131886098;
    public static int lottie_dalrobex = 2131886099;
    public static int lottie_functional = 2131886101;
    public static int lottie_gps = 2131886102;
    public static int lottie_guitar = 2131886103;
    public static int lottie_proximity = 2131886104;
    public static int lottie_ripple = 2131886105;
    public static int lottie_sceeen_colors = 2131886106;
    public static int lottie_screen_state = 2131886107;
    public static int lottie_speakers = 2131886108;
    public static int lottie_torch = 2131886114;
    public static int lottie_water = 2131886116;
    /**
     * The only two entries without the lottie_ prefix are the speaker test sounds,
     * test_speakers_ear and test_speakers_main, which are consecutive ids.
     */
    public static int test_speakers_ear = 2131886126;
    public static int test_speakers_main = 2131886127;
}
