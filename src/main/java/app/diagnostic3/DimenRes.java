/*
 * Dimension resource ids for the diagnostic screens' sizes and margins. The seven ids run one
 * apart, from 2131165463 to 2131165469, in the same order as the names.
 */
package app.diagnostic3;

public abstract class DimenRes {
    public static int diagnostic_onboarding_order_picture_size = 2131165463;
    public static int diagnostic_test_bottom_margin = 2131165464;
    public static int diagnostic_test_description_top_margin = 2131165465;
    public static int diagnostic_test_horizontal_margin = 2131165466;
    public static int diagnostic_test_timeout_text_height = 2131165467;
    public static int diagnostic_test_title_top_margin = 2131165468;
    public static int diagnostic_test_top_margin = 2131165469;
}
