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

    // String resource IDs for buyback, cart, checkout, common and comparison tool strings.
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * serve as switch case labels, and any code can reassign them at runtime. The values rise in
     * the same order as the declarations.
     */
    public static int buyback_recycling_login = 2131951955;

    public static int buyback_shake_confirmation_cta = 2131951956;

    public static int buyback_shake_email_modal_cta = 2131951957;

    public static int buyback_shake_email_modal_description = 2131951958;

    public static int buyback_shake_email_modal_navigation_title = 2131951959;

    public static int buyback_shake_email_modal_title = 2131951960;

    public static int buyback_shake_home_card_alternative_cta = 2131951961;

    public static int buyback_shake_home_card_current = 2131951962;

    public static int buyback_shake_home_card_new = 2131951963;

    public static int buyback_shake_home_card_promo = 2131951964;

    public static int buyback_shake_modal_alternative_description = 2131951965;

    public static int buyback_shake_modal_alternative_title = 2131951966;

    public static int buyback_shake_modal_description = 2131951967;

    public static int buyback_shake_modal_description_no_promo = 2131951968;

    public static int buyback_shake_modal_other = 2131951969;

    public static int buyback_shake_modal_title = 2131951970;

    public static int buyback_shake_offer_promo_code = 2131951971;

    public static int buyback_shake_reveal_failure_description = 2131951972;

    public static int buyback_shake_reveal_failure_description_no_promo = 2131951973;

    public static int buyback_shake_reveal_failure_title = 2131951974;

    public static int buyback_shake_reveal_for_your = 2131951975;

    public static int buyback_shake_reveal_primary_cta = 2131951976;

    public static int buyback_shake_reveal_promo_code = 2131951977;

    public static int buyback_shake_reveal_secondary_cta = 2131951978;

    public static int buyback_shake_reveal_title = 2131951979;

    public static int buyback_shake_reveal_up_to = 2131951980;

    public static int buyback_swap_aftersale_navigation_title = 2131951981;

    public static int buyback_swap_option_even_less_key = 2131951982;

    public static int buyback_swap_option_modal_assess = 2131951983;

    public static int buyback_swap_option_modal_cancel = 2131951984;

    public static int buyback_swap_option_modal_deposit = 2131951985;

    public static int buyback_swap_option_modal_description = 2131951986;

    public static int buyback_swap_option_modal_offer = 2131951987;

    public static int buyback_swap_option_modal_ship = 2131951988;

    public static int buyback_swap_option_modal_skip = 2131951989;

    public static int buyback_swap_option_modal_start = 2131951990;

    public static int buyback_swap_option_modal_title = 2131951991;

    public static int buyback_swap_option_title = 2131951992;

    public static int buyback_upload_documents_access_photos_action_cancel = 2131951993;

    public static int buyback_upload_documents_access_photos_action_settings = 2131951994;

    public static int buyback_upload_documents_access_photos_explaination_description = 2131951995;

    public static int buyback_upload_documents_access_photos_explaination_title = 2131951996;

    public static int buyback_upload_documents_description = 2131951997;

    public static int buyback_upload_documents_document_title_document_type = 2131951998;

    public static int buyback_upload_documents_input_placeholder = 2131951999;

    public static int buyback_upload_documents_input_placeholder_back = 2131952000;

    public static int buyback_upload_documents_input_placeholder_front = 2131952001;

    public static int buyback_upload_documents_preview_description = 2131952002;

    /**
     * The IDs are not contiguous. The last buyback entry is 2131952002 and this one is 2131952010,
     * leaving a gap of 8. Never derive one ID from another by adding an offset; always read the
     * named field.
     */
    public static int card_incentive_buyback_cta = 2131952010;

    public static int card_incentive_buyback_subtitle = 2131952011;

    public static int card_incentive_buyback_title = 2131952012;

    public static int card_incentive_customer_support_cta = 2131952013;

    public static int card_incentive_customer_support_subtitle = 2131952014;

    public static int card_incentive_customer_support_subtitle_solved_claim = 2131952015;

    public static int card_incentive_customer_support_title = 2131952016;

    public static int card_incentive_customer_support_title_solved_claim = 2131952017;

    /**
     * The numbering jumps again here, from 2131952017 to 2131952020. Neighbouring names in this
     * file do not imply neighbouring values.
     */
    public static int cart_accepted_payment_method_networks = 2131952020;

    public static int cart_accessibility_quantity = 2131952021;

    public static int cart_alert_oney_disabled_title = 2131952022;

    public static int cart_default_shipping = 2131952023;

    public static int cart_earth_day_dialog_primary_cta = 2131952024;

    public static int cart_earth_day_dialog_secondary_cta = 2131952025;

    public static int cart_earth_day_dialog_subtitle = 2131952026;

    public static int cart_earth_day_dialog_success_text = 2131952027;

    public static int cart_earth_day_dialog_success_title = 2131952028;

    public static int cart_earth_day_dialog_title = 2131952029;

    public static int cart_earth_day_dialog_toolbar = 2131952030;

    public static int cart_estimated_tax_pending_title = 2131952031;

    public static int cart_estimated_tax_title = 2131952032;

    public static int cart_express_shipping = 2131952033;

    public static int cart_insurance_option_backup_no_selection_button = 2131952034;

    public static int cart_insurance_option_backup_no_selection_title = 2131952035;

    public static int cart_insurance_option_backup_title = 2131952036;

    public static int cart_insurance_option_no_selection_title = 2131952037;

    public static int cart_oney_status_disabled = 2131952038;

    public static int cart_oney_status_enabled = 2131952039;

    public static int cart_outofstock_add_to_cart_copy = 2131952040;

    public static int cart_outofstock_best_alternative_copy = 2131952041;

    public static int cart_outofstock_condition_placeholder = 2131952042;

    public static int cart_outofstock_item_copy = 2131952043;

    public static int cart_outofstock_no_thanks = 2131952044;

    public static int cart_outofstock_see_more_alternatives_copy = 2131952045;

    public static int cart_outofstock_sold_by_placeholder = 2131952046;

    public static int cart_outofstock_success_banner_message = 2131952047;

    public static int cart_product_add_banner_title = 2131952048;

    public static int cart_product_delete_action = 2131952049;

    public static int cart_product_delete_banner_message = 2131952050;

    public static int cart_product_delete_banner_title = 2131952051;

    public static int cart_product_grade_with_new_battery = 2131952052;

    public static int cart_product_options_buyback_informations = 2131952053;

    public static int cart_product_options_buyback_question = 2131952054;

    public static int cart_product_options_buyback_title = 2131952055;

    public static int cart_product_options_continue_shopping_button = 2131952056;

    public static int cart_product_options_cross_sell_content_block_body = 2131952057;

    public static int cart_product_options_cross_sell_content_block_header = 2131952058;

    public static int cart_product_options_cross_sell_go_to_cart_button = 2131952059;

    public static int cart_product_options_cross_sell_screen_title = 2131952060;

    public static int cart_product_options_cross_sell_section_one_title = 2131952061;

    public static int cart_product_options_cross_sell_section_protection_title = 2131952062;

    public static int cart_product_options_cross_sell_section_two_title_copy = 2131952063;

    public static int cart_product_options_go_to_cart_button = 2131952064;

    public static int cart_product_options_insurance_add_to_cart_button_title = 2131952065;

    public static int cart_product_options_insurance_detail_button = 2131952066;

    public static int cart_product_options_insurance_footer_title = 2131952067;

    public static int cart_product_options_insurance_ignore_button = 2131952068;

    public static int cart_product_options_insurance_ignore_button_delete_action = 2131952069;

    public static int cart_product_options_insurance_ipid_link = 2131952070;

    public static int cart_product_options_insurance_legal_documents = 2131952071;

    public static int cart_product_options_insurance_legal_mentions = 2131952072;

    public static int cart_product_options_insurance_legal_terms_link = 2131952073;

    public static int cart_product_options_insurance_logo_title = 2131952074;

    public static int cart_product_options_insurance_recap_link = 2131952075;

    public static int cart_product_options_insurance_recommended_tag_title = 2131952076;

    public static int cart_product_options_insurance_section_description = 2131952077;

    public static int cart_product_options_insurance_section_error = 2131952078;

    public static int cart_product_options_insurance_section_title = 2131952079;

    public static int cart_product_options_insurance_title = 2131952080;

    public static int cart_product_options_monthly_insurance_tag_title = 2131952081;

    public static int cart_product_options_protection_title = 2131952082;

    public static int cart_product_options_shipping_detail_button = 2131952083;

    public static int cart_product_options_shipping_detail_description = 2131952084;

    public static int cart_product_options_shipping_section_title = 2131952085;

    public static int cart_product_options_shipping_title = 2131952086;

    public static int cart_product_out_of_stock_title = 2131952087;

    public static int cart_product_provided_accessories_label = 2131952088;

    public static int cart_product_swap_reimbursement_title = 2131952089;

    public static int cart_product_swap_tag_title = 2131952090;

    public static int cart_recommendations_description = 2131952091;

    public static int cart_recommendations_title = 2131952092;

    public static int cart_screen_cta = 2131952093;

    public static int cart_screen_empty_cta = 2131952094;

    public static int cart_screen_empty_description = 2131952095;

    public static int cart_screen_empty_title = 2131952096;

    public static int cart_screen_footer_reimburse_title = 2131952097;

    public static int cart_screen_footer_secure_payment_title = 2131952098;

    public static int cart_screen_options_accessibility = 2131952099;

    public static int cart_screen_shipping_info_accessibility = 2131952100;

    public static int cart_screen_total_items_title = 2131952101;

    public static int cart_secure_payment = 2131952102;

    public static int cart_service_fee_dialog_content = 2131952103;

    public static int cart_service_fee_dialog_subtitle = 2131952104;

    public static int cart_service_fee_dialog_title = 2131952105;

    public static int cart_shipping_info = 2131952106;

    public static int cart_shipping_info_title = 2131952107;

    public static int cart_sub_total_title = 2131952108;

    public static int cart_swap_delete_banner_message = 2131952109;

    public static int cart_swap_get_paid_instruction = 2131952110;

    public static int cart_swap_kit_instruction = 2131952111;

    public static int cart_swap_label_instruction = 2131952112;

    public static int cart_swap_only_continue_cta = 2131952113;

    public static int cart_swap_only_explore_store = 2131952114;

    public static int cart_swap_only_new_price_continue = 2131952115;

    public static int cart_swap_only_new_price_description = 2131952116;

    public static int cart_swap_only_new_price_discard = 2131952117;

    public static int cart_swap_only_new_price_title = 2131952118;

    public static int cart_swap_qr_code_instruction = 2131952119;

    public static int cart_swap_ship_instruction = 2131952120;

    public static int cart_swap_trade_in_value = 2131952121;

    public static int cart_title = 2131952122;

    public static int cart_trade_in_dialog_cash_subtitle = 2131952123;

    public static int cart_trade_in_dialog_cash_title = 2131952124;

    public static int cart_trade_in_dialog_kit_subtitle = 2131952125;

    public static int cart_trade_in_dialog_kit_title = 2131952126;

    public static int cart_trade_in_dialog_label_subtitle = 2131952127;

    public static int cart_trade_in_dialog_label_title = 2131952128;

    public static int cart_trade_in_dialog_navigation_title = 2131952129;

    public static int cart_trade_in_dialog_qr_code_subtitle = 2131952130;

    public static int cart_trade_in_dialog_qr_code_title = 2131952131;

    public static int cart_trade_in_dialog_ship_title = 2131952132;

    public static int cart_trade_in_dialog_subtitle = 2131952133;

    public static int cart_trade_in_dialog_subtitle_no_sale = 2131952134;

    public static int cart_trade_in_dialog_title = 2131952135;

    public static int cart_trade_in_dialog_title_no_sale = 2131952136;

    /**
     * These three names are camelCase, while the rest of the file is snake_case. Callers must use
     * each field name exactly as declared. The values continue after a gap, from 2131952136 to
     * 2131952140.
     */
    public static int checkoutServiceOffersCodeButton = 2131952140;

    public static int checkoutServiceOffersCodeHeader = 2131952141;

    public static int checkoutServiceOffersCopyCodeText = 2131952142;

    public static int checkout_action_title = 2131952143;

    public static int checkout_add_billing_address_title = 2131952144;

    public static int checkout_add_shipping_address_title = 2131952145;

    /**
     * The largest jump in the checkout block is here. The previous value is 2131952145 and this
     * one is 2131952168, so 22 values in between have no field in this class.
     */
    public static int checkout_billing_title = 2131952168;

    public static int checkout_delivery_method_dates = 2131952185;

    public static int checkout_delivery_method_multiple_price = 2131952186;

    public static int checkout_delivery_method_multiple_standard_price = 2131952187;

    public static int checkout_delivery_method_single_express_price = 2131952188;

    public static int checkout_delivery_method_single_standard_price = 2131952189;

    public static int checkout_delivery_method_title = 2131952190;

    public static int checkout_delivery_title = 2131952191;

    /**
     * The failure entries (bottom_button through top) sit directly beside the success entries
     * further down, which have matching suffixes. When adding to one group, check the other so
     * both screens keep the same set of lines.
     */
    public static int checkout_failure_bottom_button = 2131952193;

    public static int checkout_failure_bottom_footer = 2131952194;

    public static int checkout_failure_bottom_line1 = 2131952195;

    public static int checkout_failure_bottom_line2 = 2131952196;

    public static int checkout_failure_bottom_line3 = 2131952197;

    public static int checkout_failure_bottom_title = 2131952198;

    public static int checkout_failure_content = 2131952199;

    public static int checkout_failure_title = 2131952200;

    public static int checkout_failure_top = 2131952201;

    public static int checkout_insurance_terms_and_conditions_description_accept_button = 2131952203;

    public static int checkout_insurance_terms_and_conditions_description_cancel_button = 2131952204;

    public static int checkout_insurance_terms_and_conditions_description_insurance_product = 2131952205;

    public static int checkout_insurance_terms_and_conditions_description_status_disclosures = 2131952206;

    public static int checkout_insurance_terms_and_conditions_description_terms_conditions = 2131952207;

    public static int checkout_insurance_terms_and_conditions_toolbar = 2131952208;

    public static int checkout_items_estimated_tax_title = 2131952209;

    public static int checkout_items_service_fee_line = 2131952210;

    public static int checkout_items_tax_title = 2131952211;

    /**
     * The numbering skips from 2131952211 to 2131952217 before this entry.
     */
    public static int checkout_kyc_error_banner_message = 2131952217;

    public static int checkout_kyc_error_banner_title = 2131952218;

    public static int checkout_legal_data_protection = 2131952219;

    public static int checkout_legal_description = 2131952220;

    public static int checkout_legal_terms_of_service = 2131952221;

    public static int checkout_payment_back_cta = 2131952222;

    public static int checkout_payment_items_service_fee_line = 2131952223;

    public static int checkout_payment_items_tax_title = 2131952224;

    public static int checkout_payment_order_summary = 2131952225;

    public static int checkout_payment_order_summary_title = 2131952226;

    public static int checkout_payment_price_title = 2131952227;

    public static int checkout_price_title = 2131952228;

    public static int checkout_price_title_after_trade_in = 2131952229;

    public static int checkout_price_title_with_trade_in = 2131952230;

    public static int checkout_product_not_available_error_message = 2131952231;

    public static int checkout_receipt_billing_address_label = 2131952232;

    public static int checkout_receipt_date_label = 2131952233;

    public static int checkout_receipt_order_number_label = 2131952234;

    public static int checkout_receipt_payment_expiration = 2131952235;

    public static int checkout_receipt_payment_label = 2131952236;

    public static int checkout_receipt_product_delivery = 2131952237;

    public static int checkout_receipt_product_discount_label = 2131952238;

    public static int checkout_receipt_product_grade = 2131952239;

    public static int checkout_receipt_product_insurance_label = 2131952240;

    public static int checkout_receipt_product_merchant = 2131952241;

    public static int checkout_receipt_product_quantity = 2131952242;

    public static int checkout_receipt_product_tax_info_title = 2131952243;

    public static int checkout_receipt_product_tax_title = 2131952244;

    public static int checkout_receipt_product_warranty_label = 2131952245;

    public static int checkout_receipt_shipping_address_label = 2131952246;

    public static int checkout_receipt_title = 2131952247;

    public static int checkout_receipt_total_ht = 2131952248;

    public static int checkout_receipt_total_ttc = 2131952249;

    public static int checkout_result_info_garbage_description = 2131952250;

    public static int checkout_result_info_garbage_quantity = 2131952251;

    public static int checkout_result_info_garbage_title = 2131952252;

    public static int checkout_result_info_interest_title = 2131952253;

    /**
     * This entry starts after a one-value gap (2131952253 to 2131952255). It also opens a group of
     * six service-offer strings that run consecutively to 2131952260.
     */
    public static int checkout_service_offers_verizon_body = 2131952255;

    public static int checkout_service_offers_verizon_button = 2131952256;

    public static int checkout_service_offers_verizon_header = 2131952257;

    public static int checkout_service_offers_verizon_info_block = 2131952258;

    public static int checkout_service_offers_visible_by_verizon_modal_cancel_cta = 2131952259;

    public static int checkout_service_offers_visible_by_verizon_modal_title = 2131952260;

    public static int checkout_signed_in_notification_message = 2131952261;

    public static int checkout_signed_in_notification_title = 2131952262;

    public static int checkout_signed_up_notification_message = 2131952263;

    public static int checkout_signed_up_notification_title = 2131952264;

    /**
     * There is a gap of 3 here, from 2131952264 to 2131952267.
     */
    public static int checkout_subscription_formatter = 2131952267;

    public static int checkout_success_bottom_button = 2131952268;

    public static int checkout_success_bottom_line1 = 2131952269;

    public static int checkout_success_bottom_line2 = 2131952270;

    public static int checkout_success_bottom_line3 = 2131952271;

    public static int checkout_success_bottom_title = 2131952272;

    public static int checkout_success_content_one = 2131952273;

    public static int checkout_success_content_several = 2131952274;

    public static int checkout_success_title = 2131952275;

    public static int checkout_success_top = 2131952276;

    public static int checkout_summary_back_cta = 2131952277;

    public static int checkout_swap_info_filled = 2131952278;

    public static int checkout_swap_title = 2131952279;

    public static int checkout_title = 2131952280;

    public static int checkout_user_info_edit_user_info_title = 2131952281;

    public static int checkout_user_info_filled = 2131952282;

    public static int checkout_user_info_form_birthdate_field_required_title = 2131952283;

    public static int checkout_user_info_form_description_insurance_only = 2131952284;

    public static int checkout_user_info_form_description_swap_and_insurance = 2131952285;

    public static int checkout_user_info_form_description_swap_only = 2131952286;

    public static int checkout_user_info_form_tax_id_field_hint = 2131952287;

    public static int checkout_user_info_form_tax_id_field_title = 2131952288;

    public static int checkout_user_info_form_title = 2131952289;

    public static int checkout_user_info_missing = 2131952290;

    public static int checkout_validation_error_banner_message = 2131952291;

    public static int checkout_validation_error_banner_title = 2131952292;

    /**
     * A single entry sits between the checkout and common groups. It is not contiguous with
     * either: the previous value is 2131952292, and the next is 2131952308.
     */
    public static int closable_bar_button_item_accessibility_label = 2131952294;

    public static int common_average_rate = 2131952308;

    public static int common_back_button_description = 2131952309;

    public static int common_button_description_delete = 2131952310;

    public static int common_button_description_download = 2131952311;

    public static int common_cancel = 2131952312;

    public static int common_collapsed = 2131952313;

    public static int common_confirm = 2131952314;

    public static int common_continue = 2131952315;

    public static int common_download_completed = 2131952316;

    public static int common_download_error = 2131952317;

    public static int common_downloading = 2131952318;

    public static int common_error_title = 2131952319;

    public static int common_exit = 2131952320;

    public static int common_expanded = 2131952321;

    /**
     * The common block jumps from 2131952321 to 2131952337, so 15 values in between have no field
     * here.
     */
    public static int common_input_description_required = 2131952337;

    public static int common_next = 2131952338;

    public static int common_no = 2131952339;

    public static int common_ok = 2131952340;

    /**
     * The values skip one number here, 2131952340 to 2131952342.
     */
    public static int common_price_free = 2131952342;

    public static int common_restart = 2131952343;

    public static int common_retry = 2131952344;

    /**
     * The values skip two numbers here, 2131952344 to 2131952347.
     */
    public static int common_start = 2131952347;

    public static int common_storage_unit_gigabyte = 2131952348;

    public static int common_validate = 2131952349;

    public static int common_yes = 2131952350;

    /**
     * The comparison tool entries run without gaps from 2131952351 to 2131952385. Even so, code
     * should reference them by name, not by position.
     */
    public static int comparison_tool_camera_score = 2131952351;

    public static int comparison_tool_life_expectancy_score = 2131952352;

    public static int comparison_tool_miscellaneous_connector = 2131952353;

    public static int comparison_tool_miscellaneous_face_id = 2131952354;

    public static int comparison_tool_miscellaneous_hdmi_output = 2131952355;

    public static int comparison_tool_miscellaneous_ipad_connector = 2131952356;

    public static int comparison_tool_miscellaneous_touch_bar = 2131952357;

    public static int comparison_tool_miscellaneous_touch_id = 2131952358;

    /**
     * Modal detail strings come in computation/importance pairs for each category and device, and
     * in each pair the computation ID is one lower than the importance ID. Adding a device for a
     * category normally means adding both halves of the pair.
     */
    public static int comparison_tool_modal_camera_smartphone_computation = 2131952359;

    public static int comparison_tool_modal_camera_smartphone_importance = 2131952360;

    public static int comparison_tool_modal_cta = 2131952361;

    public static int comparison_tool_modal_details_title_computation = 2131952362;

    public static int comparison_tool_modal_details_title_importance = 2131952363;

    public static int comparison_tool_modal_expand_details = 2131952364;

    public static int comparison_tool_modal_hide_details = 2131952365;

    public static int comparison_tool_modal_item_colors = 2131952366;

    public static int comparison_tool_modal_item_misc = 2131952367;

    public static int comparison_tool_modal_item_ratings = 2131952368;

    public static int comparison_tool_modal_item_variant_options = 2131952369;

    /**
     * Life expectancy has separate pairs for three device kinds: ipad, macbook and smartphone. Any
     * lookup keyed on device kind needs an entry for each.
     */
    public static int comparison_tool_modal_life_expectancy_ipad_computation = 2131952370;

    public static int comparison_tool_modal_life_expectancy_ipad_importance = 2131952371;

    public static int comparison_tool_modal_life_expectancy_macbook_computation = 2131952372;

    public static int comparison_tool_modal_life_expectancy_macbook_importance = 2131952373;

    public static int comparison_tool_modal_life_expectancy_smartphone_computation = 2131952374;

    public static int comparison_tool_modal_life_expectancy_smartphone_importance = 2131952375;

    /**
     * Multimedia has a pair only for macbook. Code that picks a string by category and device must
     * handle the other device kinds having no entry here.
     */
    public static int comparison_tool_modal_multimedia_macbook_computation = 2131952376;

    public static int comparison_tool_modal_multimedia_macbook_importance = 2131952377;

    /**
     * Performances has pairs for ipad, macbook and smartphone, in the same order as the life
     * expectancy group.
     */
    public static int comparison_tool_modal_performances_ipad_computation = 2131952378;

    public static int comparison_tool_modal_performances_ipad_importance = 2131952379;

    public static int comparison_tool_modal_performances_macbook_computation = 2131952380;

    public static int comparison_tool_modal_performances_macbook_importance = 2131952381;

    public static int comparison_tool_modal_performances_smartphone_computation = 2131952382;

    public static int comparison_tool_modal_performances_smartphone_importance = 2131952383;

    public static int comparison_tool_modal_price_starting_from = 2131952384;

    /**
     * This is the last field, and it holds the highest value in the class.
     */
    public static int comparison_tool_modal_price_when_new_with_affix = 2131952385;

}
