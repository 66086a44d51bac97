/*
 * Maps each of 188 names to a fixed int, every value set by a literal with nothing computed. The
 * values rise strictly from the first field to the last, so no two fields share a value, and the
 * names run in alphabetical order alongside them. All values lie between 2131230778 and
 * 2131231644, which is above every value in MotionResources, so no number appears in both classes.
 * There are no methods, and the only state is these static fields, which callers read directly.
 */
package app.resources4;

/**
 * Declared abstract with no abstract members, so it cannot be created with new and serves only as
 * a holder for its static fields. The fields are not final, so they are not compile-time
 * constants. Other classes read their current value at run time instead of having it inlined, the
 * fields cannot appear as switch case labels, and any code can assign them a new value.
 */
public abstract class DrawableResources {
    /**
     * The values from here through abc_vector_test form one unbroken run of 79 numbers, 2131230778
     * to 2131230856, each one more than the field before it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230778;
    public static int abc_action_bar_item_background_material = 2131230779;
    public static int abc_btn_borderless_material = 2131230780;
    public static int abc_btn_check_material = 2131230781;
    public static int abc_btn_check_material_anim = 2131230782;
    /**
     * Digit suffixes order as text, so _000 at 2131230783 comes before _015 at 2131230784.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230783;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230784;
    public static int abc_btn_colored_material = 2131230785;
    public static int abc_btn_default_mtrl_shape = 2131230786;
    public static int abc_btn_radio_material = 2131230787;
    public static int abc_btn_radio_material_anim = 2131230788;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230789;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230790;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230791;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230792;
    public static int abc_cab_background_internal_bg = 2131230793;
    public static int abc_cab_background_top_material = 2131230794;
    public static int abc_cab_background_top_mtrl_alpha = 2131230795;
    public static int abc_control_background_material = 2131230796;
    public static int abc_dialog_material_background = 2131230797;
    public static int abc_edit_text_material = 2131230798;
    public static int abc_ic_ab_back_material = 2131230799;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230800;
    public static int abc_ic_clear_material = 2131230801;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230802;
    public static int abc_ic_go_search_api_material = 2131230803;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230804;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230805;
    public static int abc_ic_menu_overflow_material = 2131230806;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230807;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230808;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230809;
    public static int abc_ic_search_api_material = 2131230810;
    public static int abc_ic_voice_search_api_material = 2131230811;
    public static int abc_item_background_holo_dark = 2131230812;
    public static int abc_item_background_holo_light = 2131230813;
    /**
     * "material" sorts before "mtrl", so abc_list_divider_material takes 2131230814 and
     * abc_list_divider_mtrl_alpha takes 2131230815.
     */
    public static int abc_list_divider_material = 2131230814;
    public static int abc_list_divider_mtrl_alpha = 2131230815;
    public static int abc_list_focused_holo = 2131230816;
    public static int abc_list_longpressed_holo = 2131230817;
    public static int abc_list_pressed_holo_dark = 2131230818;
    public static int abc_list_pressed_holo_light = 2131230819;
    public static int abc_list_selector_background_transition_holo_dark = 2131230820;
    public static int abc_list_selector_background_transition_holo_light = 2131230821;
    public static int abc_list_selector_disabled_holo_dark = 2131230822;
    public static int abc_list_selector_disabled_holo_light = 2131230823;
    public static int abc_list_selector_holo_dark = 2131230824;
    public static int abc_list_selector_holo_light = 2131230825;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230826;
    public static int abc_popup_background_mtrl_mult = 2131230827;
    public static int abc_ratingbar_indicator_material = 2131230828;
    public static int abc_ratingbar_material = 2131230829;
    public static int abc_ratingbar_small_material = 2131230830;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230831;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230832;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230833;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230834;
    public static int abc_scrubber_track_mtrl_alpha = 2131230835;
    public static int abc_seekbar_thumb_material = 2131230836;
    public static int abc_seekbar_tick_mark_material = 2131230837;
    public static int abc_seekbar_track_material = 2131230838;
    public static int abc_spinner_mtrl_am_alpha = 2131230839;
    public static int abc_spinner_textfield_background_material = 2131230840;
    public static int abc_star_black_48dp = 2131230841;
    public static int abc_star_half_black_48dp = 2131230842;
    public static int abc_switch_thumb_material = 2131230843;
    public static int abc_switch_track_mtrl_alpha = 2131230844;
    public static int abc_tab_indicator_material = 2131230845;
    public static int abc_tab_indicator_mtrl_alpha = 2131230846;
    /**
     * The abc_text_ names sort before the abc_textfield_ names because the underscore character
     * sorts before the letter f, which puts 2131230847 to 2131230850 ahead of 2131230851.
     */
    public static int abc_text_cursor_material = 2131230847;
    public static int abc_text_select_handle_left_mtrl = 2131230848;
    public static int abc_text_select_handle_middle_mtrl = 2131230849;
    public static int abc_text_select_handle_right_mtrl = 2131230850;
    public static int abc_textfield_activated_mtrl_alpha = 2131230851;
    public static int abc_textfield_default_mtrl_alpha = 2131230852;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230853;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230854;
    public static int abc_textfield_search_material = 2131230855;
    public static int abc_vector_test = 2131230856;
    /**
     * The run breaks here: abc_vector_test is 2131230856 and this field is 2131230858, so
     * 2131230857 belongs to no field, and adding an offset to one field's value does not reliably
     * give its neighbour's value.
     */
    public static int avd_hide_password = 2131230858;
    public static int avd_show_password = 2131230859;
    /**
     * Eighteen values, 2131230860 through 2131230877, are skipped before this field; the btn_
     * group then runs without gaps up to 2131230885.
     */
    public static int btn_checkbox_checked_mtrl = 2131230878;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230879;
    public static int btn_checkbox_unchecked_mtrl = 2131230880;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230881;
    public static int btn_radio_off_mtrl = 2131230882;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230883;
    public static int btn_radio_on_mtrl = 2131230884;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230885;
    /**
     * Fifty unused values follow 2131230885; the five design_ fields then fill 2131230936 to
     * 2131230940.
     */
    public static int design_fab_background = 2131230936;
    public static int design_ic_visibility = 2131230937;
    public static int design_ic_visibility_off = 2131230938;
    public static int design_password_eye = 2131230939;
    public static int design_snackbar_background = 2131230940;
    /**
     * After 2131230940 the next value is 2131231085, so 144 numbers go unused; from here the ic_
     * fields are spaced irregularly, for example 2131231085 and then 2131231119.
     */
    public static int ic_arrow_back_black_24 = 2131231085;
    public static int ic_call_answer = 2131231119;
    public static int ic_call_answer_low = 2131231120;
    public static int ic_call_answer_video = 2131231121;
    public static int ic_call_answer_video_low = 2131231122;
    public static int ic_call_decline = 2131231123;
    public static int ic_call_decline_low = 2131231124;
    public static int ic_clear_black_24 = 2131231142;
    /**
     * Only two values, 2131231143 and 2131231144, separate this field from ic_clear_black_24,
     * while ic_keyboard_black_24dp below jumps 89 values further to 2131231235.
     */
    public static int ic_clock_black_24dp = 2131231145;
    public static int ic_keyboard_black_24dp = 2131231235;
    /**
     * ic_m3_ sorts before ic_mtrl_ because the digit 3 comes before the letter t, which puts
     * 2131231260 to 2131231262 ahead of 2131231273, with ten values unused between them.
     */
    public static int ic_m3_chip_check = 2131231260;
    public static int ic_m3_chip_checked_circle = 2131231261;
    public static int ic_m3_chip_close = 2131231262;
    public static int ic_mtrl_checked_circle = 2131231273;
    public static int ic_mtrl_chip_checked_black = 2131231274;
    public static int ic_mtrl_chip_checked_circle = 2131231275;
    public static int ic_mtrl_chip_close_circle = 2131231276;
    public static int ic_search_black_24 = 2131231363;
    /**
     * Name order still sets position: ic_ sorts before indeterminate_ and indeterminate_ before
     * m3_, matching 2131231363, 2131231451 and 2131231453.
     */
    public static int indeterminate_static = 2131231451;
    /**
     * From here through navigation_empty_icon, the 59 values 2131231453 to 2131231511 are
     * consecutive, covering the m3_, material_ and mtrl_ names in turn.
     */
    public static int m3_avd_hide_password = 2131231453;
    public static int m3_avd_show_password = 2131231454;
    public static int m3_bottom_sheet_drag_handle = 2131231455;
    public static int m3_password_eye = 2131231456;
    public static int m3_popupmenu_background_overlay = 2131231457;
    public static int m3_radiobutton_ripple = 2131231458;
    public static int m3_selection_control_ripple = 2131231459;
    public static int m3_tabs_background = 2131231460;
    public static int m3_tabs_line_indicator = 2131231461;
    public static int m3_tabs_rounded_line_indicator = 2131231462;
    public static int m3_tabs_transparent_background = 2131231463;
    public static int material_cursor_drawable = 2131231464;
    public static int material_ic_calendar_black_24dp = 2131231465;
    public static int material_ic_clear_black_24dp = 2131231466;
    public static int material_ic_edit_black_24dp = 2131231467;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231468;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231469;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231470;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231471;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231472;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231473;
    public static int mtrl_bottomsheet_drag_handle = 2131231474;
    public static int mtrl_checkbox_button = 2131231475;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231476;
    public static int mtrl_checkbox_button_icon = 2131231477;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231478;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231479;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231480;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231481;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231482;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231483;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231484;
    public static int mtrl_dialog_background = 2131231485;
    public static int mtrl_dropdown_arrow = 2131231486;
    public static int mtrl_ic_arrow_drop_down = 2131231487;
    public static int mtrl_ic_arrow_drop_up = 2131231488;
    public static int mtrl_ic_cancel = 2131231489;
    public static int mtrl_ic_check_mark = 2131231490;
    public static int mtrl_ic_checkbox_checked = 2131231491;
    public static int mtrl_ic_checkbox_unchecked = 2131231492;
    public static int mtrl_ic_error = 2131231493;
    public static int mtrl_ic_indeterminate = 2131231494;
    public static int mtrl_navigation_bar_item_background = 2131231495;
    public static int mtrl_popupmenu_background = 2131231496;
    public static int mtrl_popupmenu_background_overlay = 2131231497;
    /**
     * A shorter name comes before the longer names that extend it, so mtrl_switch_thumb is
     * 2131231498, mtrl_switch_thumb_checked is 2131231499 and mtrl_switch_thumb_checked_pressed is
     * 2131231500.
     */
    public static int mtrl_switch_thumb = 2131231498;
    public static int mtrl_switch_thumb_checked = 2131231499;
    public static int mtrl_switch_thumb_checked_pressed = 2131231500;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231501;
    public static int mtrl_switch_thumb_pressed = 2131231502;
    public static int mtrl_switch_thumb_pressed_checked = 2131231503;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231504;
    public static int mtrl_switch_thumb_unchecked = 2131231505;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231506;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231507;
    public static int mtrl_switch_track = 2131231508;
    public static int mtrl_switch_track_decoration = 2131231509;
    public static int mtrl_tabs_default_indicator = 2131231510;
    public static int navigation_empty_icon = 2131231511;
    /**
     * Two values, 2131231512 and 2131231513, are skipped here; the notification_ fields and
     * notify_panel_notification_icon_bg then take 13 consecutive values up to 2131231526.
     */
    public static int notification_action_background = 2131231514;
    public static int notification_bg = 2131231515;
    public static int notification_bg_low = 2131231516;
    public static int notification_bg_low_normal = 2131231517;
    public static int notification_bg_low_pressed = 2131231518;
    public static int notification_bg_normal = 2131231519;
    public static int notification_bg_normal_pressed = 2131231520;
    public static int notification_icon_background = 2131231521;
    public static int notification_oversize_large_icon_bg = 2131231522;
    public static int notification_template_icon_bg = 2131231523;
    public static int notification_template_icon_low_bg = 2131231524;
    public static int notification_tile_bg = 2131231525;
    public static int notify_panel_notification_icon_bg = 2131231526;
    /**
     * A gap of 113 unused values, 2131231527 through 2131231639, comes before this field.
     */
    public static int test_level_drawable = 2131231640;
    public static int tooltip_frame_dark = 2131231643;
    /**
     * This is the largest value in the class, 2131231644; it follows tooltip_frame_dark directly,
     * after two values were skipped past test_level_drawable.
     */
    public static int tooltip_frame_light = 2131231644;
}
