package app.resources10;

// Static integer constants that identify diagnostic test, favorites, form, GDPR settings and
// health management string resources.
public abstract class StringResourceIds {

    /**
     * Every field here is a non-final public static int, so none is a compile-time constant. Each
     * read fetches the current field value, the values cannot be used as switch case labels, and
     * any code can reassign them. Treat them as read-only by convention; nothing in the class
     * enforces it.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_description_shiny =
            2131952713;

    public static int diagnostic_test_declaration_deviceBody_grade_description_silver =
            2131952714;

    public static int diagnostic_test_declaration_deviceBody_grade_description_stallone =
            2131952715;

    public static int diagnostic_test_declaration_deviceBody_grade_description_very_good =
            2131952716;

    public static int diagnostic_test_declaration_deviceBody_microScratch = 2131952717;

    public static int diagnostic_test_declaration_deviceBody_noIssue = 2131952718;

    public static int diagnostic_test_declaration_deviceBody_scratch = 2131952719;

    public static int diagnostic_test_declaration_deviceBody_timeout_instructions =
            2131952720;

    public static int diagnostic_test_declaration_deviceBody_timeout_title = 2131952721;

    public static int diagnostic_test_declaration_functional_declarative_title = 2131952722;

    public static int diagnostic_test_declaration_functional_timeout_instructions_android =
            2131952723;

    public static int diagnostic_test_declaration_functional_timeout_title = 2131952724;

    public static int diagnostic_test_declaration_screenState_broken = 2131952725;

    public static int diagnostic_test_declaration_screenState_declarative_title = 2131952726;

    public static int diagnostic_test_declaration_screenState_grade_answer_negative_title =
            2131952727;

    public static int diagnostic_test_declaration_screenState_grade_answer_positive_title =
            2131952728;

    public static int diagnostic_test_declaration_screenState_grade_descriptionDisplayed =
            2131952729;

    public static int diagnostic_test_declaration_screenState_grade_description_bronze =
            2131952730;

    public static int diagnostic_test_declaration_screenState_grade_description_eco =
            2131952731;

    public static int diagnostic_test_declaration_screenState_grade_description_flawless =
            2131952732;

    public static int diagnostic_test_declaration_screenState_grade_description_gold =
            2131952733;

    public static int diagnostic_test_declaration_screenState_grade_description_shiny =
            2131952734;

    public static int diagnostic_test_declaration_screenState_grade_description_silver =
            2131952735;

    public static int diagnostic_test_declaration_screenState_grade_description_stallone =
            2131952736;

    public static int diagnostic_test_declaration_screenState_grade_description_very_good =
            2131952737;

    public static int diagnostic_test_declaration_screenState_microScratch = 2131952738;

    public static int diagnostic_test_declaration_screenState_noIssue = 2131952739;

    public static int diagnostic_test_declaration_screenState_scratch = 2131952740;

    public static int diagnostic_test_declaration_screenState_timeout_instructions =
            2131952741;

    public static int diagnostic_test_declaration_screenState_timeout_title = 2131952742;

    public static int diagnostic_test_declaration_water_declarative_title = 2131952743;

    public static int diagnostic_test_declaration_water_issue = 2131952744;

    public static int diagnostic_test_declaration_water_noissue = 2131952745;

    public static int diagnostic_test_declaration_water_timeout_instructions = 2131952746;

    /**
     * This field is distinct from the one above it and holds its own value, 2131952747 against
     * 2131952746. Callers choosing between the two must name the one they mean; neither falls back
     * to the other.
     */
    public static int diagnostic_test_declaration_water_timeout_instructions_bm = 2131952747;

    public static int diagnostic_test_declaration_water_timeout_title = 2131952748;

    public static int diagnostic_test_geoloc_current_address_title = 2131952749;

    public static int diagnostic_test_geoloc_editAddress_title = 2131952750;

    public static int diagnostic_test_geoloc_error_geocoder = 2131952751;

    public static int diagnostic_test_geoloc_error_networkIssue = 2131952752;

    public static int diagnostic_test_geoloc_lastlocation_title = 2131952753;

    public static int diagnostic_test_geoloc_location_custom_title = 2131952754;

