package app.resources10;

// Public static int identifiers of string resources.
public abstract class StringResourceIds {
    /**
     * Values rise by one per field in the same order as the names sort alphabetically, so a new
     * entry placed out of order breaks that pairing between name and value. The fields are static
     * but not final, so they are not compile-time constants. Code that reads them gets the current
     * value at run time, and they cannot serve as case labels in a switch.
     */
    public static int about_buyback_general_conditions_title = 2131951647;

    public static int about_buyback_general_conditions_url = 2131951648;

    public static int about_data_protection_title = 2131951649;

    public static int about_data_protection_url = 2131951650;

    public static int about_legal_mentions_title = 2131951651;

    public static int about_privacy_settings_title = 2131951652;

    public static int about_sales_general_conditions_title = 2131951653;

    public static int about_sales_general_conditions_url = 2131951654;

    public static int about_terms_of_service_title = 2131951655;

    public static int about_terms_of_service_url = 2131951656;

    public static int about_version = 2131951657;

    public static int account_my_profile_title = 2131951658;

    public static int address_fields_company_hidden = 2131951659;

    public static int address_fields_street_2_hidden = 2131951660;

    public static int address_finder_textfield_hint = 2131951661;

    /**
     * The sequence skips 2131951662 here. Nothing in this class maps that value, so lookups
     * expecting an unbroken run must not assume one.
     */
    public static int app_icon_category_colors_title = 2131951663;

    public static int app_icon_category_special_edition_title = 2131951664;

    public static int app_icon_picker_description = 2131951665;

    public static int app_icon_picker_title = 2131951666;

    public static int app_icon_toast_change_success_description = 2131951667;

    public static int app_icon_toast_change_success_title = 2131951668;

    /**
     * The sequence skips 2131951669 between the app icon entries and this block.
     */
    public static int app_update_modal_description = 2131951670;

    public static int app_update_modal_primary_btn = 2131951671;

    public static int app_update_modal_title = 2131951672;

    /**
     * Ten values, 2131951673 through 2131951682, are absent before this entry. A range check
     * across the whole table would wrongly include them.
     */
    public static int bug_report_modal_button_title = 2131951683;

    public static int bug_report_modal_description_label = 2131951684;

    public static int bug_report_modal_issue_information_button_title = 2131951685;

    public static int bug_report_modal_issue_information_description = 2131951686;

    public static int bug_report_modal_issue_information_title = 2131951687;

    public static int bug_report_modal_screenshot_edition_button_title = 2131951688;

    public static int bug_report_modal_screenshot_edition_description = 2131951689;

    public static int bug_report_modal_screenshot_edition_title = 2131951690;

    public static int bug_report_modal_title = 2131951691;

    public static int bug_report_notification_success_message = 2131951692;

    public static int bug_report_notification_success_title = 2131951693;

    /**
     * From here through the last field the values run without gaps. For example, this field holds
     * 2131951694, and the final field holds 2131951954, which is 260 further on.
     */
    public static int buyback_aftersale_cancel = 2131951694;

    public static int buyback_aftersale_deposit = 2131951695;

    public static int buyback_aftersale_description = 2131951696;

    public static int buyback_aftersale_old_device_key = 2131951697;

    public static int buyback_aftersale_refurbishers = 2131951698;

    public static int buyback_aftersale_ship = 2131951699;

    public static int buyback_aftersale_skip = 2131951700;

    public static int buyback_aftersale_start = 2131951701;

    public static int buyback_aftersale_subtitle = 2131951702;

    public static int buyback_aftersale_title = 2131951703;

    public static int buyback_categories_estimated_price_audio = 2131951704;

    public static int buyback_categories_estimated_price_gaming_console = 2131951705;

    public static int buyback_categories_estimated_price_macbook = 2131951706;

    public static int buyback_categories_estimated_price_smartphone = 2131951707;

    public static int buyback_categories_estimated_price_tablet = 2131951708;

    public static int buyback_confirmation_info_block_message = 2131951709;

    public static int buyback_confirmation_instruction_payment_paragraph = 2131951710;

    public static int buyback_confirmation_instruction_payment_title = 2131951711;

    public static int buyback_confirmation_instruction_print_prepaid_label_paragraph = 2131951712;

    public static int buyback_confirmation_instruction_qr_code_link = 2131951713;

    public static int buyback_confirmation_instruction_qr_code_link_text = 2131951714;

    public static int buyback_confirmation_instruction_qr_code_paragraph = 2131951715;

