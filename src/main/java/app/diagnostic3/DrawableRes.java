/*
 * Drawable resource ids for the diagnostic screens' backgrounds, buttons, checkboxes, icons and
 * pictures, one static int per drawable name. The ids rise in the same order as the names. For
 * example, bg_green_ball, bg_gyroscope and bg_gyroscope2 are 2131230867, 2131230868 and
 * 2131230869. Each value must match the id in the packaged resource table. With a wrong value,
 * Android either loads another drawable or throws Resources.NotFoundException.
 */
package app.diagnostic3;

public abstract class DrawableRes {
    /**
     * These fields are static but not final, so they are not compile-time constants. A switch case
     * label cannot use them, and any code can reassign them at run time.
     */
    public static int bg_green_ball = 2131230867;
    public static int bg_gyroscope = 2131230868;
    public static int bg_gyroscope2 = 2131230869;
    public static int bg_step_view = 2131230874;
    public static int bg_touchscreen_cell = 2131230875;
    public static int btn_camera = 2131230876;
    public static int btn_camera_shape = 2131230877;
    public static int checkbox_off_20dp = 2131230888;
    public static int checkbox_on_20dp = 2131230889;
    public static int divider_declarative_buttons = 2131230942;
    public static int ic_clipboard_content_blue_16dp = 2131231143;
    public static int ic_controls_cancel_red_16dp = 2131231152;
    public static int ic_controls_check_green_16dp = 2131231153;
    public static int ic_home_black_16dp = 2131231220;
    public static int ic_keyboard_backspace_black_16dp = 2131231234;
    public static int ic_mic_white_48dp = 2131231267;
    public static int ic_phone_talking_black_16dp = 2131231307;
    public static int ic_pin_drop_black_24dp = 2131231308;
    public static int ic_play_arrow_white_48dp = 2131231310;
    public static int ic_power_black_16dp = 2131231316;
    public static int ic_question_black_24dp = 2131231322;
    public static int ic_satellite_signal_black_16dp = 2131231359;
    public static int ic_unknown_gray_16dp = 2131231417;
    public static int ic_volume_black_16dp = 2131231419;
    public static int ic_volume_high_black_16dp = 2131231420;
    public static int ic_warning_yellow_16dp = 2131231422;
    public static int ic_wifi_black_16dp = 2131231426;
    public static int pic_diagnostic_starting = 2131231550;
    public static int selector_checkbox_btn_20dp = 2131231616;
}
