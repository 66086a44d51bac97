/*
 * Names drawable resources as public static int fields, in code-point order of the name, with the
 * values rising down the list. The fields are not final, so every read happens at run time, and a
 * write from any code is seen by all later readers.
 */
package app.palette;

public abstract class DrawableResources {
    public static int bg_border_bottom = 2131230864;
    public static int bg_bottom_sheet_dialog_fragment = 2131230865;
    public static int bg_corner_12dp = 2131230866;
    public static int bg_status_tracker_progress_bar = 2131230870;
    public static int bg_status_tracker_progress_dot_completed = 2131230871;
    public static int bg_status_tracker_progress_dot_current = 2131230872;
    public static int bg_status_tracker_progress_dot_not_completed = 2131230873;
    public static int check_in_circle_filled = 2131230887;
    /**
     * checkbox_tick_16dp_disabled sorts after check_in_circle_filled because '_' ranks below 'b'.
     */
    public static int checkbox_tick_16dp_disabled = 2131230890;
    public static int checkbox_tick_16dp_enabled = 2131230891;
    public static int divider_dialog_buttons = 2131230943;
    public static int divider_list = 2131230945;
    public static int divider_list_horizontal = 2131230946;
    public static int icon_audio = 2131231427;
    public static int icon_image = 2131231429;
    public static int icon_pdf = 2131231430;
    public static int icon_video = 2131231431;
    public static int popup_background = 2131231605;
    public static int radio_bg_full = 2131231607;
    public static int radio_bg_full_disabled = 2131231608;
    public static int radio_bg_full_selected = 2131231609;
    public static int radio_btn_off_20dp = 2131231610;
    public static int radio_btn_on_20dp = 2131231611;
    public static int ripple_highlight = 2131231613;
    public static int selectable_item_background = 2131231614;
    public static int selector_checkable_bg_full = 2131231615;
    public static int selector_ic_slider_thumb = 2131231622;
    public static int selector_password_toggle = 2131231623;
    public static int selector_radio_btn_20dp = 2131231624;
    public static int selector_switch_thumb = 2131231626;
    public static int selector_switch_track = 2131231627;
    /**
     * The eight switch_thumb_* and switch_track_* fields give each part four states, but the thumb
     * names put "disabled" before the on/off word while the track names put it after
     * checked/unchecked, so match on both words rather than on position.
     */
    public static int switch_thumb_disabled_off = 2131231632;
    public static int switch_thumb_disabled_on = 2131231633;
    public static int switch_thumb_off = 2131231634;
    public static int switch_thumb_on = 2131231635;
    public static int switch_track_checked = 2131231636;
    public static int switch_track_checked_disabled = 2131231637;
    public static int switch_track_unchecked = 2131231638;
    public static int switch_track_unchecked_disabled = 2131231639;
    public static int tiny_select_background = 2131231641;
    /**
     * Public but reachable only through a subclass constructor, since the class is abstract; it
     * does nothing.
     */
    public DrawableResources() {
    }
}