    public static int buyback_confirmation_instruction_qr_code_store = 2131951716;

    public static int buyback_confirmation_instruction_qr_code_title = 2131951717;

    public static int buyback_confirmation_instruction_receive_kit_paragraph = 2131951718;

    public static int buyback_confirmation_instruction_receive_kit_title = 2131951719;

    public static int buyback_confirmation_instruction_receive_qr_code_title = 2131951720;

    public static int buyback_confirmation_instruction_ship_item_paragraph = 2131951721;

    public static int buyback_confirmation_instruction_ship_item_title = 2131951722;

    public static int buyback_confirmation_main_title = 2131951723;

    public static int buyback_confirmation_my_sales_link = 2131951724;

    public static int buyback_confirmation_next_steps_title = 2131951725;

    public static int buyback_confirmation_sale_info = 2131951726;

    public static int buyback_confirmation_subtitle_paragraph = 2131951727;

    public static int buyback_description_step_shipping = 2131951728;

    public static int buyback_error_listing_not_found = 2131951729;

    public static int buyback_error_unable_to_process = 2131951730;

    public static int buyback_funnel_appearance_tooltip = 2131951731;

    public static int buyback_funnel_checkbox_step_select_title = 2131951732;

    public static int buyback_home_cta_title = 2131951733;

    public static int buyback_home_faq_cta_title = 2131951734;

    public static int buyback_home_faq_url = 2131951735;

    public static int buyback_home_get_an_offer_content = 2131951736;

    public static int buyback_home_get_an_offer_title = 2131951737;

    public static int buyback_home_get_paid_content = 2131951738;

    public static int buyback_home_get_paid_title = 2131951739;

    public static int buyback_home_ship_for_free_content = 2131951740;

    public static int buyback_home_ship_for_free_title = 2131951741;

    public static int buyback_home_subtitle = 2131951742;

    public static int buyback_home_title = 2131951743;

    public static int buyback_kyc_banking_header = 2131951744;

    public static int buyback_kyc_banking_title = 2131951745;

    public static int buyback_kyc_can_be_sent_later = 2131951746;

    public static int buyback_kyc_completed = 2131951747;

    public static int buyback_kyc_shipping_mode_header = 2131951748;

    public static int buyback_kyc_shipping_mode_title = 2131951749;

    public static int buyback_kyc_summary_bank_id = 2131951750;

    public static int buyback_kyc_summary_conditions = 2131951751;

    public static int buyback_kyc_summary_conditions_placeholder = 2131951752;

    public static int buyback_kyc_summary_confirm_action = 2131951753;

    public static int buyback_kyc_summary_header = 2131951754;

    public static int buyback_kyc_summary_information = 2131951755;

    public static int buyback_kyc_summary_personal_id = 2131951756;

    public static int buyback_kyc_summary_shipping_mode = 2131951757;

    public static int buyback_kyc_summary_title = 2131951758;

    public static int buyback_kyc_user_identity_title = 2131951759;

    public static int buyback_kyc_user_info_header = 2131951760;

    public static int buyback_my_sales_address_from = 2131951761;

    public static int buyback_my_sales_address_to = 2131951762;

    public static int buyback_my_sales_bank_details_bank_step_toast_content = 2131951763;

    public static int buyback_my_sales_bank_details_bank_step_toast_title = 2131951764;

    public static int buyback_my_sales_bank_details_driving_license_description = 2131951765;

    public static int buyback_my_sales_bank_details_driving_license_hint = 2131951766;

    public static int buyback_my_sales_bank_details_driving_license_info_description = 2131951767;

    public static int buyback_my_sales_bank_details_driving_license_info_title = 2131951768;

    public static int buyback_my_sales_bank_details_driving_license_label = 2131951769;

    public static int buyback_my_sales_bank_details_driving_license_title = 2131951770;

    /**
     * The ids themselves carry no text. Long names such as this one only select an entry, so
     * renaming a field changes no stored value.
     */
    public static int buyback_my_sales_bank_details_identity_verification_choice_driving_license_number = 2131951771;

    public static int buyback_my_sales_bank_details_identity_verification_choice_ssn_number = 2131951772;

    public static int buyback_my_sales_bank_details_identity_verification_choices_title = 2131951773;

    public static int buyback_my_sales_bank_details_identity_verification_description = 2131951774;

    public static int buyback_my_sales_bank_details_identity_verification_info_description = 2131951775;

    public static int buyback_my_sales_bank_details_identity_verification_info_title = 2131951776;

