/*
 * Public static int values named after layouts, declared so that the values rise strictly down the
 * file, in runs of consecutive numbers split by gaps. None of the fields is final, so Java does
 * not inline them as constants: every reader fetches the current value, and any code may reassign
 * one for all callers. The three values in ProductLayoutIds, 2131558750, 2131558751 and
 * 2131558893, fall in gaps of this sequence, so the two classes share no value.
 */
package resources.layout;

public abstract class LayoutIds {
  /**
   * The a3ds2_ entries form one unbroken run of twelve values, 2131558400 through 2131558411.
   */
  public static int a3ds2_view_challenge_container = 2131558400;

  public static int a3ds2_view_challenge_html_container = 2131558401;

  public static int a3ds2_view_challenge_loading = 2131558402;

  public static int a3ds2_view_challenge_native_container = 2131558403;

  public static int a3ds2_view_challenge_out_of_band = 2131558404;

  public static int a3ds2_view_challenge_select = 2131558405;

  public static int a3ds2_view_challenge_text = 2131558406;

  public static int a3ds2_view_multi_select_item = 2131558407;

  public static int a3ds2_view_single_select_item = 2131558408;

  public static int a3ds2_widget_expandable_info_text = 2131558409;

  public static int a3ds2_widget_progress_dialog = 2131558410;

  public static int a3ds2_widget_toolbar = 2131558411;

  /**
   * The abc_ entries continue the run directly after the a3ds2_ block, from 2131558412 through
   * 2131558439, twenty-eight values in a row.
   */
  public static int abc_action_bar_title_item = 2131558412;

  public static int abc_action_bar_up_container = 2131558413;

  public static int abc_action_menu_item_layout = 2131558414;

  public static int abc_action_menu_layout = 2131558415;

  public static int abc_action_mode_bar = 2131558416;

  public static int abc_action_mode_close_item_material = 2131558417;

  public static int abc_activity_chooser_view = 2131558418;

  public static int abc_activity_chooser_view_list_item = 2131558419;

  public static int abc_alert_dialog_button_bar_material = 2131558420;

  public static int abc_alert_dialog_material = 2131558421;

  public static int abc_alert_dialog_title_material = 2131558422;

  public static int abc_cascading_menu_item_layout = 2131558423;

  public static int abc_dialog_title_material = 2131558424;

  public static int abc_expanded_menu_layout = 2131558425;

  public static int abc_list_menu_item_checkbox = 2131558426;

  public static int abc_list_menu_item_icon = 2131558427;

  public static int abc_list_menu_item_layout = 2131558428;

  public static int abc_list_menu_item_radio = 2131558429;

  public static int abc_popup_menu_header_item_layout = 2131558430;

  public static int abc_popup_menu_item_layout = 2131558431;

  public static int abc_screen_content_include = 2131558432;

  public static int abc_screen_simple = 2131558433;

  public static int abc_screen_simple_overlay_action_mode = 2131558434;

  public static int abc_screen_toolbar = 2131558435;

  public static int abc_search_dropdown_item_icons_2line = 2131558436;

  public static int abc_search_view = 2131558437;

  public static int abc_select_dialog_material = 2131558438;

  public static int abc_tooltip = 2131558439;

  /**
   * The sequence jumps here from 2131558439 to 2131558498; the six address_form_ entries then run
   * without a break up to 2131558503.
   */
  public static int address_form_br = 2131558498;

  public static int address_form_ca = 2131558499;

  public static int address_form_default = 2131558500;

  public static int address_form_gb = 2131558501;

  public static int address_form_input = 2131558502;

  public static int address_form_us = 2131558503;

  /**
   * brand_logo and the two browser_actions_ entries follow on at 2131558504 to 2131558506, and
   * card_view then skips ahead to 2131558509.
   */
  public static int brand_logo = 2131558504;

  public static int browser_actions_context_menu_page = 2131558505;

  public static int browser_actions_context_menu_row = 2131558506;

  public static int card_view = 2131558509;

  /**
   * custom_dialog sits alone at 2131558547, two below the design_ block that starts at 2131558549.
   */
  public static int custom_dialog = 2131558547;

  /**
   * The fifteen design_ entries are consecutive, 2131558549 through 2131558563.
   */
  public static int design_bottom_navigation_item = 2131558549;

  public static int design_bottom_sheet_dialog = 2131558550;

  public static int design_layout_snackbar = 2131558551;

  public static int design_layout_snackbar_include = 2131558552;

  public static int design_layout_tab_icon = 2131558553;

  public static int design_layout_tab_text = 2131558554;

  public static int design_menu_item_action_area = 2131558555;

  public static int design_navigation_item = 2131558556;