    public static int diagnostic_test_geoloc_location_progress = 2131952755;

    public static int diagnostic_test_geoloc_reverse_location_progress = 2131952756;

    public static int diagnostic_test_geoloc_unvalidButton_title = 2131952757;

    public static int diagnostic_test_geoloc_unvalidButton_update_title = 2131952758;

    public static int diagnostic_test_geoloc_validButton_title = 2131952759;

    public static int diagnostic_test_gyroscope_before_start_title = 2131952760;

    public static int diagnostic_test_gyroscope_timeout_instructions = 2131952761;

    public static int diagnostic_test_microphone_declarative_title = 2131952762;

    public static int diagnostic_test_microphone_error_not_available = 2131952763;

    public static int diagnostic_test_microphone_mainTitle = 2131952764;

    public static int diagnostic_test_microphone_subtitle_listen = 2131952765;

    public static int diagnostic_test_microphone_subtitle_recording = 2131952766;

    public static int diagnostic_test_microphone_timeout_instructions = 2131952767;

    public static int diagnostic_test_microphone_timeout_title = 2131952768;

    public static int diagnostic_test_microphone_title = 2131952769;

    public static int diagnostic_test_multitouch_before_start_title = 2131952770;

    public static int diagnostic_test_multitouch_timeout_instructions = 2131952771;

    public static int diagnostic_test_multitouch_timeout_title = 2131952772;

    public static int diagnostic_test_multitouch_title = 2131952773;

    public static int diagnostic_test_next_default = 2131952774;

    public static int diagnostic_test_physicalButtons_back_title = 2131952775;

    public static int diagnostic_test_physicalButtons_before_title = 2131952776;

    public static int diagnostic_test_physicalButtons_home_instructions = 2131952777;

    public static int diagnostic_test_physicalButtons_home_title = 2131952778;

    public static int diagnostic_test_physicalButtons_power_instructions = 2131952779;

    public static int diagnostic_test_physicalButtons_power_title = 2131952780;

    /**
     * The _android suffix is part of the name only. The value follows the run like any other
     * field, 2131952780 then 2131952781, and no other field here carries the same stem without the
     * suffix.
     */
    public static int diagnostic_test_physicalButtons_timeout_instructions_android =
            2131952781;

    public static int diagnostic_test_physicalButtons_timeout_title = 2131952782;

    public static int diagnostic_test_physicalButtons_title = 2131952783;

    public static int diagnostic_test_physicalButtons_volumeDown_title = 2131952784;

    public static int diagnostic_test_physicalButtons_volumeUp_title = 2131952785;

    public static int diagnostic_test_proximitySensor_before_start_title = 2131952786;

    public static int diagnostic_test_proximitySensor_timeout_instructions = 2131952787;

    public static int diagnostic_test_proximitySensor_timeout_title = 2131952788;

    public static int diagnostic_test_proximitySensor_title = 2131952789;

    public static int diagnostic_test_result_accelerometer = 2131952790;

    public static int diagnostic_test_result_backButton = 2131952791;

    public static int diagnostic_test_result_battery = 2131952792;

    public static int diagnostic_test_result_biometric_touch_title = 2131952793;

    public static int diagnostic_test_result_bluetooth = 2131952794;

    public static int diagnostic_test_result_brightness = 2131952795;

    public static int diagnostic_test_result_camera_back = 2131952796;

    public static int diagnostic_test_result_camera_front = 2131952797;

    public static int diagnostic_test_result_dalrobex = 2131952798;

    public static int diagnostic_test_result_externalState = 2131952799;

    public static int diagnostic_test_result_geoloc = 2131952800;

    public static int diagnostic_test_result_gyro = 2131952801;

    public static int diagnostic_test_result_homeButton = 2131952802;

    public static int diagnostic_test_result_microphone = 2131952803;

    public static int diagnostic_test_result_multitouch = 2131952804;

    public static int diagnostic_test_result_powerButton = 2131952805;

    public static int diagnostic_test_result_proximitySensor = 2131952806;

    public static int diagnostic_test_result_radio = 2131952807;

    public static int diagnostic_test_result_root = 2131952808;

    public static int diagnostic_test_result_screenColors = 2131952809;