    public static int buyback_my_sales_bank_details_identity_verification_title = 2131951777;

    public static int buyback_my_sales_bank_details_modal_bank_step_description = 2131951778;

    public static int buyback_my_sales_bank_details_modal_bank_step_preview_description = 2131951779;

    public static int buyback_my_sales_bank_details_modal_driving_license_view_preview_description = 2131951780;

    public static int buyback_my_sales_bank_details_modal_driving_license_view_preview_value = 2131951781;

    public static int buyback_my_sales_bank_details_modal_identity_title = 2131951782;

    public static int buyback_my_sales_bank_details_modal_intro_step_bank_title = 2131951783;

    public static int buyback_my_sales_bank_details_modal_intro_step_not_required_label = 2131951784;

    public static int buyback_my_sales_bank_details_modal_intro_step_required_label = 2131951785;

    public static int buyback_my_sales_bank_details_modal_intro_step_sub_title = 2131951786;

    public static int buyback_my_sales_bank_details_modal_intro_step_title = 2131951787;

    public static int buyback_my_sales_bank_details_modal_intro_title = 2131951788;

    public static int buyback_my_sales_bank_details_modal_personal_info_description = 2131951789;

    public static int buyback_my_sales_bank_details_modal_personal_info_subtitle = 2131951790;

    public static int buyback_my_sales_bank_details_modal_personal_info_title = 2131951791;

    public static int buyback_my_sales_bank_details_modal_ssn_title = 2131951792;

    public static int buyback_my_sales_bank_details_modal_ssn_view_description = 2131951793;

    public static int buyback_my_sales_bank_details_modal_ssn_view_info_description = 2131951794;

    public static int buyback_my_sales_bank_details_modal_ssn_view_info_title = 2131951795;

    public static int buyback_my_sales_bank_details_modal_ssn_view_preview_description = 2131951796;

    public static int buyback_my_sales_bank_details_modal_ssn_view_preview_value = 2131951797;

    public static int buyback_my_sales_bank_details_ssn_hint = 2131951798;

    public static int buyback_my_sales_chat_auto_message = 2131951799;

    public static int buyback_my_sales_chat_date_today = 2131951800;

    public static int buyback_my_sales_chat_empty_description = 2131951801;

    public static int buyback_my_sales_chat_error_message_not_sent = 2131951802;

    public static int buyback_my_sales_chat_input_message_hint = 2131951803;

    public static int buyback_my_sales_chat_title = 2131951804;

    public static int buyback_my_sales_counteroffer_modal_accept = 2131951805;

    public static int buyback_my_sales_counteroffer_modal_comment_title = 2131951806;

    public static int buyback_my_sales_counteroffer_modal_confirm_delay = 2131951807;

    public static int buyback_my_sales_counteroffer_modal_confirm_description = 2131951808;

    public static int buyback_my_sales_counteroffer_modal_confirm_reject = 2131951809;

    public static int buyback_my_sales_counteroffer_modal_confirm_title = 2131951810;

    public static int buyback_my_sales_counteroffer_modal_description = 2131951811;

    public static int buyback_my_sales_counteroffer_modal_name = 2131951812;

    public static int buyback_my_sales_counteroffer_modal_no_match = 2131951813;

    public static int buyback_my_sales_counteroffer_modal_reason = 2131951814;

    public static int buyback_my_sales_counteroffer_modal_reject = 2131951815;

    public static int buyback_my_sales_counteroffer_modal_title = 2131951816;

    public static int buyback_my_sales_counteroffer_modal_toast_accept_content = 2131951817;

    public static int buyback_my_sales_counteroffer_modal_toast_accept_title = 2131951818;

    public static int buyback_my_sales_counteroffer_modal_toast_reject_content = 2131951819;

    public static int buyback_my_sales_counteroffer_modal_toast_reject_title = 2131951820;

    public static int buyback_my_sales_counteroffer_modal_what_get_help = 2131951821;

    public static int buyback_my_sales_counteroffer_modal_what_get_help_url = 2131951822;

    public static int buyback_my_sales_counteroffer_modal_what_next = 2131951823;

    public static int buyback_my_sales_counteroffer_modal_what_next_title = 2131951824;

    public static int buyback_my_sales_date_of_birth = 2131951825;

    public static int buyback_my_sales_details_assessment_title = 2131951826;

    public static int buyback_my_sales_details_order_id = 2131951827;

    public static int buyback_my_sales_details_price = 2131951828;