  public static int design_navigation_item_header = 2131558557;

  public static int design_navigation_item_separator = 2131558558;

  public static int design_navigation_item_subheader = 2131558559;

  public static int design_navigation_menu = 2131558560;

  public static int design_navigation_menu_item = 2131558561;

  public static int design_text_input_end_icon = 2131558562;

  public static int design_text_input_start_icon = 2131558563;

  /**
   * installment_view stands alone at 2131558702, well apart from both neighbouring runs.
   */
  public static int installment_view = 2131558702;

  /**
   * The fourteen material_ entries run without a gap from 2131558780 to 2131558793.
   */
  public static int material_chip_input_combo = 2131558780;

  public static int material_clock_display = 2131558781;

  public static int material_clock_display_divider = 2131558782;

  public static int material_clock_period_toggle = 2131558783;

  public static int material_clock_period_toggle_land = 2131558784;

  public static int material_clockface_textview = 2131558785;

  public static int material_clockface_view = 2131558786;

  public static int material_radial_view_group = 2131558787;

  public static int material_textinput_timepicker = 2131558788;

  public static int material_time_chip = 2131558789;

  public static int material_time_input = 2131558790;

  public static int material_timepicker = 2131558791;

  public static int material_timepicker_dialog = 2131558792;

  public static int material_timepicker_textinput_display = 2131558793;

  /**
   * The six mtrl_alert_ entries are consecutive, 2131558796 through 2131558801.
   */
  public static int mtrl_alert_dialog = 2131558796;

  public static int mtrl_alert_dialog_actions = 2131558797;

  public static int mtrl_alert_dialog_title = 2131558798;

  public static int mtrl_alert_select_dialog_item = 2131558799;

  public static int mtrl_alert_select_dialog_multichoice = 2131558800;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558801;

  /**
   * The calendar entries resume at 2131558803, skipping 2131558802, and run through
   * mtrl_calendar_year at 2131558812.
   */
  public static int mtrl_calendar_day = 2131558803;

  public static int mtrl_calendar_day_of_week = 2131558804;

  public static int mtrl_calendar_days_of_week = 2131558805;

  public static int mtrl_calendar_horizontal = 2131558806;

  public static int mtrl_calendar_month = 2131558807;

  public static int mtrl_calendar_month_labeled = 2131558808;

  public static int mtrl_calendar_month_navigation = 2131558809;

  public static int mtrl_calendar_months = 2131558810;

  public static int mtrl_calendar_vertical = 2131558811;

  public static int mtrl_calendar_year = 2131558812;

  /**
   * The two snackbar entries and the navigation rail item carry on at 2131558813 to 2131558815,
   * just ahead of the picker run.
   */
  public static int mtrl_layout_snackbar = 2131558813;

  public static int mtrl_layout_snackbar_include = 2131558814;

  public static int mtrl_navigation_rail_item = 2131558815;

  /**
   * The ten mtrl_picker_ entries complete the mtrl block at 2131558816 through 2131558825.
   */
  public static int mtrl_picker_actions = 2131558816;

  public static int mtrl_picker_dialog = 2131558817;

  public static int mtrl_picker_fullscreen = 2131558818;

  public static int mtrl_picker_header_dialog = 2131558819;

  public static int mtrl_picker_header_fullscreen = 2131558820;

  public static int mtrl_picker_header_selection_text = 2131558821;

  public static int mtrl_picker_header_title_text = 2131558822;

  public static int mtrl_picker_header_toggle = 2131558823;

  public static int mtrl_picker_text_input_date = 2131558824;

  public static int mtrl_picker_text_input_date_range = 2131558825;

  /**
   * The notification_ entries come in pairs with gaps between them: 2131558828 and 2131558829,
   * 2131558836 and 2131558837, then 2131558841 and 2131558842.
   */
  public static int notification_action = 2131558828;

  public static int notification_action_tombstone = 2131558829;

  public static int notification_template_custom_big = 2131558836;

  public static int notification_template_icon_group = 2131558837;

  public static int notification_template_part_chronometer = 2131558841;

  public static int notification_template_part_time = 2131558842;

  /**
   * From here on the values are mostly spaced by two, 2131558855 through 2131558865, except for
   * the three select_dialog_ entries, which are consecutive.
   */
  public static int recycler_list_with_image = 2131558855;

  public static int select_dialog_item_material = 2131558857;

  public static int select_dialog_multichoice_material = 2131558858;

  public static int select_dialog_singlechoice_material = 2131558859;

  public static int simple_text_item_view = 2131558861;

  public static int spinner_list_with_image = 2131558863;

  public static int support_simple_spinner_dropdown_item = 2131558865;
}