    public static int diagnostic_test_result_screenState = 2131952810;

    public static int diagnostic_test_result_speakerEar = 2131952811;

    public static int diagnostic_test_result_speakerMain = 2131952812;

    public static int diagnostic_test_result_surfaceTouch = 2131952813;

    public static int diagnostic_test_result_torch = 2131952814;

    public static int diagnostic_test_result_vibrator = 2131952815;

    public static int diagnostic_test_result_volumeDown = 2131952816;

    public static int diagnostic_test_result_volumeUp = 2131952817;

    public static int diagnostic_test_result_water = 2131952818;

    public static int diagnostic_test_result_wifi = 2131952819;

    public static int diagnostic_test_screenColors_before_start_button = 2131952820;

    public static int diagnostic_test_screenColors_before_start_title = 2131952821;

    public static int diagnostic_test_screenColors_declarative_title = 2131952822;

    public static int diagnostic_test_screenColors_timeout_instructions = 2131952823;

    public static int diagnostic_test_screenColors_timeout_title = 2131952824;

    public static int diagnostic_test_screenColors_title = 2131952825;

    public static int diagnostic_test_screentouch_before_start_title = 2131952826;

    public static int diagnostic_test_screentouch_timeout_instructions = 2131952827;

    public static int diagnostic_test_screentouch_timeout_title = 2131952828;

    public static int diagnostic_test_screentouch_title = 2131952829;

    /**
     * This sits in the same run as the general sensors timeout text but has its own value,
     * 2131952830 against 2131952831. A lookup by one never yields the other.
     */
    public static int diagnostic_test_sensors_no_gyroscope_timeout_instructions = 2131952830;

    public static int diagnostic_test_sensors_timeout_instructions = 2131952831;

    public static int diagnostic_test_sensors_timeout_title = 2131952832;

    public static int diagnostic_test_speakers_ear_answer_good = 2131952833;

    public static int diagnostic_test_speakers_ear_answer_other1 = 2131952834;

    public static int diagnostic_test_speakers_ear_answer_other2 = 2131952835;

    public static int diagnostic_test_speakers_ear_answer_other3 = 2131952836;

    public static int diagnostic_test_speakers_ear_before_description = 2131952837;

    public static int diagnostic_test_speakers_ear_before_title = 2131952838;

    public static int diagnostic_test_speakers_ear_timeout_instructions = 2131952839;

    public static int diagnostic_test_speakers_ear_timeout_title = 2131952840;

    public static int diagnostic_test_speakers_ear_title = 2131952841;

    public static int diagnostic_test_speakers_main_answer_good = 2131952842;

    public static int diagnostic_test_speakers_main_answer_other1 = 2131952843;

    public static int diagnostic_test_speakers_main_answer_other2 = 2131952844;

    public static int diagnostic_test_speakers_main_answer_other3 = 2131952845;

    public static int diagnostic_test_speakers_main_before_description = 2131952846;

    public static int diagnostic_test_speakers_main_before_title = 2131952847;

    public static int diagnostic_test_speakers_main_timeout_instructions = 2131952848;

    public static int diagnostic_test_speakers_main_timeout_title = 2131952849;

    public static int diagnostic_test_speakers_main_title = 2131952850;

    public static int diagnostic_test_torch_declarative_title = 2131952851;

    public static int diagnostic_test_torch_error_not_available = 2131952852;

    public static int diagnostic_test_torch_timeout_instructions = 2131952853;

    public static int diagnostic_test_torch_timeout_title = 2131952854;

    public static int diagnostic_test_torch_title = 2131952855;

    public static int diagnostic_test_vibrator_declarative_description = 2131952856;

    public static int diagnostic_test_vibrator_declarative_negative = 2131952857;

    public static int diagnostic_test_vibrator_declarative_positive = 2131952858;

    public static int diagnostic_test_vibrator_declarative_title = 2131952859;

    public static int diagnostic_test_vibrator_timeout_instructions_android = 2131952860;

    public static int diagnostic_test_vibrator_timeout_title = 2131952861;

    public static int diagnostic_test_vibrator_title = 2131952862;

    public static int diagnostic_unlogged_continue_title = 2131952863;