    public static int buyback_my_sales_details_refurbisher = 2131951829;

    public static int buyback_my_sales_details_sale_info_title = 2131951830;

    public static int buyback_my_sales_documents_title = 2131951831;

    public static int buyback_my_sales_empty_content = 2131951832;

    public static int buyback_my_sales_empty_title = 2131951833;

    public static int buyback_my_sales_follow_my_sales = 2131951834;

    public static int buyback_my_sales_more_details = 2131951835;

    public static int buyback_my_sales_parcel_number = 2131951836;

    public static int buyback_my_sales_qr_code = 2131951837;

    public static int buyback_my_sales_sale_voucher = 2131951838;

    public static int buyback_my_sales_ship_item_close = 2131951839;

    public static int buyback_my_sales_ship_item_delete_data_help_center = 2131951840;

    public static int buyback_my_sales_ship_item_google_help_center = 2131951841;

    public static int buyback_my_sales_ship_item_icloud_help_center = 2131951842;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_backup_link = 2131951843;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_first_paragraph = 2131951844;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_google_link = 2131951845;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_icloud_link = 2131951846;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_second_paragraph = 2131951847;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_title = 2131951848;

    public static int buyback_my_sales_ship_item_personal_data_step_checkbox_description = 2131951849;

    public static int buyback_my_sales_ship_item_personal_data_step_checkbox_label = 2131951850;

    public static int buyback_my_sales_ship_item_personal_data_step_photo_checkbox_description = 2131951851;

    public static int buyback_my_sales_ship_item_personal_data_step_photo_checkbox_label = 2131951852;

    public static int buyback_my_sales_ship_item_personal_data_step_sub_title = 2131951853;

    public static int buyback_my_sales_ship_item_personal_data_step_title = 2131951854;

    public static int buyback_my_sales_ship_item_personal_data_step_title_secondary = 2131951855;

    public static int buyback_my_sales_ship_item_shipping_step_carrier_title = 2131951856;

    public static int buyback_my_sales_ship_item_shipping_step_kit_not_received_link = 2131951857;

    public static int buyback_my_sales_ship_item_shipping_step_other_options = 2131951858;

    public static int buyback_my_sales_ship_item_shipping_step_own_packaging_first_paragraph = 2131951859;

    public static int buyback_my_sales_ship_item_shipping_step_own_packaging_title = 2131951860;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_email = 2131951861;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_first_paragraph = 2131951862;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_info = 2131951863;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_second_paragraph = 2131951864;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_title = 2131951865;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_qr_code_label_first_paragraph = 2131951866;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_qr_code_label_title = 2131951867;

    public static int buyback_my_sales_ship_item_shipping_step_qr_code_block_title = 2131951868;

    public static int buyback_my_sales_ship_item_shipping_step_qr_code_label = 2131951869;

    public static int buyback_my_sales_ship_item_shipping_step_separator = 2131951870;

    public static int buyback_my_sales_ship_item_shipping_step_shipping_address_title = 2131951871;

    public static int buyback_my_sales_ship_item_shipping_step_title = 2131951872;

    public static int buyback_my_sales_ship_item_shipping_step_toast_success = 2131951873;

    public static int buyback_my_sales_shipping_info_title = 2131951874;

    public static int buyback_my_sales_shipping_label = 2131951875;

    public static int buyback_my_sales_shipping_mode = 2131951876;

    public static int buyback_my_sales_shipping_qr_code = 2131951877;

    public static int buyback_my_sales_start_selling_button = 2131951878;

    public static int buyback_no_offer_content = 2131951879;

    public static int buyback_no_offer_cta = 2131951880;

    public static int buyback_no_offer_recycling_about = 2131951881;

    public static int buyback_no_offer_recycling_cta = 2131951882;

    public static int buyback_no_offer_recycling_description = 2131951883;

    public static int buyback_no_offer_recycling_partner = 2131951884;

    public static int buyback_no_offer_recycling_partner_helper = 2131951885;

    public static int buyback_no_offer_recycling_subtitle = 2131951886;

    public static int buyback_no_offer_recycling_title = 2131951887;

    public static int buyback_no_offer_subtitle = 2131951888;

    public static int buyback_no_offer_title = 2131951889;

    public static int buyback_offer_accept_cta = 2131951890;

    public static int buyback_offer_calculation_cta_title = 2131951891;

    public static int buyback_offer_data_is_safe_content = 2131951892;

    public static int buyback_offer_data_is_safe_subtitle = 2131951893;

