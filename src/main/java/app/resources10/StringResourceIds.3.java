package app.resources10;

// String resource IDs.
public abstract class StringResourceIds {
    /**
     * Each value must match the ID the resource table assigns to the same name. Editing a number
     * by hand makes lookups resolve to a different string or fail, while the name still reads
     * correctly.
     */
    public static int comparison_tool_modal_screen_performances_ipad_computation = 2131952386;
    public static int comparison_tool_modal_screen_performances_ipad_importance = 2131952387;
    public static int comparison_tool_modal_screen_performances_macbook_computation = 2131952388;
    public static int comparison_tool_modal_screen_performances_macbook_importance = 2131952389;
    public static int comparison_tool_modal_screen_performances_smartphone_computation = 2131952390;
    public static int comparison_tool_modal_screen_performances_smartphone_importance = 2131952391;
    public static int comparison_tool_modal_sound_quality_ipad_computation = 2131952392;
    public static int comparison_tool_modal_sound_quality_ipad_importance = 2131952393;
    public static int comparison_tool_modal_verified_refurbished = 2131952394;
    public static int comparison_tool_multimedia_score = 2131952395;
    public static int comparison_tool_performance_score = 2131952396;
    public static int comparison_tool_screen_quality_score = 2131952397;
    public static int comparison_tool_sound_quality_score = 2131952398;
    /**
     * The sequence jumps from 2131952398 to 2131952401, so 2131952399 and 2131952400 belong to no
     * field here. Code that iterates IDs between two fields must not assume every value in the
     * range is declared.
     */
    public static int cross_border_country_error_banner_description = 2131952401;
    public static int cross_border_country_error_banner_title = 2131952402;
    public static int customer_request_attachment_camera_back_description = 2131952403;
    public static int customer_request_attachment_camera_front_description = 2131952404;
    public static int customer_request_attachment_camera_retake_title = 2131952405;
    public static int customer_request_attachment_camera_validate_title = 2131952406;
    public static int customer_request_attachment_funnel_title = 2131952407;
    /**
     * The name ends in formatter, so its string is likely filled with arguments. Callers should
     * pass them through a format-aware lookup.
     */
    public static int customer_request_chat_message_footer_formatter = 2131952408;
    public static int customer_request_chat_my_rate_label = 2131952409;
    public static int customer_request_chat_notification_disabled = 2131952410;
    public static int customer_request_chat_notification_enabled = 2131952411;
    public static int customer_request_chat_placeholder = 2131952412;
    public static int customer_request_chat_sos_banner_description = 2131952413;
    public static int customer_request_chat_sos_banner_title = 2131952414;
    /**
     * Also named as a formatter, so it likely takes format arguments like the chat footer.
     */
    public static int customer_request_chat_title_formatter = 2131952415;
    public static int customer_request_merchant_rating_kindness = 2131952416;
    public static int customer_request_merchant_rating_relevance = 2131952417;
    public static int customer_request_merchant_rating_speed = 2131952418;
    public static int customer_request_merchant_rating_title = 2131952419;
    public static int customer_request_open_damage_claim_action = 2131952420;
    public static int customer_request_open_failure_claim_action = 2131952421;
    public static int customer_request_open_merchant_rating = 2131952422;
    public static int customer_request_open_theft_claim_action = 2131952423;
    public static int customer_request_sender_display_name_jalnerio = 2131952424;
    public static int customer_request_sos_action = 2131952425;
    public static int customer_request_sos_message = 2131952426;
    public static int customer_request_sos_success_message = 2131952427;
    public static int customer_request_sos_success_title = 2131952428;
    public static int customer_request_sos_title = 2131952429;
    public static int customization_favorites_remove_toast_description = 2131952430;
    public static int customization_favorites_remove_toast_title = 2131952431;
    public static int customization_favorites_success_toast_button = 2131952432;
    public static int customization_favorites_success_toast_description = 2131952433;
    public static int customization_favorites_success_toast_title = 2131952434;
    /**
     * Another jump, from 2131952434 to 2131952437. Two IDs in between are not declared in this
     * class.
     */
    public static int default_home_about_us_card_cta = 2131952437;
    public static int default_home_about_us_card_title = 2131952438;
    public static int default_home_about_us_description = 2131952439;
    public static int default_home_student_offer_card_cta = 2131952440;
    public static int default_home_student_offer_card_description = 2131952441;
    public static int default_home_student_offer_card_title = 2131952442;
    public static int default_home_verified_refurbished_card_cta = 2131952443;
    public static int default_home_verified_refurbished_card_description = 2131952444;
    public static int default_home_verified_refurbished_card_title = 2131952445;
    /**
     * The values skip from 2131952445 to 2131952448, leaving two undeclared IDs in that range.
     */
    public static int delete_account_email_body = 2131952448;
    public static int delete_account_email_subject = 2131952449;
    public static int delete_account_fail_highlight_text = 2131952450;
    public static int delete_account_fail_primary_cta = 2131952451;
    public static int delete_account_fail_screen_title = 2131952452;
    public static int delete_account_fail_secondary_cta = 2131952453;
    public static int delete_account_fail_text = 2131952454;
    public static int delete_account_popup_delete_button = 2131952455;
    public static int delete_account_popup_message_text = 2131952456;
    public static int delete_account_popup_message_title = 2131952457;
    /**
     * The four bullet point IDs are consecutive, from 2131952458 to 2131952461. A loop of base
     * plus index 0 to 3 reaches them only while no field is added or removed between them
     * alphabetically.
     */
    public static int delete_account_screen_bullet_point_1 = 2131952458;
    public static int delete_account_screen_bullet_point_2 = 2131952459;
    public static int delete_account_screen_bullet_point_3 = 2131952460;
    public static int delete_account_screen_bullet_point_4 = 2131952461;
    public static int delete_account_screen_cancel = 2131952462;
    public static int delete_account_screen_delete_cta = 2131952463;
    public static int delete_account_screen_modal_title = 2131952464;
    public static int delete_account_screen_text_header = 2131952465;
    public static int delete_account_screen_text_highlight = 2131952466;
    public static int delete_account_success_message = 2131952467;
    public static int delete_account_success_title = 2131952468;
    public static int delivery_method_item_dates_price = 2131952469;
    public static int delivery_method_title = 2131952470;
    public static int device_details_bottom_headline = 2131952471;
    /**
     * The first and second headline formats sit right after the base headline, 2131952472 and
     * 2131952473 following 2131952471. Renaming any of them can reorder the IDs.
     */
    public static int device_details_bottom_headline_format_first = 2131952472;
    public static int device_details_bottom_headline_format_second = 2131952473;
    public static int device_details_error_card = 2131952474;
    public static int device_details_error_cta = 2131952475;
    public static int device_details_error_subheading = 2131952476;
    public static int device_details_info_block = 2131952477;
    public static int device_details_name_form_cta = 2131952478;
    public static int device_details_name_form_error = 2131952479;
    public static int device_details_name_limit_description = 2131952480;
    public static int device_details_name_title = 2131952481;
    public static int device_details_screen_label = 2131952482;
    public static int device_details_screen_title = 2131952483;
    public static int device_details_screen_top_info = 2131952484;
    public static int device_details_tips_cta_none = 2131952485;
    public static int device_details_tips_cta_unlogged = 2131952486;
    public static int device_details_tips_headline = 2131952487;
    public static int device_details_tips_new = 2131952488;
    public static int device_details_tips_subheading = 2131952489;
    public static int device_details_tips_toast_description = 2131952490;
    public static int device_details_tips_toast_headline = 2131952491;
    public static int device_details_tradein_cta = 2131952492;
    public static int device_details_tradein_headline = 2131952493;
    public static int device_details_tradein_headline_action = 2131952494;
    public static int device_details_tradein_subheading = 2131952495;
    public static int device_details_tradein_value_description = 2131952496;
    public static int device_details_tradein_value_fallback = 2131952497;
    public static int device_error_cta = 2131952498;
    public static int device_error_description = 2131952499;
    public static int device_error_title = 2131952500;
    public static int device_onboarding_body = 2131952501;
    public static int device_onboarding_body_unlogged = 2131952502;
    public static int device_onboarding_cta = 2131952503;
    public static int device_onboarding_cta_unlogged = 2131952504;
    public static int device_onboarding_headline = 2131952505;
    public static int device_onboarding_headline_device = 2131952506;
    public static int device_onboarding_headline_unlogged = 2131952507;
    public static int device_onboarding_model_info = 2131952508;
    public static int device_scan_headline = 2131952509;
    public static int device_scan_headline_action = 2131952510;
    public static int device_scan_subheading = 2131952511;
    public static int device_tips_done_headline = 2131952512;
    public static int device_tips_done_tag = 2131952513;
    public static int device_tips_headline = 2131952514;
    public static int device_tips_info_block = 2131952515;
    /**
     * The zero-completed and zero-remaining variants are separate IDs, so any choice between them
     * and the general info block is made by the caller, not by this table.
     */
    public static int device_tips_info_zero_completed = 2131952516;
    public static int device_tips_info_zero_remaining = 2131952517;
    public static int device_tips_left_headline = 2131952518;
    public static int device_tips_left_tag_new = 2131952519;
    public static int device_tips_subheading = 2131952520;
    public static int device_tips_toast_success_title = 2131952521;
    public static int device_welcome_body = 2131952522;
    public static int device_welcome_body_unlogged = 2131952523;
    public static int device_welcome_cta_positive = 2131952524;
    public static int device_welcome_cta_unlogged = 2131952525;
    public static int device_welcome_headline = 2131952526;
    public static int device_welcome_skip_unlogged = 2131952527;
    public static int diag_funnel_onboarding_description = 2131952528;
    public static int diag_funnel_onboarding_start_title = 2131952529;
    public static int diag_funnel_onboarding_title = 2131952530;
    public static int diagnosis_card_action_title = 2131952531;
    public static int diagnosis_card_description = 2131952532;
    public static int diagnosis_card_title = 2131952533;
    public static int diagnostic_exit_alert_message = 2131952534;
    public static int diagnostic_exit_title = 2131952535;
    public static int diagnostic_notification_test_error_title = 2131952536;
    public static int diagnostic_notification_test_success_title = 2131952537;
    public static int diagnostic_options_exit = 2131952538;
    public static int diagnostic_options_issue = 2131952539;
    public static int diagnostic_options_noissue = 2131952540;
    public static int diagnostic_options_redo = 2131952541;
    public static int diagnostic_options_title = 2131952542;
    public static int diagnostic_orders_empty_title = 2131952543;
    public static int diagnostic_orders_error_button_title = 2131952544;
    public static int diagnostic_orders_error_description = 2131952545;
    public static int diagnostic_orders_error_start_tests_button_title = 2131952546;
    public static int diagnostic_orders_grade = 2131952547;
    public static int diagnostic_orders_not_found_title = 2131952548;
    public static int diagnostic_orders_ordered_date = 2131952549;
    public static int diagnostic_orders_select_button = 2131952550;
    public static int diagnostic_orders_select_description = 2131952551;
    public static int diagnostic_orders_select_unknown_button = 2131952552;
    public static int diagnostic_orders_title = 2131952553;
    public static int diagnostic_permission_brightness_intro = 2131952554;
    public static int diagnostic_permission_brightness_steps = 2131952555;
    public static int diagnostic_permission_brightness_why = 2131952556;
    public static int diagnostic_permission_camera_description = 2131952557;
    public static int diagnostic_permission_camera_title = 2131952558;
    public static int diagnostic_permission_connectivity_radio_status_denied = 2131952559;
    public static int diagnostic_permission_geoloc_status_denied = 2131952560;
    public static int diagnostic_permission_geolocation_description = 2131952561;
    public static int diagnostic_permission_geolocation_title = 2131952562;
    public static int diagnostic_permission_microphone_description = 2131952563;
    public static int diagnostic_permission_microphone_title = 2131952564;
    public static int diagnostic_result_customer_request_confirmation_description = 2131952565;
    public static int diagnostic_result_customer_request_confirmation_title = 2131952566;
    public static int diagnostic_result_customer_request_join_action_title = 2131952567;
    public static int diagnostic_result_customer_request_open_action_title = 2131952568;
    public static int diagnostic_result_customer_request_reopen_confirmation_description = 2131952569;
    public static int diagnostic_result_customer_request_reopen_confirmation_title = 2131952570;
    public static int diagnostic_results_accelerometer_failure_description = 2131952571;
    public static int diagnostic_results_battery_failure_description = 2131952572;
    public static int diagnostic_results_biometric_touch_failure_description = 2131952573;
    public static int diagnostic_results_biometric_touch_warning_description = 2131952574;
    public static int diagnostic_results_bluetooth_failure_description = 2131952575;
    public static int diagnostic_results_brightness_failure_description = 2131952576;
    public static int diagnostic_results_brightness_failure_permission_description = 2131952577;
    public static int diagnostic_results_button_home_failure_description = 2131952578;
    public static int diagnostic_results_button_power_failure_description = 2131952579;
    public static int diagnostic_results_button_volume_down_failure_description = 2131952580;
    public static int diagnostic_results_button_volume_up_failure_description = 2131952581;
    public static int diagnostic_results_camera_back_failure_description = 2131952582;
    public static int diagnostic_results_camera_failure_permission_description = 2131952583;
    public static int diagnostic_results_camera_front_failure_description = 2131952584;
    public static int diagnostic_results_card_buyback_cta_title = 2131952585;
    public static int diagnostic_results_card_buyback_disabled_description = 2131952586;
    public static int diagnostic_results_card_buyback_network_error_description = 2131952587;
    public static int diagnostic_results_card_buyback_network_error_title = 2131952588;
    public static int diagnostic_results_card_buyback_network_loading_description = 2131952589;
    public static int diagnostic_results_card_buyback_no_match_title = 2131952590;
    public static int diagnostic_results_card_care_create_cta = 2131952591;
    public static int diagnostic_results_card_care_create_description = 2131952592;
    public static int diagnostic_results_card_care_create_title = 2131952593;
    /**
     * The mixed-case segment is part of the resource name, and the field must spell it exactly the
     * same way to map to the same entry.
     */
    public static int diagnostic_results_card_care_created_BM_Warranty_description = 2131952594;
    public static int diagnostic_results_card_care_created_BM_Warranty_title = 2131952595;
    public static int diagnostic_results_card_care_created_cta = 2131952596;
    public static int diagnostic_results_card_care_created_description = 2131952597;
    public static int diagnostic_results_card_care_created_insurance_cta = 2131952598;
    public static int diagnostic_results_card_care_created_insurance_description = 2131952599;
    public static int diagnostic_results_card_care_network_error_description = 2131952600;
    public static int diagnostic_results_card_care_network_error_title = 2131952601;
    public static int diagnostic_results_card_care_to_my_order_details_cta = 2131952602;
    public static int diagnostic_results_card_care_to_my_order_details_description = 2131952603;
    public static int diagnostic_results_card_care_to_my_order_details_title = 2131952604;
    public static int diagnostic_results_card_issues_backer_no_warranty_buybackv2_description = 2131952605;
    /**
     * At this length the field name still has to equal the resource name character for character,
     * so it cannot be shortened on one side only.
     */
    public static int diagnostic_results_card_issues_backer_no_warranty_with_date_buyback_disabled_description = 2131952606;
    public static int diagnostic_results_card_issues_buybackv2_description = 2131952607;
    public static int diagnostic_results_card_no_issues_buyback_disabled_description = 2131952608;
    public static int diagnostic_results_card_no_issues_buybackv2_description = 2131952609;
    public static int diagnostic_results_card_no_issues_no_buyback_warnings_description = 2131952610;
    public static int diagnostic_results_card_no_issues_no_warranty_buybackv2_with_date_description = 2131952611;
    public static int diagnostic_results_card_no_issues_warranted_bad_grade_delay_description = 2131952612;
    public static int diagnostic_results_card_no_issues_warranted_description = 2131952613;
    public static int diagnostic_results_card_no_issues_warranted_title = 2131952614;
    public static int diagnostic_results_card_root_buyback_disabled_description = 2131952615;
    public static int diagnostic_results_card_root_description = 2131952616;
    public static int diagnostic_results_card_root_title = 2131952617;
    public static int diagnostic_results_card_state_go_to_details = 2131952618;
    public static int diagnostic_results_card_uncompleted_cta = 2131952619;
    public static int diagnostic_results_card_uncompleted_description = 2131952620;
    public static int diagnostic_results_card_uncompleted_title = 2131952621;
    public static int diagnostic_results_card_water_description = 2131952622;
    public static int diagnostic_results_card_water_title = 2131952623;
    public static int diagnostic_results_dalrobex_failure_description = 2131952624;
    public static int diagnostic_results_details_title = 2131952625;
    public static int diagnostic_results_geoloc_failure_description = 2131952626;
    public static int diagnostic_results_geoloc_failure_unauthorized_description = 2131952627;
    public static int diagnostic_results_group_audio = 2131952628;
    public static int diagnostic_results_group_capture = 2131952629;
    public static int diagnostic_results_group_connectivity = 2131952630;
    public static int diagnostic_results_group_device = 2131952631;
    public static int diagnostic_results_group_display = 2131952632;
    /**
     * The camel-case group name follows the resource name as written. The other group fields are
     * lower case.
     */
    public static int diagnostic_results_group_interactionButtons = 2131952633;
    public static int diagnostic_results_group_sensors = 2131952634;
    public static int diagnostic_results_gyroscope_failure_description = 2131952635;
    public static int diagnostic_results_microphone_failure_description = 2131952636;
    public static int diagnostic_results_microphone_failure_permission_description = 2131952637;
    public static int diagnostic_results_multitouch_failure_description = 2131952638;
    public static int diagnostic_results_options_exit_title = 2131952639;
    public static int diagnostic_results_options_redo_title = 2131952640;
    public static int diagnostic_results_physical_case_failure_description = 2131952641;
    public static int diagnostic_results_physical_screen_failure_description = 2131952642;
    public static int diagnostic_results_proximity_sensor_failure_description = 2131952643;
    public static int diagnostic_results_radio_failure_description = 2131952644;
    public static int diagnostic_results_root_failure_description = 2131952645;
    public static int diagnostic_results_screencolors_failure_description = 2131952646;
    public static int diagnostic_results_screentouch_failure_description = 2131952647;
    public static int diagnostic_results_speaker_ear_failure_description = 2131952648;
    public static int diagnostic_results_speaker_main_failure_description = 2131952649;
    public static int diagnostic_results_title = 2131952650;
    public static int diagnostic_results_torch_failure_description = 2131952651;
    public static int diagnostic_results_vibrator_failure_description = 2131952652;
    public static int diagnostic_results_water_failure_description = 2131952653;
    public static int diagnostic_results_wifi_failure_description = 2131952654;
    public static int diagnostic_test_accelerometer_before_start_title = 2131952655;
    public static int diagnostic_test_accelerometer_title = 2131952656;
    public static int diagnostic_test_biometric_touch_before_start_title = 2131952657;
    public static int diagnostic_test_biometric_touch_dialog_title = 2131952658;
    public static int diagnostic_test_biometric_touch_timeout_description = 2131952659;
    public static int diagnostic_test_biometric_touch_timeout_title = 2131952660;
    public static int diagnostic_test_biometric_touch_title = 2131952661;
    public static int diagnostic_test_brightness_before_start_button = 2131952662;
    public static int diagnostic_test_brightness_before_start_title = 2131952663;
    public static int diagnostic_test_brightness_question_title = 2131952664;
    public static int diagnostic_test_brightness_running = 2131952665;
    public static int diagnostic_test_brightness_timeout_instructions = 2131952666;
    public static int diagnostic_test_brightness_timeout_title = 2131952667;
    public static int diagnostic_test_brightness_title = 2131952668;
    public static int diagnostic_test_camera_back_quality_title = 2131952669;
    public static int diagnostic_test_camera_back_timeout_instructions = 2131952670;
    public static int diagnostic_test_camera_back_timeout_title = 2131952671;
    public static int diagnostic_test_camera_before_start_button = 2131952672;
    public static int diagnostic_test_camera_before_start_description = 2131952673;
    public static int diagnostic_test_camera_before_start_title = 2131952674;
    public static int diagnostic_test_camera_front_quality_title = 2131952675;
    public static int diagnostic_test_camera_front_timeout_instructions = 2131952676;
    public static int diagnostic_test_camera_front_timeout_title = 2131952677;
    /**
     * The capital T in subTitle matches the resource name, so changing the case here would make it
     * a different resource.
     */
    public static int diagnostic_test_camera_quality_subTitle = 2131952678;
    public static int diagnostic_test_camera_title = 2131952679;
    public static int diagnostic_test_connectivity_before_start_title = 2131952680;
    public static int diagnostic_test_connectivity_bluetooth_please_instructions = 2131952681;
    public static int diagnostic_test_connectivity_bluetooth_status_unauthorized = 2131952682;
    public static int diagnostic_test_connectivity_bluetooth_title = 2131952683;
    public static int diagnostic_test_connectivity_enable = 2131952684;
    public static int diagnostic_test_connectivity_gps_disabled_text = 2131952685;
    public static int diagnostic_test_connectivity_gps_incorrect_position = 2131952686;
    public static int diagnostic_test_connectivity_gps_title = 2131952687;
    public static int diagnostic_test_connectivity_in_progress = 2131952688;
    public static int diagnostic_test_connectivity_radio_please_instructions = 2131952689;
    public static int diagnostic_test_connectivity_radio_title = 2131952690;
    public static int diagnostic_test_connectivity_timeout_instructions = 2131952691;
    public static int diagnostic_test_connectivity_timeout_title = 2131952692;
    public static int diagnostic_test_connectivity_title = 2131952693;
    public static int diagnostic_test_connectivity_wifi_please_instructions = 2131952694;
    public static int diagnostic_test_connectivity_wifi_title = 2131952695;
    public static int diagnostic_test_declaration_dalrobex_declarative_title = 2131952696;
    public static int diagnostic_test_declaration_dalrobex_negative = 2131952697;
    public static int diagnostic_test_declaration_dalrobex_order_declarative_title = 2131952698;
    public static int diagnostic_test_declaration_dalrobex_order_timeout_instructions = 2131952699;
    public static int diagnostic_test_declaration_dalrobex_order_timeout_title = 2131952700;
    public static int diagnostic_test_declaration_dalrobex_positive = 2131952701;
    public static int diagnostic_test_declaration_dalrobex_timeout_instructions = 2131952702;
    public static int diagnostic_test_declaration_dalrobex_timeout_title = 2131952703;
    /**
     * The deviceBody fields keep the camel-case segment from their resource names.
     */
    public static int diagnostic_test_declaration_deviceBody_broken = 2131952704;
    public static int diagnostic_test_declaration_deviceBody_declarative_title = 2131952705;
    public static int diagnostic_test_declaration_deviceBody_grade_answer_negative_title = 2131952706;
    public static int diagnostic_test_declaration_deviceBody_grade_answer_positive_title = 2131952707;
    public static int diagnostic_test_declaration_deviceBody_grade_descriptionDisplayed = 2131952708;
    /**
     * The grade description IDs follow alphabetical order of the grade word, not any ranking of
     * grades, so their numeric order carries no meaning about quality.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_description_bronze = 2131952709;
    public static int diagnostic_test_declaration_deviceBody_grade_description_eco = 2131952710;
    public static int diagnostic_test_declaration_deviceBody_grade_description_flawless = 2131952711;
    public static int diagnostic_test_declaration_deviceBody_grade_description_gold = 2131952712;
}