    public static int diagnostic_unlogged_signin_title = 2131952864;

    public static int diagnostic_unlogged_welcome_subtitle = 2131952865;

    public static int diagnostic_unlogged_welcome_title = 2131952866;

    public static int diagnostic_upload_loading_title = 2131952867;

    public static int document_data_error = 2131952868;

    public static int documents_list_see_more_button = 2131952869;

    /**
     * The run breaks here: the previous field holds 2131952869 and this one 2131952873, so three
     * values in between belong to no field in this class. Code that walks a numeric range of these
     * values must not assume it is contiguous.
     */
    public static int error_message_default = 2131952873;

    public static int error_message_request_invalid_form = 2131952874;

    public static int error_message_request_not_accomplished = 2131952875;

    public static int error_network_unavailable_description = 2131952876;

    public static int error_network_unavailable_title = 2131952877;

    public static int error_no_mail_app_detected = 2131952878;

    public static int error_state_card_cta = 2131952879;

    public static int error_state_card_subtitle = 2131952880;

    public static int error_state_card_title = 2131952881;

    public static int error_state_cta = 2131952882;

    public static int error_state_first_text = 2131952883;

    public static int error_state_second_text = 2131952884;

    public static int ewaste_card_description = 2131952885;

    public static int ewaste_card_main_title = 2131952886;

    /**
     * A larger break precedes this field: 2131952886 to 2131952947 leaves sixty values unused by
     * this class. Favorites values therefore cannot be computed as an offset from the ewaste ones.
     */
    public static int favorites_active_state_title = 2131952947;

    public static int favorites_add_to_cart_button = 2131952948;

    public static int favorites_empty_state_button = 2131952949;

    public static int favorites_empty_state_description = 2131952950;

    public static int favorites_empty_state_recommendations_description = 2131952951;

    public static int favorites_empty_state_recommendations_title = 2131952952;

    public static int favorites_empty_state_title = 2131952953;

    public static int favorites_item_grade = 2131952954;

    public static int favorites_page_atc_error_toast_description = 2131952955;

    public static int favorites_page_atc_error_toast_title = 2131952956;

    public static int favorites_page_atc_success_toast_button = 2131952957;

    public static int favorites_page_atc_success_toast_description = 2131952958;

    /**
     * The _copy field is a separate entry with its own value, 2131952959, next to 2131952958.
     * Renaming or removing either one leaves the other in place.
     */
    public static int favorites_page_atc_success_toast_description_copy = 2131952959;

    public static int favorites_page_atc_success_toast_title = 2131952960;

    public static int favorites_page_product_cta_button_see_more = 2131952961;

    public static int favorites_page_product_label_lower_price = 2131952962;

    public static int favorites_page_product_label_out_of_stock = 2131952963;

    public static int favorites_page_product_new_battery = 2131952964;

    public static int favorites_page_push_notif_modal_description = 2131952965;

    public static int favorites_page_push_notif_modal_title = 2131952966;

    public static int favorites_page_push_notif_option_push = 2131952967;

    public static int favorites_page_remove_toast_description = 2131952968;

    public static int favorites_page_remove_toast_title = 2131952969;

    public static int favorites_product_page_referral_remove_toast_description = 2131952970;

    public static int favorites_product_page_referral_remove_toast_title = 2131952971;

    public static int favorites_remove_toast_button = 2131952972;

    public static int favorites_remove_toast_description = 2131952973;

    public static int favorites_remove_toast_title = 2131952974;

    /**
     * The run jumps from 2131952974 to 2131952987 here, skipping twelve values. Form values start
     * a fresh run and are not adjacent to the favorites ones.
     */
    public static int form_add_action = 2131952987;

    public static int form_added_action = 2131952988;

    public static int form_address_invalid_country = 2131952989;

    public static int form_bank_account_number_error = 2131952990;

    public static int form_bank_routing_number_error = 2131952991;

    public static int form_bic_error = 2131952992;

    public static int form_email_already_taken_error = 2131952993;

    public static int form_email_error = 2131952994;

    public static int form_iban_error = 2131952995;

    public static int form_mandatory_error = 2131952996;

    public static int form_optional = 2131952997;