    public static int buyback_offer_data_is_safe_title = 2131951894;

    public static int buyback_offer_description_device = 2131951895;

    public static int buyback_offer_description_price = 2131951896;

    public static int buyback_offer_error_content = 2131951897;

    public static int buyback_offer_error_cta = 2131951898;

    public static int buyback_offer_error_title = 2131951899;

    public static int buyback_offer_ewaste_content = 2131951900;

    public static int buyback_offer_ewaste_title_audio = 2131951901;

    public static int buyback_offer_ewaste_title_gaming_console = 2131951902;

    public static int buyback_offer_ewaste_title_macbook = 2131951903;

    public static int buyback_offer_ewaste_title_smartphone = 2131951904;

    public static int buyback_offer_ewaste_title_tablet = 2131951905;

    public static int buyback_offer_how_price_are_calculated_content = 2131951906;

    public static int buyback_offer_how_price_are_calculated_title = 2131951907;

    public static int buyback_offer_info_title = 2131951908;

    public static int buyback_offer_loading_title = 2131951909;

    public static int buyback_offer_order_details_title = 2131951910;

    public static int buyback_offer_step_finish_shopping_content = 2131951911;

    public static int buyback_offer_step_finish_shopping_title = 2131951912;

    public static int buyback_offer_step_get_cash_content = 2131951913;

    public static int buyback_offer_step_get_cash_title = 2131951914;

    public static int buyback_offer_step_ship_item_content = 2131951915;

    public static int buyback_offer_step_ship_item_cta = 2131951916;

    public static int buyback_offer_step_ship_item_title = 2131951917;

    public static int buyback_offer_steps_title = 2131951918;

    public static int buyback_offer_subtitle = 2131951919;

    public static int buyback_offer_title_price = 2131951920;

    public static int buyback_post_purchase_cta = 2131951921;

    public static int buyback_post_purchase_description = 2131951922;

    public static int buyback_post_purchase_title = 2131951923;

    public static int buyback_post_purchase_title_placeholder = 2131951924;

    public static int buyback_question_step_shipping = 2131951925;

    public static int buyback_recycling_confirmation_close_cta = 2131951926;

    public static int buyback_recycling_confirmation_description = 2131951927;

    public static int buyback_recycling_confirmation_description_bis = 2131951928;

    public static int buyback_recycling_confirmation_next_steps_data_description = 2131951929;

    public static int buyback_recycling_confirmation_next_steps_data_link = 2131951930;

    public static int buyback_recycling_confirmation_next_steps_drop_off = 2131951931;

    public static int buyback_recycling_confirmation_next_steps_drop_off_link = 2131951932;

    public static int buyback_recycling_confirmation_next_steps_la_poste = 2131951933;

    public static int buyback_recycling_confirmation_next_steps_la_poste_link = 2131951934;

    public static int buyback_recycling_confirmation_next_steps_pack_description = 2131951935;

    public static int buyback_recycling_confirmation_next_steps_pack_title = 2131951936;

    public static int buyback_recycling_confirmation_next_steps_ship_description = 2131951937;

    public static int buyback_recycling_confirmation_next_steps_ship_title = 2131951938;

    public static int buyback_recycling_confirmation_next_steps_title = 2131951939;

    public static int buyback_recycling_confirmation_print_button_title = 2131951940;

    public static int buyback_recycling_confirmation_title = 2131951941;

    public static int buyback_recycling_delete_data_backup_link_title = 2131951942;

    public static int buyback_recycling_delete_data_description = 2131951943;

    public static int buyback_recycling_delete_data_google_link_title = 2131951944;

    public static int buyback_recycling_delete_data_icloud_link_title = 2131951945;

    public static int buyback_recycling_delete_data_navigation_title = 2131951946;

    public static int buyback_recycling_delete_data_subtitle = 2131951947;

    public static int buyback_recycling_delete_data_title = 2131951948;

    public static int buyback_recycling_funnel_category_smartphone = 2131951949;

    public static int buyback_recycling_funnel_navigation_title = 2131951950;

    public static int buyback_recycling_funnel_title = 2131951951;

    public static int buyback_recycling_loading_congratulations = 2131951952;

    public static int buyback_recycling_loading_info = 2131951953;

    /**
     * This is the highest value declared here. Any bound computed from this table should use
     * 2131951954 as the inclusive maximum and 2131951647 as the minimum.
     */
    public static int buyback_recycling_loading_title = 2131951954;

}