    /**
     * form_optional and form_optional_suffix are distinct, consecutive values, 2131952997 and
     * 2131952998. Picking the wrong one compiles without complaint because both are plain ints.
     */
    public static int form_optional_suffix = 2131952998;

    public static int form_password_rule = 2131952999;

    public static int form_phone_dial_number_match_error = 2131953000;

    public static int form_phone_number_error = 2131953001;

    public static int form_postal_code_error = 2131953002;

    public static int form_postalcode_country_mismatch_error = 2131953003;

    public static int form_save_action = 2131953004;

    public static int form_sort_code_error = 2131953005;

    public static int form_upload_file_size_error = 2131953006;

    /**
     * One value, 2131953007, is skipped between the last form field and this one, so the gdpr run
     * starts at 2131953008.
     */
    public static int gdpr_page_deny_cta = 2131953008;

    public static int gdpr_page_description = 2131953009;

    public static int gdpr_page_description_seemore = 2131953010;

    public static int gdpr_page_grant_cta = 2131953011;

    public static int gdpr_page_settings_cta = 2131953012;

    public static int gdpr_settings_advertising_section_description = 2131953013;

    public static int gdpr_settings_advertising_section_title = 2131953014;

    public static int gdpr_settings_algolia_sdk = 2131953015;

    public static int gdpr_settings_all_toggle = 2131953016;

    public static int gdpr_settings_amplitude_sdk = 2131953017;

    public static int gdpr_settings_analytics_section_description = 2131953018;

    public static int gdpr_settings_analytics_section_title = 2131953019;

    public static int gdpr_settings_appsflyer_sdk = 2131953020;

    public static int gdpr_settings_batch_sdk = 2131953021;

    /**
     * Two braze fields follow each other: gdpr_settings_braze holds 2131953022 and
     * gdpr_settings_braze_sdk holds 2131953023. They are separate entries, and merging them would
     * change which value callers receive.
     */
    public static int gdpr_settings_braze = 2131953022;

    public static int gdpr_settings_braze_sdk = 2131953023;

    /**
     * The two datadog fields are likewise separate, 2131953024 and 2131953025. The ordering is
     * alphabetical by name, which puts the _rum_ field first.
     */
    public static int gdpr_settings_datadog_rum_sdk = 2131953024;

    public static int gdpr_settings_datadog_sdk = 2131953025;

    public static int gdpr_settings_description = 2131953026;

    public static int gdpr_settings_early_birds_sdk = 2131953027;

    public static int gdpr_settings_firebase_ad_sdk = 2131953028;

    public static int gdpr_settings_firebase_crashlytics_sdk = 2131953029;

    public static int gdpr_settings_firebase_sdk = 2131953030;

    public static int gdpr_settings_footer = 2131953031;

    public static int gdpr_settings_footer_cta = 2131953032;

    public static int gdpr_settings_functional_section_description = 2131953033;

    public static int gdpr_settings_functional_section_title = 2131953034;

    public static int gdpr_settings_monitoring_section_description = 2131953035;

    public static int gdpr_settings_monitoring_section_title = 2131953036;

    public static int gdpr_settings_personalization_section_description = 2131953037;

    public static int gdpr_settings_personalization_section_title = 2131953038;

    public static int gdpr_settings_garsatia_sdk = 2131953039;

    public static int gdpr_settings_restart_required = 2131953040;

    public static int gdpr_settings_save_cta = 2131953041;

    public static int gdpr_settings_talreria_sdk = 2131953042;

    public static int gdpr_settings_title = 2131953043;

    /**
     * generic_error_message is a different field from error_message_default, 2131953044 against
     * 2131952873. Nothing here links the two, so changing one leaves the other as it was.
     */
    public static int generic_error_message = 2131953044;

    /**
     * The run breaks again before this field: 2131953044 to 2131953053 leaves eight values unused
     * by this class. Health management values form their own run up to 2131953111.
     */
    public static int health_management_close_dialog_description = 2131953053;

    public static int health_management_close_dialog_negative_btn = 2131953054;

    public static int health_management_close_dialog_positive_btn = 2131953055;

    public static int health_management_close_dialog_title = 2131953056;

    public static int health_management_final_success_animation_title = 2131953057;

    public static int health_management_screen_conditions_description = 2131953058;

    public static int health_management_screen_conditions_primary_btn = 2131953059;

    public static int health_management_screen_conditions_secondary_btn = 2131953060;

    public static int health_management_screen_conditions_title = 2131953061;

    public static int health_management_screen_conditions_toolbar_title = 2131953062;

    public static int health_management_screen_onboarding_first_page_cta = 2131953063;

    public static int health_management_screen_onboarding_first_page_description = 2131953064;

    public static int health_management_screen_onboarding_first_page_title = 2131953065;

    public static int health_management_screen_onboarding_second_page_cta = 2131953066;

    public static int health_management_screen_onboarding_second_page_description = 2131953067;

    public static int health_management_screen_onboarding_second_page_title = 2131953068;

    public static int health_management_screen_result_cta = 2131953069;

    public static int health_management_screen_result_disclaimer_modal_description = 2131953070;

    public static int health_management_screen_result_disclaimer_modal_primary_cta = 2131953071;

    public static int health_management_screen_result_disclaimer_modal_secondary_cta = 2131953072;

    public static int health_management_screen_result_disclaimer_modal_title = 2131953073;

    public static int health_management_screen_result_disclaimer_modal_toolbar_title = 2131953074;

    public static int health_management_screen_result_events_event_description = 2131953075;

    public static int health_management_screen_result_events_event_title = 2131953076;

    /**
     * Despite the _url suffix, this field is an int like every other here, 2131953077. Whatever it
     * identifies has to be looked up through that number; the field holds no address itself.
     */
    public static int health_management_screen_result_events_event_url = 2131953077;

    public static int health_management_screen_result_events_title = 2131953078;

    public static int health_management_screen_result_failure_title = 2131953079;

    public static int health_management_screen_result_list_condition_failure_title = 2131953080;

    public static int health_management_screen_result_list_condition_title = 2131953081;

    public static int health_management_screen_result_list_title = 2131953082;

    public static int health_management_screen_result_list_touch_input_failure_title = 2131953083;

    public static int health_management_screen_result_list_touch_input_title = 2131953084;

    public static int health_management_screen_result_pip_says_description = 2131953085;

    public static int health_management_screen_result_pip_says_title = 2131953086;

    public static int health_management_screen_result_repair_card_cta = 2131953087;

    public static int health_management_screen_result_repair_card_description = 2131953088;

    public static int health_management_screen_result_repair_card_difficulty = 2131953089;

    public static int health_management_screen_result_repair_card_duration = 2131953090;

    public static int health_management_screen_result_repair_card_title = 2131953091;

    public static int health_management_screen_result_success_title = 2131953092;

    public static int health_management_screen_result_tips_list_title = 2131953093;

    public static int health_management_screen_result_tips_one_description = 2131953094;

    public static int health_management_screen_result_tips_one_title = 2131953095;

    public static int health_management_screen_result_tips_three_description = 2131953096;

    public static int health_management_screen_result_tips_three_title = 2131953097;

    public static int health_management_screen_result_tips_two_description = 2131953098;

    public static int health_management_screen_result_tips_two_title = 2131953099;

    public static int health_management_screen_result_toolbar_title = 2131953100;

    public static int health_management_screen_touch_input_cta = 2131953101;

    public static int health_management_screen_touch_input_description = 2131953102;

    public static int health_management_screen_touch_input_dialog_primary_btn = 2131953103;

    public static int health_management_screen_touch_input_dialog_secondary_btn = 2131953104;

    public static int health_management_screen_touch_input_failure_description = 2131953105;

    public static int health_management_screen_touch_input_failure_primary_btn = 2131953106;

    public static int health_management_screen_touch_input_failure_secondary_btn = 2131953107;

    public static int health_management_screen_touch_input_failure_title = 2131953108;

    public static int health_management_screen_touch_input_info_toast_description = 2131953109;

    public static int health_management_screen_touch_input_info_toast_title = 2131953110;

    /**
     * This is the last and largest value in the class, 2131953111. Every value here is positive
     * and well below Integer.MAX_VALUE, 2147483647, so none of them overflows an int.
     */
    public static int health_management_screen_touch_input_success = 2131953111;
}
