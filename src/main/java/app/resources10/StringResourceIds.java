/*
 * Maps resource names to fixed int identifiers: the class holds one public static int field per
 * string resource, each set by a literal in its initializer. The values rise in declaration order
 * from 2131951647 to 2131954427, with numbers skipped between some groups. No method here reads or
 * changes them; other code reaches a value as StringResourceIds.name. The fields lack final, so
 * callers read each field when they run instead of having the number copied in at compile time,
 * and an assignment anywhere changes what later readers get. Marking the class abstract blocks
 * direct instantiation but leaves the static fields reachable.
 */
package app.resources10;

// Public static int identifiers of string resources.
public abstract class StringResourceIds {
    /**
     * Starts a run of fifteen consecutive IDs, 2131951647 through 2131951661, ending at
     * address_finder_textfield_hint. Inside the run each value is the one before plus 1. The
     * numbers are literals, so moving or inserting a declaration renumbers nothing; any new field
     * needs a value picked by hand.
     */
    public static int about_buyback_general_conditions_title = 2131951647;

    /**
     * Sits exactly one above the _title field before it (2131951648 − 2131951647 = 1), so this
     * _title/_url name pair takes two neighbouring numbers. The pairs for data protection, sales
     * general conditions and terms of service below follow the same pattern.
     */
    public static int about_buyback_general_conditions_url = 2131951648;

    /**
     * Opens the data protection pair, 2131951649 and 2131951650. A separate
     * web_data_protection_url holds 2131954421, so the two _url names resolve to different
     * resources.
     */
    public static int about_data_protection_title = 2131951649;

    /**
     * Second half of the data protection pair, one above about_data_protection_title. It differs
     * from web_data_protection_url (2131954421) by 2131954421 − 2131951650 = 2771, so the two
     * cannot be swapped for each other.
     */
    public static int about_data_protection_url = 2131951650;

    /**
     * Has no _url partner in this run, unlike the names around it; the next value, 2131951652,
     * goes to about_privacy_settings_title. Distinct from legal_legal_mentions_title (2131953218)
     * and my_account_legal_mention_title (2131953467).
     */
    public static int about_legal_mentions_title = 2131951651;

    /**
     * Takes 2131951652, the slot between the lone legal mentions title and the sales conditions
     * pair. No _url field follows it.
     */
    public static int about_privacy_settings_title = 2131951652;

    /**
     * Opens the sales general conditions pair at 2131951653; its _url partner follows at
     * 2131951654.
     */
    public static int about_sales_general_conditions_title = 2131951653;

    /**
     * Differs from web_sales_general_conditions_url (2131954425), so code that picks one name gets
     * a different resource from code that picks the other.
     */
    public static int about_sales_general_conditions_url = 2131951654;

    /**
     * Opens the terms of service pair at 2131951655. legal_terms_of_service_title, at 2131953222,
     * is a separate field with a separate number.
     */
    public static int about_terms_of_service_title = 2131951655;

    /**
     * Holds 2131951656, one above about_terms_of_service_title. It is not the same ID as
     * web_terms_of_service_url (2131954426).
     */
    public static int about_terms_of_service_url = 2131951656;

    /**
     * Holds 2131951657, which ends the about_ prefix group; the account_ name that follows
     * continues the count without a gap.
     */
    public static int about_version = 2131951657;

    /**
     * Not the same ID as my_account_my_profile_title (2131953471), even though the two names share
     * most of their words; lookups through one never reach the resource of the other.
     */
    public static int account_my_profile_title = 2131951658;

    /**
     * Starts a pair of address_fields_ names at 2131951659 and 2131951660, both ending in _hidden.
     */
    public static int address_fields_company_hidden = 2131951659;

    public static int address_fields_street_2_hidden = 2131951660;

    /**
     * Last value of the opening run, 2131951661. The next field jumps to 2131951663, so adding 1
     * here does not give the next declared ID.
     */
    public static int address_finder_textfield_hint = 2131951661;

    /**
     * 2131951662 is skipped before this value. That breaks the plus-one pattern, and the app_icon_
     * group starts one number later than counting from the previous field would suggest.
     */
    public static int app_icon_category_colors_title = 2131951663;

    /**
     * Second of the two app_icon_category_ titles, one above the colors title at 2131951663.
     */
    public static int app_icon_category_special_edition_title = 2131951664;

    /**
     * The picker description and title take 2131951665 and 2131951666 in name order, description
     * first.
     */
    public static int app_icon_picker_description = 2131951665;

    public static int app_icon_picker_title = 2131951666;

    /**
     * The two toast names hold 2131951667 (description) and 2131951668 (title); the description
     * value sorts below the title value.
     */
    public static int app_icon_toast_change_success_description = 2131951667;

    public static int app_icon_toast_change_success_title = 2131951668;

    /**
     * Follows a skipped 2131951669, so the app_update_modal_ trio starts at 2131951670 and runs
     * through 2131951672.
     */
    public static int app_update_modal_description = 2131951670;

    public static int app_update_modal_primary_btn = 2131951671;

    /**
     * Closes the app_update_modal_ trio at 2131951672. Ten numbers, 2131951673 through 2131951682,
     * are skipped before the next field.
     */
    public static int app_update_modal_title = 2131951672;

    /**
     * Opens eleven consecutive bug_report_ IDs, 2131951683 through 2131951693. The gap before it
     * is 2131951683 − 2131951672 − 1 = 10 skipped values.
     */
    public static int bug_report_modal_button_title = 2131951683;

    public static int bug_report_modal_description_label = 2131951684;

    /**
     * The issue_information button, description and title take 2131951685 to 2131951687 in that
     * order. The screenshot_edition trio right after repeats the same suffix order at 2131951688
     * to 2131951690, an offset of 3.
     */
    public static int bug_report_modal_issue_information_button_title = 2131951685;

    public static int bug_report_modal_issue_information_description = 2131951686;

    public static int bug_report_modal_issue_information_title = 2131951687;

    /**
     * Matches bug_report_modal_issue_information_button_title at an offset of 3 (2131951688 −
     * 2131951685). The description and title of the two trios are offset by 3 as well.
     */
    public static int bug_report_modal_screenshot_edition_button_title = 2131951688;

    public static int bug_report_modal_screenshot_edition_description = 2131951689;

    public static int bug_report_modal_screenshot_edition_title = 2131951690;

    /**
     * Holds 2131951691, after the six issue_information and screenshot_edition values, and before
     * the two notification values that close the bug_report_ run.
     */
    public static int bug_report_modal_title = 2131951691;

    public static int bug_report_notification_success_message = 2131951692;

    /**
     * Ends the bug_report_ run at 2131951693; buyback_aftersale_cancel continues with 2131951694,
     * with nothing skipped.
     */
    public static int bug_report_notification_success_title = 2131951693;

    /**
     * Starts a long unbroken stretch of buyback_ IDs that runs to 2131952002. The field named
     * buyback_recycling_login, declared further down, holds 2131951955 inside that stretch.
     */
    public static int buyback_aftersale_cancel = 2131951694;

    public static int buyback_aftersale_deposit = 2131951695;

    public static int buyback_aftersale_description = 2131951696;

    /**
     * Holds 2131951697 among the ten buyback_aftersale_ values (2131951694–2131951703). The names
     * are ordered alphabetically by suffix, not by any flow order visible here.
     */
    public static int buyback_aftersale_old_device_key = 2131951697;

    public static int buyback_aftersale_refurbishers = 2131951698;

    public static int buyback_aftersale_ship = 2131951699;

    public static int buyback_aftersale_skip = 2131951700;

    public static int buyback_aftersale_start = 2131951701;

    public static int buyback_aftersale_subtitle = 2131951702;

    public static int buyback_aftersale_title = 2131951703;

    /**
     * Opens five estimated-price IDs, 2131951704 to 2131951708, for the suffixes audio,
     * gaming_console, macbook, smartphone and tablet. The buyback_offer_ewaste_title_ fields use
     * the same five suffixes in the same order at 2131951901 to 2131951905, so each pair differs
     * by 197.
     */
    public static int buyback_categories_estimated_price_audio = 2131951704;

    public static int buyback_categories_estimated_price_gaming_console = 2131951705;

    /**
     * Worked check of the fixed offset: 2131951903 (buyback_offer_ewaste_title_macbook) −
     * 2131951706 = 197, the same difference as for the audio pair. Only the literals tie the two
     * groups together, so changing one number breaks the match.
     */
    public static int buyback_categories_estimated_price_macbook = 2131951706;

    public static int buyback_categories_estimated_price_smartphone = 2131951707;

    /**
     * Ends the five-suffix run at 2131951708. buyback_offer_ewaste_title_tablet, 2131951905, sits
     * 197 above it.
     */
    public static int buyback_categories_estimated_price_tablet = 2131951708;

    /**
     * Starts the buyback_confirmation_ group at 2131951709. It runs without a skip through
     * buyback_confirmation_subtitle_paragraph at 2131951727, nineteen values in all.
     */
    public static int buyback_confirmation_info_block_message = 2131951709;

    public static int buyback_confirmation_instruction_payment_paragraph = 2131951710;

    public static int buyback_confirmation_instruction_payment_title = 2131951711;

    public static int buyback_confirmation_instruction_print_prepaid_label_paragraph = 2131951712;

    /**
     * The qr_code link and link_text names take 2131951713 and 2131951714. The _text value is one
     * above the plain link value.
     */
    public static int buyback_confirmation_instruction_qr_code_link = 2131951713;

    public static int buyback_confirmation_instruction_qr_code_link_text = 2131951714;

    public static int buyback_confirmation_instruction_qr_code_paragraph = 2131951715;

    public static int buyback_confirmation_instruction_qr_code_store = 2131951716;

    public static int buyback_confirmation_instruction_qr_code_title = 2131951717;

    /**
     * The receive_kit paragraph and title hold 2131951718 and 2131951719. The
     * receive_qr_code_title that follows at 2131951720 has no matching paragraph field.
     */
    public static int buyback_confirmation_instruction_receive_kit_paragraph = 2131951718;

    public static int buyback_confirmation_instruction_receive_kit_title = 2131951719;

    public static int buyback_confirmation_instruction_receive_qr_code_title = 2131951720;

    public static int buyback_confirmation_instruction_ship_item_paragraph = 2131951721;

    public static int buyback_confirmation_instruction_ship_item_title = 2131951722;

    /**
     * Holds 2131951723. Its name is not next to the subtitle paragraph, which sits four values
     * later at 2131951727 once my_sales_link, next_steps_title and sale_info come in between.
     */
    public static int buyback_confirmation_main_title = 2131951723;

    public static int buyback_confirmation_my_sales_link = 2131951724;

    public static int buyback_confirmation_next_steps_title = 2131951725;

    public static int buyback_confirmation_sale_info = 2131951726;

    public static int buyback_confirmation_subtitle_paragraph = 2131951727;

    /**
     * Shares the _step_shipping ending with buyback_question_step_shipping, but the two differ by
     * 2131951925 − 2131951728 = 197.
     */
    public static int buyback_description_step_shipping = 2131951728;

    /**
     * The two buyback_error_ names hold 2131951729 and 2131951730, consecutive, with the
     * listing_not_found value lower.
     */
    public static int buyback_error_listing_not_found = 2131951729;

    public static int buyback_error_unable_to_process = 2131951730;

    public static int buyback_funnel_appearance_tooltip = 2131951731;

    public static int buyback_funnel_checkbox_step_select_title = 2131951732;

    /**
     * Opens the buyback_home_ group at 2131951733. It runs through buyback_home_title at
     * 2131951743, eleven values.
     */
    public static int buyback_home_cta_title = 2131951733;

    public static int buyback_home_faq_cta_title = 2131951734;

    public static int buyback_home_faq_url = 2131951735;

    /**
     * The get_an_offer content and title take 2131951736 and 2131951737. get_paid and
     * ship_for_free repeat the content-then-title order at offsets of 2 and 4.
     */
    public static int buyback_home_get_an_offer_content = 2131951736;

    public static int buyback_home_get_an_offer_title = 2131951737;

    public static int buyback_home_get_paid_content = 2131951738;

    public static int buyback_home_get_paid_title = 2131951739;

    /**
     * Four above buyback_home_get_an_offer_content (2131951740 − 2131951736). The matching _title
     * sits one higher.
     */
    public static int buyback_home_ship_for_free_content = 2131951740;

    public static int buyback_home_ship_for_free_title = 2131951741;

    public static int buyback_home_subtitle = 2131951742;

    public static int buyback_home_title = 2131951743;

    /**
     * Begins the buyback_kyc_ run at 2131951744. It ends at buyback_kyc_user_info_header,
     * 2131951760, seventeen values.
     */
    public static int buyback_kyc_banking_header = 2131951744;

    public static int buyback_kyc_banking_title = 2131951745;

    public static int buyback_kyc_can_be_sent_later = 2131951746;

    public static int buyback_kyc_completed = 2131951747;

    public static int buyback_kyc_shipping_mode_header = 2131951748;

    public static int buyback_kyc_shipping_mode_title = 2131951749;

    /**
     * The summary_ names take 2131951750 through 2131951758 in name order. That puts bank_id first
     * and title last, whatever order a screen shows them in.
     */
    public static int buyback_kyc_summary_bank_id = 2131951750;

    public static int buyback_kyc_summary_conditions = 2131951751;

    /**
     * The _placeholder value, 2131951752, is one above buyback_kyc_summary_conditions, so the two
     * are neighbours but separate resources.
     */
    public static int buyback_kyc_summary_conditions_placeholder = 2131951752;

    public static int buyback_kyc_summary_confirm_action = 2131951753;

    public static int buyback_kyc_summary_header = 2131951754;

    public static int buyback_kyc_summary_information = 2131951755;

    public static int buyback_kyc_summary_personal_id = 2131951756;

    public static int buyback_kyc_summary_shipping_mode = 2131951757;

    public static int buyback_kyc_summary_title = 2131951758;

    public static int buyback_kyc_user_identity_title = 2131951759;

    public static int buyback_kyc_user_info_header = 2131951760;

    /**
     * The address_from and address_to names take 2131951761 and 2131951762, with from first
     * because of name order.
     */
    public static int buyback_my_sales_address_from = 2131951761;

    public static int buyback_my_sales_address_to = 2131951762;

    /**
     * Opens a long bank_details_ section at 2131951763. It reaches
     * buyback_my_sales_bank_details_ssn_hint at 2131951798 with no skipped number.
     */
    public static int buyback_my_sales_bank_details_bank_step_toast_content = 2131951763;

    public static int buyback_my_sales_bank_details_bank_step_toast_title = 2131951764;

    public static int buyback_my_sales_bank_details_driving_license_description = 2131951765;

    public static int buyback_my_sales_bank_details_driving_license_hint = 2131951766;

    public static int buyback_my_sales_bank_details_driving_license_info_description = 2131951767;

    public static int buyback_my_sales_bank_details_driving_license_info_title = 2131951768;

    public static int buyback_my_sales_bank_details_driving_license_label = 2131951769;

    public static int buyback_my_sales_bank_details_driving_license_title = 2131951770;

    /**
     * The two identity_verification_choice_ names hold 2131951771 and 2131951772. The
     * driving_license value comes first.
     */
    public static int buyback_my_sales_bank_details_identity_verification_choice_driving_license_number = 2131951771;

    public static int buyback_my_sales_bank_details_identity_verification_choice_ssn_number = 2131951772;

    public static int buyback_my_sales_bank_details_identity_verification_choices_title = 2131951773;

    public static int buyback_my_sales_bank_details_identity_verification_description = 2131951774;

    public static int buyback_my_sales_bank_details_identity_verification_info_description = 2131951775;

    public static int buyback_my_sales_bank_details_identity_verification_info_title = 2131951776;

    public static int buyback_my_sales_bank_details_identity_verification_title = 2131951777;

    /**
     * The modal_ subgroup of bank_details_ starts here at 2131951778 and runs to 2131951797; the
     * plain ssn_hint after it holds 2131951798.
     */
    public static int buyback_my_sales_bank_details_modal_bank_step_description = 2131951778;

    public static int buyback_my_sales_bank_details_modal_bank_step_preview_description = 2131951779;

    public static int buyback_my_sales_bank_details_modal_driving_license_view_preview_description = 2131951780;

    public static int buyback_my_sales_bank_details_modal_driving_license_view_preview_value = 2131951781;

    public static int buyback_my_sales_bank_details_modal_identity_title = 2131951782;

    /**
     * The intro_step_ names, 2131951783 through 2131951787, sort bank_title, not_required_label,
     * required_label, sub_title, title. The two label values are neighbours, not_required first.
     */
    public static int buyback_my_sales_bank_details_modal_intro_step_bank_title = 2131951783;

    public static int buyback_my_sales_bank_details_modal_intro_step_not_required_label = 2131951784;

    public static int buyback_my_sales_bank_details_modal_intro_step_required_label = 2131951785;

    public static int buyback_my_sales_bank_details_modal_intro_step_sub_title = 2131951786;

    public static int buyback_my_sales_bank_details_modal_intro_step_title = 2131951787;

    public static int buyback_my_sales_bank_details_modal_intro_title = 2131951788;

    public static int buyback_my_sales_bank_details_modal_personal_info_description = 2131951789;

    public static int buyback_my_sales_bank_details_modal_personal_info_subtitle = 2131951790;

    public static int buyback_my_sales_bank_details_modal_personal_info_title = 2131951791;

    /**
     * The ssn_ modal fields take 2131951792 through 2131951797. The _view_preview_value name ends
     * the set.
     */
    public static int buyback_my_sales_bank_details_modal_ssn_title = 2131951792;

    public static int buyback_my_sales_bank_details_modal_ssn_view_description = 2131951793;

    public static int buyback_my_sales_bank_details_modal_ssn_view_info_description = 2131951794;

    public static int buyback_my_sales_bank_details_modal_ssn_view_info_title = 2131951795;

    public static int buyback_my_sales_bank_details_modal_ssn_view_preview_description = 2131951796;

    public static int buyback_my_sales_bank_details_modal_ssn_view_preview_value = 2131951797;

    public static int buyback_my_sales_bank_details_ssn_hint = 2131951798;

    /**
     * Starts the chat_ names at 2131951799. They run through buyback_my_sales_chat_title at
     * 2131951804.
     */
    public static int buyback_my_sales_chat_auto_message = 2131951799;

    public static int buyback_my_sales_chat_date_today = 2131951800;

    public static int buyback_my_sales_chat_empty_description = 2131951801;

    public static int buyback_my_sales_chat_error_message_not_sent = 2131951802;

    public static int buyback_my_sales_chat_input_message_hint = 2131951803;

    public static int buyback_my_sales_chat_title = 2131951804;

    /**
     * Opens the counteroffer_modal_ set at 2131951805. It runs without a gap to what_next_title at
     * 2131951824, twenty values.
     */
    public static int buyback_my_sales_counteroffer_modal_accept = 2131951805;

    public static int buyback_my_sales_counteroffer_modal_comment_title = 2131951806;

    /**
     * The confirm_ names take delay, description, reject and title at 2131951807 to 2131951810.
     */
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

    /**
     * The toast_accept pair (2131951817, 2131951818) and toast_reject pair (2131951819,
     * 2131951820) are two apart, content before title in each.
     */
    public static int buyback_my_sales_counteroffer_modal_toast_accept_content = 2131951817;

    public static int buyback_my_sales_counteroffer_modal_toast_accept_title = 2131951818;

    public static int buyback_my_sales_counteroffer_modal_toast_reject_content = 2131951819;

    public static int buyback_my_sales_counteroffer_modal_toast_reject_title = 2131951820;

    /**
     * The what_get_help name and its _url variant hold 2131951821 and 2131951822.
     */
    public static int buyback_my_sales_counteroffer_modal_what_get_help = 2131951821;

    public static int buyback_my_sales_counteroffer_modal_what_get_help_url = 2131951822;

    public static int buyback_my_sales_counteroffer_modal_what_next = 2131951823;

    public static int buyback_my_sales_counteroffer_modal_what_next_title = 2131951824;

    /**
     * Continues the buyback_my_sales_ count at 2131951825 right after the counteroffer set. The
     * details_ names that follow run to 2131951830.
     */
    public static int buyback_my_sales_date_of_birth = 2131951825;

    public static int buyback_my_sales_details_assessment_title = 2131951826;

    public static int buyback_my_sales_details_order_id = 2131951827;

    public static int buyback_my_sales_details_price = 2131951828;

    public static int buyback_my_sales_details_refurbisher = 2131951829;

    public static int buyback_my_sales_details_sale_info_title = 2131951830;

    /**
     * Holds 2131951831. The empty_content and empty_title values after it, 2131951832 and
     * 2131951833, put content below title.
     */
    public static int buyback_my_sales_documents_title = 2131951831;

    public static int buyback_my_sales_empty_content = 2131951832;

    public static int buyback_my_sales_empty_title = 2131951833;

    public static int buyback_my_sales_follow_my_sales = 2131951834;

    public static int buyback_my_sales_more_details = 2131951835;

    public static int buyback_my_sales_parcel_number = 2131951836;

    /**
     * The qr_code name holds 2131951837. buyback_my_sales_shipping_qr_code, 2131951877, is a
     * separate ID 40 higher.
     */
    public static int buyback_my_sales_qr_code = 2131951837;

    public static int buyback_my_sales_sale_voucher = 2131951838;

    /**
     * Begins the ship_item_ set at 2131951839. It ends at shipping_step_toast_success, 2131951873,
     * thirty-five values.
     */
    public static int buyback_my_sales_ship_item_close = 2131951839;

    public static int buyback_my_sales_ship_item_delete_data_help_center = 2131951840;

    public static int buyback_my_sales_ship_item_google_help_center = 2131951841;

    public static int buyback_my_sales_ship_item_icloud_help_center = 2131951842;

    /**
     * The personal_data_step_accordion_ names take 2131951843 to 2131951848. The backup, google
     * and icloud link names are mixed with the two paragraph names in alphabetical order.
     */
    public static int buyback_my_sales_ship_item_personal_data_step_accordion_backup_link = 2131951843;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_first_paragraph = 2131951844;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_google_link = 2131951845;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_icloud_link = 2131951846;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_second_paragraph = 2131951847;

    public static int buyback_my_sales_ship_item_personal_data_step_accordion_title = 2131951848;

    /**
     * The checkbox description and label hold 2131951849 and 2131951850. The photo_checkbox pair
     * follows at 2131951851 and 2131951852, offset 2.
     */
    public static int buyback_my_sales_ship_item_personal_data_step_checkbox_description = 2131951849;

    public static int buyback_my_sales_ship_item_personal_data_step_checkbox_label = 2131951850;

    public static int buyback_my_sales_ship_item_personal_data_step_photo_checkbox_description = 2131951851;

    public static int buyback_my_sales_ship_item_personal_data_step_photo_checkbox_label = 2131951852;

    public static int buyback_my_sales_ship_item_personal_data_step_sub_title = 2131951853;

    public static int buyback_my_sales_ship_item_personal_data_step_title = 2131951854;

    public static int buyback_my_sales_ship_item_personal_data_step_title_secondary = 2131951855;

    /**
     * The shipping_step_ names start at 2131951856 with carrier_title and end at toast_success,
     * 2131951873.
     */
    public static int buyback_my_sales_ship_item_shipping_step_carrier_title = 2131951856;

    public static int buyback_my_sales_ship_item_shipping_step_kit_not_received_link = 2131951857;

    public static int buyback_my_sales_ship_item_shipping_step_other_options = 2131951858;

    public static int buyback_my_sales_ship_item_shipping_step_own_packaging_first_paragraph = 2131951859;

    public static int buyback_my_sales_ship_item_shipping_step_own_packaging_title = 2131951860;

    /**
     * The prepaid_label_ names hold email, first_paragraph, info, second_paragraph and title at
     * 2131951861 to 2131951865.
     */
    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_email = 2131951861;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_first_paragraph = 2131951862;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_info = 2131951863;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_second_paragraph = 2131951864;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_label_title = 2131951865;

    /**
     * The prepaid_qr_code_label pair takes 2131951866 and 2131951867, after the prepaid_label_
     * names and before the plain qr_code names.
     */
    public static int buyback_my_sales_ship_item_shipping_step_prepaid_qr_code_label_first_paragraph = 2131951866;

    public static int buyback_my_sales_ship_item_shipping_step_prepaid_qr_code_label_title = 2131951867;

    public static int buyback_my_sales_ship_item_shipping_step_qr_code_block_title = 2131951868;

    public static int buyback_my_sales_ship_item_shipping_step_qr_code_label = 2131951869;

    public static int buyback_my_sales_ship_item_shipping_step_separator = 2131951870;

    public static int buyback_my_sales_ship_item_shipping_step_shipping_address_title = 2131951871;

    public static int buyback_my_sales_ship_item_shipping_step_title = 2131951872;

    public static int buyback_my_sales_ship_item_shipping_step_toast_success = 2131951873;

    /**
     * Holds 2131951874. The shipping_label, shipping_mode and shipping_qr_code names take the next
     * three values.
     */
    public static int buyback_my_sales_shipping_info_title = 2131951874;

    public static int buyback_my_sales_shipping_label = 2131951875;

    public static int buyback_my_sales_shipping_mode = 2131951876;

    public static int buyback_my_sales_shipping_qr_code = 2131951877;

    public static int buyback_my_sales_start_selling_button = 2131951878;

    /**
     * Opens the buyback_no_offer_ set at 2131951879. It runs through buyback_no_offer_title at
     * 2131951889.
     */
    public static int buyback_no_offer_content = 2131951879;

    public static int buyback_no_offer_cta = 2131951880;

    /**
     * The recycling_ names inside no_offer take 2131951881 to 2131951887. partner_helper sits one
     * above partner.
     */
    public static int buyback_no_offer_recycling_about = 2131951881;

    public static int buyback_no_offer_recycling_cta = 2131951882;

    public static int buyback_no_offer_recycling_description = 2131951883;

    public static int buyback_no_offer_recycling_partner = 2131951884;

    public static int buyback_no_offer_recycling_partner_helper = 2131951885;

    public static int buyback_no_offer_recycling_subtitle = 2131951886;

    public static int buyback_no_offer_recycling_title = 2131951887;

    public static int buyback_no_offer_subtitle = 2131951888;

    public static int buyback_no_offer_title = 2131951889;

    /**
     * Begins the buyback_offer_ set at 2131951890. It runs to buyback_offer_title_price at
     * 2131951920.
     */
    public static int buyback_offer_accept_cta = 2131951890;

    public static int buyback_offer_calculation_cta_title = 2131951891;

    public static int buyback_offer_data_is_safe_content = 2131951892;

    public static int buyback_offer_data_is_safe_subtitle = 2131951893;

    public static int buyback_offer_data_is_safe_title = 2131951894;

    public static int buyback_offer_description_device = 2131951895;

    public static int buyback_offer_description_price = 2131951896;

    /**
     * The error content, cta and title names hold 2131951897, 2131951898 and 2131951899.
     */
    public static int buyback_offer_error_content = 2131951897;

    public static int buyback_offer_error_cta = 2131951898;

    public static int buyback_offer_error_title = 2131951899;

    public static int buyback_offer_ewaste_content = 2131951900;

    /**
     * First of the five ewaste titles, 2131951901. It is 197 above
     * buyback_categories_estimated_price_audio, and the other four keep that same gap.
     */
    public static int buyback_offer_ewaste_title_audio = 2131951901;

    public static int buyback_offer_ewaste_title_gaming_console = 2131951902;

    public static int buyback_offer_ewaste_title_macbook = 2131951903;

    public static int buyback_offer_ewaste_title_smartphone = 2131951904;

    /**
     * Last of the five ewaste titles at 2131951905, which matches
     * buyback_categories_estimated_price_tablet plus 197.
     */
    public static int buyback_offer_ewaste_title_tablet = 2131951905;

    public static int buyback_offer_how_price_are_calculated_content = 2131951906;

    public static int buyback_offer_how_price_are_calculated_title = 2131951907;

    public static int buyback_offer_info_title = 2131951908;

    public static int buyback_offer_loading_title = 2131951909;

    public static int buyback_offer_order_details_title = 2131951910;

    /**
     * The step_ names pair content and title for finish_shopping, get_cash and ship_item, from
     * 2131951911 to 2131951917. ship_item also has a _cta, placed between its content and title.
     */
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

    /**
     * Starts the four buyback_post_purchase_ values at 2131951921. title_placeholder, 2131951924,
     * sits one above title.
     */
    public static int buyback_post_purchase_cta = 2131951921;

    public static int buyback_post_purchase_description = 2131951922;

    public static int buyback_post_purchase_title = 2131951923;

    public static int buyback_post_purchase_title_placeholder = 2131951924;

    /**
     * Holds 2131951925, 197 above buyback_description_step_shipping. The recycling_confirmation_
     * names begin one number later.
     */
    public static int buyback_question_step_shipping = 2131951925;

    /**
     * Opens the recycling_confirmation_ names at 2131951926. They run through
     * buyback_recycling_confirmation_title at 2131951941, sixteen values.
     */
    public static int buyback_recycling_confirmation_close_cta = 2131951926;

    public static int buyback_recycling_confirmation_description = 2131951927;

    public static int buyback_recycling_confirmation_description_bis = 2131951928;

    /**
     * The next_steps_ names take 2131951929 through 2131951939. Each _link variant sits one above
     * the name it extends, for example drop_off and drop_off_link.
     */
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

    /**
     * The delete_data_ names take 2131951942 to 2131951948, with the three link titles backup,
     * google and icloud mixed in alphabetically.
     */
    public static int buyback_recycling_delete_data_backup_link_title = 2131951942;

    public static int buyback_recycling_delete_data_description = 2131951943;

    public static int buyback_recycling_delete_data_google_link_title = 2131951944;

    public static int buyback_recycling_delete_data_icloud_link_title = 2131951945;

    public static int buyback_recycling_delete_data_navigation_title = 2131951946;

    public static int buyback_recycling_delete_data_subtitle = 2131951947;

    public static int buyback_recycling_delete_data_title = 2131951948;

    /**
     * The recycling funnel names hold 2131951949 to 2131951951 and the loading names 2131951952 to
     * 2131951954. buyback_recycling_login, at 2131951955, closes the recycling range.
     */
    public static int buyback_recycling_funnel_category_smartphone = 2131951949;

    public static int buyback_recycling_funnel_navigation_title = 2131951950;

    public static int buyback_recycling_funnel_title = 2131951951;

    public static int buyback_recycling_loading_congratulations = 2131951952;

    public static int buyback_recycling_loading_info = 2131951953;

    public static int buyback_recycling_loading_title = 2131951954;

    // String resource IDs for buyback, cart, checkout, common and comparison tool strings.
    public static int buyback_recycling_login = 2131951955;

    /**
     * Holds 2131951956, one above buyback_recycling_login, and opens the buyback_shake_ names that
     * run through 2131951980.
     */
    public static int buyback_shake_confirmation_cta = 2131951956;

    /**
     * The email_modal_ names take cta, description, navigation_title and title at 2131951957 to
     * 2131951960.
     */
    public static int buyback_shake_email_modal_cta = 2131951957;

    public static int buyback_shake_email_modal_description = 2131951958;

    public static int buyback_shake_email_modal_navigation_title = 2131951959;

    public static int buyback_shake_email_modal_title = 2131951960;

    /**
     * The home_card_ names hold alternative_cta, current, new and promo at 2131951961 to
     * 2131951964.
     */
    public static int buyback_shake_home_card_alternative_cta = 2131951961;

    public static int buyback_shake_home_card_current = 2131951962;

    public static int buyback_shake_home_card_new = 2131951963;

    public static int buyback_shake_home_card_promo = 2131951964;

    public static int buyback_shake_modal_alternative_description = 2131951965;

    public static int buyback_shake_modal_alternative_title = 2131951966;

    /**
     * The _no_promo variant holds 2131951968, one above buyback_shake_modal_description.
     * buyback_shake_reveal_failure_description and its _no_promo variant repeat that one-apart
     * layout at 2131951972 and 2131951973.
     */
    public static int buyback_shake_modal_description = 2131951967;

    public static int buyback_shake_modal_description_no_promo = 2131951968;

    public static int buyback_shake_modal_other = 2131951969;

    public static int buyback_shake_modal_title = 2131951970;

    public static int buyback_shake_offer_promo_code = 2131951971;

    /**
     * The reveal_failure_ names hold 2131951972 to 2131951974. The _no_promo description comes
     * before the title.
     */
    public static int buyback_shake_reveal_failure_description = 2131951972;

    public static int buyback_shake_reveal_failure_description_no_promo = 2131951973;

    public static int buyback_shake_reveal_failure_title = 2131951974;

    /**
     * The reveal_ names take for_your, primary_cta, promo_code, secondary_cta, title and up_to at
     * 2131951975 to 2131951980.
     */
    public static int buyback_shake_reveal_for_your = 2131951975;

    public static int buyback_shake_reveal_primary_cta = 2131951976;

    public static int buyback_shake_reveal_promo_code = 2131951977;

    public static int buyback_shake_reveal_secondary_cta = 2131951978;

    public static int buyback_shake_reveal_title = 2131951979;

    public static int buyback_shake_reveal_up_to = 2131951980;

    /**
     * Starts the buyback_swap_ names at 2131951981. They run through buyback_swap_option_title at
     * 2131951992.
     */
    public static int buyback_swap_aftersale_navigation_title = 2131951981;

    public static int buyback_swap_option_even_less_key = 2131951982;

    /**
     * The option_modal_ names, 2131951983 to 2131951991, are alphabetical: assess, cancel,
     * deposit, description, offer, ship, skip, start, title.
     */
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

    /**
     * Starts the ten buyback_upload_documents_ IDs at 2131951993. They run to the
     * preview_description at 2131952002.
     */
    public static int buyback_upload_documents_access_photos_action_cancel = 2131951993;

    public static int buyback_upload_documents_access_photos_action_settings = 2131951994;

    public static int buyback_upload_documents_access_photos_explaination_description = 2131951995;

    public static int buyback_upload_documents_access_photos_explaination_title = 2131951996;

    public static int buyback_upload_documents_description = 2131951997;

    public static int buyback_upload_documents_document_title_document_type = 2131951998;

    public static int buyback_upload_documents_input_placeholder = 2131951999;

    /**
     * The _back and _front placeholder variants hold 2131952000 and 2131952001. Both are above the
     * plain input_placeholder at 2131951999.
     */
    public static int buyback_upload_documents_input_placeholder_back = 2131952000;

    public static int buyback_upload_documents_input_placeholder_front = 2131952001;

    /**
     * Ends the unbroken stretch that began at 2131951694. The next field is at 2131952010, so
     * seven numbers, 2131952003 to 2131952009, are skipped.
     */
    public static int buyback_upload_documents_preview_description = 2131952002;

    /**
     * The card_incentive_ names start at 2131952010 after the seven skipped values. They run to
     * 2131952017.
     */
    public static int card_incentive_buyback_cta = 2131952010;

    public static int card_incentive_buyback_subtitle = 2131952011;

    public static int card_incentive_buyback_title = 2131952012;

    public static int card_incentive_customer_support_cta = 2131952013;

    public static int card_incentive_customer_support_subtitle = 2131952014;

    /**
     * The _solved_claim subtitle sits one above the plain subtitle, and the title and its
     * _solved_claim variant repeat that at 2131952016 and 2131952017.
     */
    public static int card_incentive_customer_support_subtitle_solved_claim = 2131952015;

    public static int card_incentive_customer_support_title = 2131952016;

    public static int card_incentive_customer_support_title_solved_claim = 2131952017;

    /**
     * Follows two skipped numbers, 2131952018 and 2131952019. The cart_ names begin here and run
     * without a gap to cart_trade_in_dialog_title_no_sale at 2131952136.
     */
    public static int cart_accepted_payment_method_networks = 2131952020;

    public static int cart_accessibility_quantity = 2131952021;

    public static int cart_alert_oney_disabled_title = 2131952022;

    public static int cart_default_shipping = 2131952023;

    /**
     * The earth_day_dialog_ names take 2131952024 through 2131952030, primary_cta first and
     * toolbar last.
     */
    public static int cart_earth_day_dialog_primary_cta = 2131952024;

    public static int cart_earth_day_dialog_secondary_cta = 2131952025;

    public static int cart_earth_day_dialog_subtitle = 2131952026;

    public static int cart_earth_day_dialog_success_text = 2131952027;

    public static int cart_earth_day_dialog_success_title = 2131952028;

    public static int cart_earth_day_dialog_title = 2131952029;

    public static int cart_earth_day_dialog_toolbar = 2131952030;

    /**
     * The estimated_tax pending title, 2131952031, sits one below the plain estimated_tax title.
     */
    public static int cart_estimated_tax_pending_title = 2131952031;

    public static int cart_estimated_tax_title = 2131952032;

    public static int cart_express_shipping = 2131952033;

    /**
     * The insurance_option_ names hold 2131952034 to 2131952037. The backup names come before the
     * plain no_selection_title.
     */
    public static int cart_insurance_option_backup_no_selection_button = 2131952034;

    public static int cart_insurance_option_backup_no_selection_title = 2131952035;

    public static int cart_insurance_option_backup_title = 2131952036;

    public static int cart_insurance_option_no_selection_title = 2131952037;

    /**
     * The two oney_status names are consecutive, disabled at 2131952038 and enabled one above.
     */
    public static int cart_oney_status_disabled = 2131952038;

    public static int cart_oney_status_enabled = 2131952039;

    /**
     * The outofstock_ names take 2131952040 to 2131952047 and end with the success_banner_message.
     */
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

    /**
     * Begins the cart_product_options_ block at 2131952053. It runs through
     * cart_product_options_shipping_title at 2131952086.
     */
    public static int cart_product_options_buyback_informations = 2131952053;

    public static int cart_product_options_buyback_question = 2131952054;

    public static int cart_product_options_buyback_title = 2131952055;

    public static int cart_product_options_continue_shopping_button = 2131952056;

    /**
     * The cross_sell_ names hold 2131952057 to 2131952063. The protection section title sits
     * between section_one and section_two.
     */
    public static int cart_product_options_cross_sell_content_block_body = 2131952057;

    public static int cart_product_options_cross_sell_content_block_header = 2131952058;

    public static int cart_product_options_cross_sell_go_to_cart_button = 2131952059;

    public static int cart_product_options_cross_sell_screen_title = 2131952060;

    public static int cart_product_options_cross_sell_section_one_title = 2131952061;

    public static int cart_product_options_cross_sell_section_protection_title = 2131952062;

    public static int cart_product_options_cross_sell_section_two_title_copy = 2131952063;

    public static int cart_product_options_go_to_cart_button = 2131952064;

    /**
     * The insurance_ names under cart_product_options_ span 2131952065 to 2131952080. The
     * ignore_button and its delete_action variant are neighbours at 2131952068 and 2131952069.
     */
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

    /**
     * The cart_screen_ names run from 2131952093 to 2131952101. The three empty_ names sit right
     * after the plain cta.
     */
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

    /**
     * The service_fee_dialog_ names take content, subtitle and title at 2131952103 to 2131952105.
     */
    public static int cart_service_fee_dialog_content = 2131952103;

    public static int cart_service_fee_dialog_subtitle = 2131952104;

    public static int cart_service_fee_dialog_title = 2131952105;

    public static int cart_shipping_info = 2131952106;

    public static int cart_shipping_info_title = 2131952107;

    public static int cart_sub_total_title = 2131952108;

    /**
     * The cart_swap_ names take 2131952109 through 2131952121. The four only_new_price_ names sit
     * between explore_store and qr_code_instruction.
     */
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

    /**
     * The trade_in_dialog_ names pair subtitle and title for cash, kit, label and qr_code,
     * subtitle first in each pair, between 2131952123 and 2131952131.
     */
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

    /**
     * The _no_sale subtitle holds 2131952134, one above the plain subtitle. The title and
     * title_no_sale follow at 2131952135 and 2131952136.
     */
    public static int cart_trade_in_dialog_subtitle_no_sale = 2131952134;

    public static int cart_trade_in_dialog_title = 2131952135;

    /**
     * Ends the cart_ range at 2131952136. Three numbers, 2131952137 to 2131952139, are skipped
     * before the checkout IDs.
     */
    public static int cart_trade_in_dialog_title_no_sale = 2131952136;

    /**
     * The three camel-case checkoutServiceOffers names hold 2131952140 to 2131952142, below
     * checkout_action_title at 2131952143.
     */
    public static int checkoutServiceOffersCodeButton = 2131952140;

    public static int checkoutServiceOffersCodeHeader = 2131952141;

    public static int checkoutServiceOffersCopyCodeText = 2131952142;

    public static int checkout_action_title = 2131952143;

    public static int checkout_add_billing_address_title = 2131952144;

    /**
     * The shipping-address title holds 2131952145, one above the billing-address title. Twenty-two
     * numbers, 2131952146 to 2131952167, are skipped before checkout_billing_title.
     */
    public static int checkout_add_shipping_address_title = 2131952145;

    /**
     * Stands alone at 2131952168 between two skips. 2131952145 to 2131952168 leaves 22 unused
     * values below it, and 2131952169 to 2131952184 leaves 16 above it.
     */
    public static int checkout_billing_title = 2131952168;

    /**
     * Follows the sixteen skipped numbers after checkout_billing_title. The delivery_method_ names
     * run from here, 2131952185, to 2131952190.
     */
    public static int checkout_delivery_method_dates = 2131952185;

    public static int checkout_delivery_method_multiple_price = 2131952186;

    public static int checkout_delivery_method_multiple_standard_price = 2131952187;

    public static int checkout_delivery_method_single_express_price = 2131952188;

    public static int checkout_delivery_method_single_standard_price = 2131952189;

    public static int checkout_delivery_method_title = 2131952190;

    /**
     * checkout_delivery_title holds 2131952191. 2131952192 is skipped before the failure_ names.
     */
    public static int checkout_delivery_title = 2131952191;

    /**
     * The failure_bottom_ names take button, footer, line1, line2, line3 and title at 2131952193
     * to 2131952198. The line1 to line3 values rise with the digit.
     */
    public static int checkout_failure_bottom_button = 2131952193;

    public static int checkout_failure_bottom_footer = 2131952194;

    public static int checkout_failure_bottom_line1 = 2131952195;

    public static int checkout_failure_bottom_line2 = 2131952196;

    public static int checkout_failure_bottom_line3 = 2131952197;

    public static int checkout_failure_bottom_title = 2131952198;

    public static int checkout_failure_content = 2131952199;

    public static int checkout_failure_title = 2131952200;

    /**
     * Ends the failure_ names at 2131952201. The insurance terms names start at 2131952203,
     * skipping 2131952202.
     */
    public static int checkout_failure_top = 2131952201;

    /**
     * The insurance_terms_and_conditions_ names take 2131952203 to 2131952208. The toolbar name
     * comes last.
     */
    public static int checkout_insurance_terms_and_conditions_description_accept_button = 2131952203;

    public static int checkout_insurance_terms_and_conditions_description_cancel_button = 2131952204;

    public static int checkout_insurance_terms_and_conditions_description_insurance_product = 2131952205;

    public static int checkout_insurance_terms_and_conditions_description_status_disclosures = 2131952206;

    public static int checkout_insurance_terms_and_conditions_description_terms_conditions = 2131952207;

    public static int checkout_insurance_terms_and_conditions_toolbar = 2131952208;

    /**
     * The three checkout_items_ names hold 2131952209 to 2131952211. Five numbers, 2131952212 to
     * 2131952216, are skipped before the kyc banner names.
     */
    public static int checkout_items_estimated_tax_title = 2131952209;

    /**
     * Differs from checkout_payment_items_service_fee_line (2131952223) by 13, so the two
     * service-fee-line names are separate resources.
     */
    public static int checkout_items_service_fee_line = 2131952210;

    /**
     * Not the same ID as checkout_payment_items_tax_title, which is 13 higher at 2131952224.
     */
    public static int checkout_items_tax_title = 2131952211;

    /**
     * Follows the five skipped values. The checkout_ names run unbroken from here to
     * checkout_result_info_interest_title at 2131952253.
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

    /**
     * The order_summary name and its _title variant take 2131952225 and 2131952226 within the
     * payment_ names.
     */
    public static int checkout_payment_order_summary_title = 2131952226;

    public static int checkout_payment_price_title = 2131952227;

    /**
     * The three price_title names hold 2131952228 (plain), 2131952229 (after_trade_in) and
     * 2131952230 (with_trade_in).
     */
    public static int checkout_price_title = 2131952228;

    public static int checkout_price_title_after_trade_in = 2131952229;

    public static int checkout_price_title_with_trade_in = 2131952230;

    public static int checkout_product_not_available_error_message = 2131952231;

    /**
     * The receipt_ names cover 2131952232 to 2131952249. They end with total_ht and total_ttc, one
     * apart.
     */
    public static int checkout_receipt_billing_address_label = 2131952232;

    public static int checkout_receipt_date_label = 2131952233;

    public static int checkout_receipt_order_number_label = 2131952234;

    public static int checkout_receipt_payment_expiration = 2131952235;

    public static int checkout_receipt_payment_label = 2131952236;

    public static int checkout_receipt_product_delivery = 2131952237;

    /**
     * The receipt_product_ names take delivery, discount_label, grade, insurance_label, merchant,
     * quantity, tax_info_title, tax_title and warranty_label in that order. Their values rise from
     * 2131952237.
     */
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

    /**
     * The result_info_garbage_ names hold description, quantity and title at 2131952250 to
     * 2131952252.
     */
    public static int checkout_result_info_garbage_description = 2131952250;

    public static int checkout_result_info_garbage_quantity = 2131952251;

    public static int checkout_result_info_garbage_title = 2131952252;

    /**
     * Ends the unbroken checkout stretch at 2131952253. 2131952254 is skipped before the service
     * offers names at 2131952255.
     */
    public static int checkout_result_info_interest_title = 2131952253;

    public static int checkout_service_offers_verizon_body = 2131952255;

    public static int checkout_service_offers_verizon_button = 2131952256;

    public static int checkout_service_offers_verizon_header = 2131952257;

    public static int checkout_service_offers_verizon_info_block = 2131952258;

    public static int checkout_service_offers_visible_by_verizon_modal_cancel_cta = 2131952259;

    public static int checkout_service_offers_visible_by_verizon_modal_title = 2131952260;

    /**
     * The signed_in and signed_up notification pairs take 2131952261 to 2131952264, message before
     * title in each.
     */
    public static int checkout_signed_in_notification_message = 2131952261;

    public static int checkout_signed_in_notification_title = 2131952262;

    public static int checkout_signed_up_notification_message = 2131952263;

    /**
     * Ends at 2131952264. The subscription formatter follows at 2131952267, so 2131952265 and
     * 2131952266 are skipped.
     */
    public static int checkout_signed_up_notification_title = 2131952264;

    /**
     * Stands after two skipped values. The success_ names start one number above it.
     */
    public static int checkout_subscription_formatter = 2131952267;

    /**
     * The success_bottom_ names hold button, line1, line2, line3 and title at 2131952268 to
     * 2131952272.
     */
    public static int checkout_success_bottom_button = 2131952268;

    public static int checkout_success_bottom_line1 = 2131952269;

    public static int checkout_success_bottom_line2 = 2131952270;

    public static int checkout_success_bottom_line3 = 2131952271;

    public static int checkout_success_bottom_title = 2131952272;

    /**
     * The content_one and content_several names hold 2131952273 and 2131952274, one apart.
     */
    public static int checkout_success_content_one = 2131952273;

    public static int checkout_success_content_several = 2131952274;

    public static int checkout_success_title = 2131952275;

    public static int checkout_success_top = 2131952276;

    public static int checkout_summary_back_cta = 2131952277;

    public static int checkout_swap_info_filled = 2131952278;

    public static int checkout_swap_title = 2131952279;

    public static int checkout_title = 2131952280;

    /**
     * The user_info_ names run from 2131952281 to 2131952290. The three form_description_
     * variants, insurance_only, swap_and_insurance and swap_only, sit together at 2131952284 to
     * 2131952286.
     */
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

    /**
     * The validation_error_banner pair takes 2131952291 and 2131952292, message first, and closes
     * the checkout_ names.
     */
    public static int checkout_validation_error_banner_message = 2131952291;

    public static int checkout_validation_error_banner_title = 2131952292;

    /**
     * Holds 2131952294 after skipping 2131952293. Thirteen numbers, 2131952295 to 2131952307, are
     * skipped before the common_ names.
     */
    public static int closable_bar_button_item_accessibility_label = 2131952294;

    /**
     * Starts the common_ names at 2131952308. Its lower neighbour is 2131952294, so 2131952308 −
     * 2131952294 − 1 = 13 values are skipped.
     */
    public static int common_average_rate = 2131952308;

    public static int common_back_button_description = 2131952309;

    public static int common_button_description_delete = 2131952310;

    public static int common_button_description_download = 2131952311;

    /**
     * common_cancel at 2131952312 and common_confirm at 2131952314 are not adjacent, because
     * common_collapsed takes the number between them.
     */
    public static int common_cancel = 2131952312;

    public static int common_collapsed = 2131952313;

    public static int common_confirm = 2131952314;

    public static int common_continue = 2131952315;

    /**
     * The download_ names hold completed, error and downloading at 2131952316 to 2131952318.
     */
    public static int common_download_completed = 2131952316;

    public static int common_download_error = 2131952317;

    public static int common_downloading = 2131952318;

    public static int common_error_title = 2131952319;

    public static int common_exit = 2131952320;

    /**
     * common_expanded holds 2131952321 and common_collapsed holds 2131952313, eight apart, so the
     * two states do not sit side by side.
     */
    public static int common_expanded = 2131952321;

    /**
     * Follows fifteen skipped numbers, 2131952322 to 2131952336.
     */
    public static int common_input_description_required = 2131952337;

    public static int common_next = 2131952338;

    public static int common_no = 2131952339;

    public static int common_ok = 2131952340;

    /**
     * common_price_free holds 2131952342 after skipping 2131952341. It is a different ID from
     * my_orders_detail_coverage_price_free at 2131953520.
     */
    public static int common_price_free = 2131952342;

    public static int common_restart = 2131952343;

    public static int common_retry = 2131952344;

    /**
     * common_start holds 2131952347, after 2131952345 and 2131952346 are skipped.
     */
    public static int common_start = 2131952347;

    public static int common_storage_unit_gigabyte = 2131952348;

    public static int common_validate = 2131952349;

    /**
     * common_yes holds 2131952350 and common_no holds 2131952339, so they are eleven apart, not a
     * neighbouring pair.
     */
    public static int common_yes = 2131952350;

    /**
     * Starts the comparison_tool_ names at 2131952351. They run unbroken through
     * comparison_tool_sound_quality_score at 2131952398.
     */
    public static int comparison_tool_camera_score = 2131952351;

    public static int comparison_tool_life_expectancy_score = 2131952352;

    /**
     * The six miscellaneous_ names hold 2131952353 to 2131952358, connector first and touch_id
     * last.
     */
    public static int comparison_tool_miscellaneous_connector = 2131952353;

    public static int comparison_tool_miscellaneous_face_id = 2131952354;

    public static int comparison_tool_miscellaneous_hdmi_output = 2131952355;

    public static int comparison_tool_miscellaneous_ipad_connector = 2131952356;

    public static int comparison_tool_miscellaneous_touch_bar = 2131952357;

    public static int comparison_tool_miscellaneous_touch_id = 2131952358;

    /**
     * The modal_ names under comparison_tool_ pair a _computation name with an _importance name,
     * computation first and one lower. For example, camera_smartphone takes 2131952359 and
     * 2131952360.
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
     * The life_expectancy pairs for ipad, macbook and smartphone take 2131952370 to 2131952375,
     * two values per device name.
     */
    public static int comparison_tool_modal_life_expectancy_ipad_computation = 2131952370;

    public static int comparison_tool_modal_life_expectancy_ipad_importance = 2131952371;

    public static int comparison_tool_modal_life_expectancy_macbook_computation = 2131952372;

    public static int comparison_tool_modal_life_expectancy_macbook_importance = 2131952373;

    public static int comparison_tool_modal_life_expectancy_smartphone_computation = 2131952374;

    public static int comparison_tool_modal_life_expectancy_smartphone_importance = 2131952375;

    public static int comparison_tool_modal_multimedia_macbook_computation = 2131952376;

    public static int comparison_tool_modal_multimedia_macbook_importance = 2131952377;

    public static int comparison_tool_modal_performances_ipad_computation = 2131952378;

    public static int comparison_tool_modal_performances_ipad_importance = 2131952379;

    public static int comparison_tool_modal_performances_macbook_computation = 2131952380;

    public static int comparison_tool_modal_performances_macbook_importance = 2131952381;

    /**
     * Inside each _computation/_importance pair, the _importance value is the _computation value
     * plus 1; here 2131952383 − 2131952382 = 1.
     */
    public static int comparison_tool_modal_performances_smartphone_computation = 2131952382;

    public static int comparison_tool_modal_performances_smartphone_importance = 2131952383;

    /**
     * The price_starting_from and price_when_new_with_affix names hold 2131952384 and 2131952385.
     * product_card_ has names with the same endings 1450 higher, at 2131953834 and 2131953835.
     */
    public static int comparison_tool_modal_price_starting_from = 2131952384;

    public static int comparison_tool_modal_price_when_new_with_affix = 2131952385;

    // From StringResourceIds.3.java:
    // String resource IDs.

    public static int comparison_tool_modal_screen_performances_ipad_computation = 2131952386;
    /**
     * Second of the screen_performances_ipad pair; the _computation value declared just above it
     * is 2131952386.
     */
    public static int comparison_tool_modal_screen_performances_ipad_importance = 2131952387;
    public static int comparison_tool_modal_screen_performances_macbook_computation = 2131952388;
    public static int comparison_tool_modal_screen_performances_macbook_importance = 2131952389;
    public static int comparison_tool_modal_screen_performances_smartphone_computation = 2131952390;
    public static int comparison_tool_modal_screen_performances_smartphone_importance = 2131952391;
    public static int comparison_tool_modal_sound_quality_ipad_computation = 2131952392;
    public static int comparison_tool_modal_sound_quality_ipad_importance = 2131952393;
    /**
     * Holds 2131952394, after the sound_quality_ipad pair. A product_page_verified_refurbished
     * name exists separately at 2131953899.
     */
    public static int comparison_tool_modal_verified_refurbished = 2131952394;
    /**
     * The five _score names from here, multimedia, performance, screen_quality and sound_quality,
     * take 2131952395 to 2131952398. comparison_tool_camera_score and life_expectancy_score sit
     * earlier at 2131952351 and 2131952352.
     */
    public static int comparison_tool_multimedia_score = 2131952395;
    public static int comparison_tool_performance_score = 2131952396;
    public static int comparison_tool_screen_quality_score = 2131952397;
    public static int comparison_tool_sound_quality_score = 2131952398;
    /**
     * Follows two skipped numbers, 2131952399 and 2131952400. The cross_border_ pair takes
     * 2131952401 and 2131952402.
     */
    public static int cross_border_country_error_banner_description = 2131952401;
    public static int cross_border_country_error_banner_title = 2131952402;
    /**
     * Opens the customer_request_ names at 2131952403. They run through customer_request_sos_title
     * at 2131952429.
     */
    public static int customer_request_attachment_camera_back_description = 2131952403;
    public static int customer_request_attachment_camera_front_description = 2131952404;
    public static int customer_request_attachment_camera_retake_title = 2131952405;
    public static int customer_request_attachment_camera_validate_title = 2131952406;
    public static int customer_request_attachment_funnel_title = 2131952407;
    public static int customer_request_chat_message_footer_formatter = 2131952408;
    public static int customer_request_chat_my_rate_label = 2131952409;
    public static int customer_request_chat_notification_disabled = 2131952410;
    public static int customer_request_chat_notification_enabled = 2131952411;
    public static int customer_request_chat_placeholder = 2131952412;
    public static int customer_request_chat_sos_banner_description = 2131952413;
    public static int customer_request_chat_sos_banner_title = 2131952414;
    public static int customer_request_chat_title_formatter = 2131952415;
    /**
     * The merchant_rating_ names hold kindness, relevance, speed and title at 2131952416 to
     * 2131952419.
     */
    public static int customer_request_merchant_rating_kindness = 2131952416;
    public static int customer_request_merchant_rating_relevance = 2131952417;
    public static int customer_request_merchant_rating_speed = 2131952418;
    public static int customer_request_merchant_rating_title = 2131952419;
    /**
     * The open_ claim actions are damage at 2131952420, failure at 2131952421 and theft at
     * 2131952423, with open_merchant_rating between failure and theft.
     */
    public static int customer_request_open_damage_claim_action = 2131952420;
    public static int customer_request_open_failure_claim_action = 2131952421;
    public static int customer_request_open_merchant_rating = 2131952422;
    public static int customer_request_open_theft_claim_action = 2131952423;
    public static int customer_request_sender_display_name_jalnerio = 2131952424;
    /**
     * The sos_ names take action, message, success_message, success_title and title at 2131952425
     * to 2131952429.
     */
    public static int customer_request_sos_action = 2131952425;
    public static int customer_request_sos_message = 2131952426;
    public static int customer_request_sos_success_message = 2131952427;
    public static int customer_request_sos_success_title = 2131952428;
    public static int customer_request_sos_title = 2131952429;
    /**
     * The customization_favorites_ names hold 2131952430 to 2131952434. They are separate from
     * favorites_remove_toast_title (2131952974) and favorites_page_remove_toast_title
     * (2131952969).
     */
    public static int customization_favorites_remove_toast_description = 2131952430;
    public static int customization_favorites_remove_toast_title = 2131952431;
    public static int customization_favorites_success_toast_button = 2131952432;
    public static int customization_favorites_success_toast_description = 2131952433;
    public static int customization_favorites_success_toast_title = 2131952434;
    /**
     * Follows two skipped values, 2131952435 and 2131952436. The default_home_ names take
     * 2131952437 to 2131952445.
     */
    public static int default_home_about_us_card_cta = 2131952437;
    public static int default_home_about_us_card_title = 2131952438;
    public static int default_home_about_us_description = 2131952439;
    /**
     * The student_offer_card names hold cta, description and title at 2131952440 to 2131952442.
     * The verified_refurbished_card names repeat that order three numbers higher.
     */
    public static int default_home_student_offer_card_cta = 2131952440;
    public static int default_home_student_offer_card_description = 2131952441;
    public static int default_home_student_offer_card_title = 2131952442;
    public static int default_home_verified_refurbished_card_cta = 2131952443;
    public static int default_home_verified_refurbished_card_description = 2131952444;
    public static int default_home_verified_refurbished_card_title = 2131952445;
    /**
     * Follows 2131952446 and 2131952447, which are skipped. From here the values rise by one per
     * field through the diagnostic names down to
     * diagnostic_test_declaration_deviceBody_grade_description_gold at 2131952712.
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
     * The four bullet_point_ names take 2131952458 to 2131952461, and the digit rises with the
     * value.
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
    /**
     * The delete_account_success_ pair takes 2131952467 and 2131952468, message before title.
     */
    public static int delete_account_success_message = 2131952467;
    public static int delete_account_success_title = 2131952468;
    /**
     * Holds 2131952469. delivery_method_title, one above, is a different ID from
     * checkout_delivery_method_title at 2131952190.
     */
    public static int delivery_method_item_dates_price = 2131952469;
    public static int delivery_method_title = 2131952470;
    /**
     * Starts the device_details_ names at 2131952471. They run to
     * device_details_tradein_value_fallback at 2131952497.
     */
    public static int device_details_bottom_headline = 2131952471;
    /**
     * The format_first and format_second names sit at 2131952472 and 2131952473, just above the
     * plain bottom_headline.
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
    /**
     * The tips_ names under device_details_ hold 2131952485 to 2131952491. cta_none and
     * cta_unlogged come first.
     */
    public static int device_details_tips_cta_none = 2131952485;
    public static int device_details_tips_cta_unlogged = 2131952486;
    public static int device_details_tips_headline = 2131952487;
    public static int device_details_tips_new = 2131952488;
    public static int device_details_tips_subheading = 2131952489;
    public static int device_details_tips_toast_description = 2131952490;
    public static int device_details_tips_toast_headline = 2131952491;
    /**
     * The tradein_ names take 2131952492 to 2131952497. headline_action sits one above headline.
     */
    public static int device_details_tradein_cta = 2131952492;
    public static int device_details_tradein_headline = 2131952493;
    public static int device_details_tradein_headline_action = 2131952494;
    public static int device_details_tradein_subheading = 2131952495;
    public static int device_details_tradein_value_description = 2131952496;
    public static int device_details_tradein_value_fallback = 2131952497;
    public static int device_error_cta = 2131952498;
    public static int device_error_description = 2131952499;
    public static int device_error_title = 2131952500;
    /**
     * The onboarding_ names under device_ pair several entries with an _unlogged variant one
     * higher: body at 2131952501 and body_unlogged at 2131952502, cta and cta_unlogged at
     * 2131952503 and 2131952504.
     */
    public static int device_onboarding_body = 2131952501;
    public static int device_onboarding_body_unlogged = 2131952502;
    public static int device_onboarding_cta = 2131952503;
    public static int device_onboarding_cta_unlogged = 2131952504;
    /**
     * headline, headline_device and headline_unlogged hold 2131952505 to 2131952507 in that order.
     */
    public static int device_onboarding_headline = 2131952505;
    public static int device_onboarding_headline_device = 2131952506;
    public static int device_onboarding_headline_unlogged = 2131952507;
    public static int device_onboarding_model_info = 2131952508;
    public static int device_scan_headline = 2131952509;
    public static int device_scan_headline_action = 2131952510;
    public static int device_scan_subheading = 2131952511;
    /**
     * The device_tips_ names run from 2131952512 to 2131952521. The two info_zero_ names are
     * neighbours at 2131952516 and 2131952517.
     */
    public static int device_tips_done_headline = 2131952512;
    public static int device_tips_done_tag = 2131952513;
    public static int device_tips_headline = 2131952514;
    public static int device_tips_info_block = 2131952515;
    public static int device_tips_info_zero_completed = 2131952516;
    public static int device_tips_info_zero_remaining = 2131952517;
    public static int device_tips_left_headline = 2131952518;
    public static int device_tips_left_tag_new = 2131952519;
    public static int device_tips_subheading = 2131952520;
    public static int device_tips_toast_success_title = 2131952521;
    /**
     * The device_welcome_ names hold 2131952522 to 2131952527. body_unlogged is one above body,
     * and the cta and skip names follow.
     */
    public static int device_welcome_body = 2131952522;
    public static int device_welcome_body_unlogged = 2131952523;
    public static int device_welcome_cta_positive = 2131952524;
    public static int device_welcome_cta_unlogged = 2131952525;
    public static int device_welcome_headline = 2131952526;
    public static int device_welcome_skip_unlogged = 2131952527;
    /**
     * The diag_funnel_onboarding_ names take description, start_title and title at 2131952528 to
     * 2131952530.
     */
    public static int diag_funnel_onboarding_description = 2131952528;
    public static int diag_funnel_onboarding_start_title = 2131952529;
    public static int diag_funnel_onboarding_title = 2131952530;
    public static int diagnosis_card_action_title = 2131952531;
    public static int diagnosis_card_description = 2131952532;
    public static int diagnosis_card_title = 2131952533;
    /**
     * The diagnostic_ names begin at 2131952534 and continue without a skip into the
     * diagnostic_test_ block.
     */
    public static int diagnostic_exit_alert_message = 2131952534;
    public static int diagnostic_exit_title = 2131952535;
    public static int diagnostic_notification_test_error_title = 2131952536;
    public static int diagnostic_notification_test_success_title = 2131952537;
    /**
     * The options_ names hold exit, issue, noissue, redo and title at 2131952538 to 2131952542.
     */
    public static int diagnostic_options_exit = 2131952538;
    public static int diagnostic_options_issue = 2131952539;
    public static int diagnostic_options_noissue = 2131952540;
    public static int diagnostic_options_redo = 2131952541;
    public static int diagnostic_options_title = 2131952542;
    /**
     * The orders_ names under diagnostic_ take 2131952543 to 2131952553. The select_ names are
     * neighbours at 2131952550 to 2131952552.
     */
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
    /**
     * The permission_brightness_ names hold intro, steps and why at 2131952554 to 2131952556.
     */
    public static int diagnostic_permission_brightness_intro = 2131952554;
    public static int diagnostic_permission_brightness_steps = 2131952555;
    public static int diagnostic_permission_brightness_why = 2131952556;
    /**
     * Each permission description/title pair, for camera, geolocation and microphone, puts
     * description one below title.
     */
    public static int diagnostic_permission_camera_description = 2131952557;
    public static int diagnostic_permission_camera_title = 2131952558;
    public static int diagnostic_permission_connectivity_radio_status_denied = 2131952559;
    public static int diagnostic_permission_geoloc_status_denied = 2131952560;
    public static int diagnostic_permission_geolocation_description = 2131952561;
    public static int diagnostic_permission_geolocation_title = 2131952562;
    public static int diagnostic_permission_microphone_description = 2131952563;
    public static int diagnostic_permission_microphone_title = 2131952564;
    /**
     * The result_customer_request_ names take 2131952565 to 2131952570. The reopen_confirmation
     * pair follows the open action.
     */
    public static int diagnostic_result_customer_request_confirmation_description = 2131952565;
    public static int diagnostic_result_customer_request_confirmation_title = 2131952566;
    public static int diagnostic_result_customer_request_join_action_title = 2131952567;
    public static int diagnostic_result_customer_request_open_action_title = 2131952568;
    public static int diagnostic_result_customer_request_reopen_confirmation_description = 2131952569;
    public static int diagnostic_result_customer_request_reopen_confirmation_title = 2131952570;
    /**
     * Starts the diagnostic_results_ failure descriptions at 2131952571. They are interleaved
     * alphabetically with card_, details_, group_ and options_ names down to wifi at 2131952654.
     */
    public static int diagnostic_results_accelerometer_failure_description = 2131952571;
    public static int diagnostic_results_battery_failure_description = 2131952572;
    /**
     * The biometric_touch failure and warning descriptions hold 2131952573 and 2131952574.
     */
    public static int diagnostic_results_biometric_touch_failure_description = 2131952573;
    public static int diagnostic_results_biometric_touch_warning_description = 2131952574;
    public static int diagnostic_results_bluetooth_failure_description = 2131952575;
    public static int diagnostic_results_brightness_failure_description = 2131952576;
    public static int diagnostic_results_brightness_failure_permission_description = 2131952577;
    /**
     * The four button_ failure descriptions hold home, power, volume_down and volume_up at
     * 2131952578 to 2131952581.
     */
    public static int diagnostic_results_button_home_failure_description = 2131952578;
    public static int diagnostic_results_button_power_failure_description = 2131952579;
    public static int diagnostic_results_button_volume_down_failure_description = 2131952580;
    public static int diagnostic_results_button_volume_up_failure_description = 2131952581;
    public static int diagnostic_results_camera_back_failure_description = 2131952582;
    public static int diagnostic_results_camera_failure_permission_description = 2131952583;
    public static int diagnostic_results_camera_front_failure_description = 2131952584;
    /**
     * The card_ names span 2131952585 to 2131952623. Their suffixes mix buyback, care, issues,
     * no_issues, root, state, uncompleted and water in name order.
     */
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
     * The upper-case BM_Warranty part of these two names is kept as written. The description and
     * title sit at 2131952594 and 2131952595.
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
    /**
     * The four _buybackv2 description variants sit at 2131952605, 2131952607, 2131952609 and
     * 2131952611. They are not consecutive, because other card names fall between them
     * alphabetically.
     */
    public static int diagnostic_results_card_issues_backer_no_warranty_buybackv2_description = 2131952605;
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
    /**
     * The seven group_ names take audio, capture, connectivity, device, display,
     * interactionButtons and sensors at 2131952628 to 2131952634.
     */
    public static int diagnostic_results_group_audio = 2131952628;
    public static int diagnostic_results_group_capture = 2131952629;
    public static int diagnostic_results_group_connectivity = 2131952630;
    public static int diagnostic_results_group_device = 2131952631;
    public static int diagnostic_results_group_display = 2131952632;
    public static int diagnostic_results_group_interactionButtons = 2131952633;
    public static int diagnostic_results_group_sensors = 2131952634;
    public static int diagnostic_results_gyroscope_failure_description = 2131952635;
    public static int diagnostic_results_microphone_failure_description = 2131952636;
    public static int diagnostic_results_microphone_failure_permission_description = 2131952637;
    public static int diagnostic_results_multitouch_failure_description = 2131952638;
    /**
     * The results options_exit_title and options_redo_title hold 2131952639 and 2131952640. They
     * are separate from diagnostic_options_exit (2131952538) and diagnostic_options_redo
     * (2131952541).
     */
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
    /**
     * Holds 2131952650. The torch, vibrator, water and wifi failure descriptions take the four
     * values after it.
     */
    public static int diagnostic_results_title = 2131952650;
    public static int diagnostic_results_torch_failure_description = 2131952651;
    public static int diagnostic_results_vibrator_failure_description = 2131952652;
    public static int diagnostic_results_water_failure_description = 2131952653;
    public static int diagnostic_results_wifi_failure_description = 2131952654;
    /**
     * Opens the diagnostic_test_ names at 2131952655. They run to diagnostic_test_vibrator_title
     * at 2131952862 without a skip.
     */
    public static int diagnostic_test_accelerometer_before_start_title = 2131952655;
    public static int diagnostic_test_accelerometer_title = 2131952656;
    public static int diagnostic_test_biometric_touch_before_start_title = 2131952657;
    public static int diagnostic_test_biometric_touch_dialog_title = 2131952658;
    public static int diagnostic_test_biometric_touch_timeout_description = 2131952659;
    public static int diagnostic_test_biometric_touch_timeout_title = 2131952660;
    public static int diagnostic_test_biometric_touch_title = 2131952661;
    /**
     * The brightness_ test names take 2131952662 to 2131952668: two before_start names,
     * question_title, running, the timeout pair and title.
     */
    public static int diagnostic_test_brightness_before_start_button = 2131952662;
    public static int diagnostic_test_brightness_before_start_title = 2131952663;
    public static int diagnostic_test_brightness_question_title = 2131952664;
    public static int diagnostic_test_brightness_running = 2131952665;
    public static int diagnostic_test_brightness_timeout_instructions = 2131952666;
    public static int diagnostic_test_brightness_timeout_title = 2131952667;
    public static int diagnostic_test_brightness_title = 2131952668;
    /**
     * The camera back and front names are five apart in their matching entries. For example,
     * back_quality_title is 2131952669 and front_quality_title is 2131952675, a difference of 6,
     * because the three shared before_start names sit between the back and front groups.
     */
    public static int diagnostic_test_camera_back_quality_title = 2131952669;
    public static int diagnostic_test_camera_back_timeout_instructions = 2131952670;
    public static int diagnostic_test_camera_back_timeout_title = 2131952671;
    public static int diagnostic_test_camera_before_start_button = 2131952672;
    public static int diagnostic_test_camera_before_start_description = 2131952673;
    public static int diagnostic_test_camera_before_start_title = 2131952674;
    public static int diagnostic_test_camera_front_quality_title = 2131952675;
    public static int diagnostic_test_camera_front_timeout_instructions = 2131952676;
    public static int diagnostic_test_camera_front_timeout_title = 2131952677;
    public static int diagnostic_test_camera_quality_subTitle = 2131952678;
    public static int diagnostic_test_camera_title = 2131952679;
    /**
     * The connectivity_ test names hold 2131952680 to 2131952695, with bluetooth, gps, radio and
     * wifi groups in name order.
     */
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
    /**
     * The declaration_dalrobex_ names take 2131952696 to 2131952703 and are used as written. The
     * order_ variants sit between negative and positive.
     */
    public static int diagnostic_test_declaration_dalrobex_declarative_title = 2131952696;
    public static int diagnostic_test_declaration_dalrobex_negative = 2131952697;
    public static int diagnostic_test_declaration_dalrobex_order_declarative_title = 2131952698;
    public static int diagnostic_test_declaration_dalrobex_order_timeout_instructions = 2131952699;
    public static int diagnostic_test_declaration_dalrobex_order_timeout_title = 2131952700;
    public static int diagnostic_test_declaration_dalrobex_positive = 2131952701;
    public static int diagnostic_test_declaration_dalrobex_timeout_instructions = 2131952702;
    public static int diagnostic_test_declaration_dalrobex_timeout_title = 2131952703;
    /**
     * Starts the deviceBody declaration names at 2131952704. These eighteen values, through
     * timeout_title at 2131952721, line up with the screenState names at 2131952725 to 2131952742,
     * each one 21 higher.
     */
    public static int diagnostic_test_declaration_deviceBody_broken = 2131952704;
    public static int diagnostic_test_declaration_deviceBody_declarative_title = 2131952705;
    /**
     * Matches diagnostic_test_declaration_screenState_grade_answer_negative_title: 2131952727 −
     * 2131952706 = 21, the same offset as the other deviceBody/screenState pairs.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_answer_negative_title = 2131952706;
    public static int diagnostic_test_declaration_deviceBody_grade_answer_positive_title = 2131952707;
    public static int diagnostic_test_declaration_deviceBody_grade_descriptionDisplayed = 2131952708;
    /**
     * The eight grade_description_ names run bronze, eco, flawless, gold, shiny, silver, stallone,
     * very_good, from 2131952709 to 2131952716. The screenState set repeats them at 2131952730 to
     * 2131952737.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_description_bronze = 2131952709;
    public static int diagnostic_test_declaration_deviceBody_grade_description_eco = 2131952710;
    public static int diagnostic_test_declaration_deviceBody_grade_description_flawless = 2131952711;
    /**
     * Holds 2131952712. The shiny variant that follows holds 2131952713, continuing the plus-one
     * count.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_description_gold = 2131952712;

    // From StringResourceIds.4.java:
    // Static integer constants that identify diagnostic test, favorites, form, GDPR settings and
    // health management string resources.


    public static int diagnostic_test_declaration_deviceBody_grade_description_shiny =
            2131952713;

    /**
     * Holds 2131952714. Its screenState counterpart,
     * diagnostic_test_declaration_screenState_grade_description_silver, is 21 higher at
     * 2131952735.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_description_silver =
            2131952714;

    /**
     * Used as written. Holds 2131952715, 21 below the screenState name with the same suffix at
     * 2131952736.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_description_stallone =
            2131952715;

    /**
     * The last grade description for deviceBody, at 2131952716. The screenState set's very_good
     * value is 2131952737.
     */
    public static int diagnostic_test_declaration_deviceBody_grade_description_very_good =
            2131952716;

    /**
     * The microScratch, noIssue and scratch names hold 2131952717 to 2131952719. Each one matches
     * its screenState name 21 higher.
     */
    public static int diagnostic_test_declaration_deviceBody_microScratch = 2131952717;

    public static int diagnostic_test_declaration_deviceBody_noIssue = 2131952718;

    public static int diagnostic_test_declaration_deviceBody_scratch = 2131952719;

    /**
     * The deviceBody timeout pair ends the eighteen-value set at 2131952721. Worked check:
     * 2131952742 − 2131952721 = 21 for the screenState timeout_title.
     */
    public static int diagnostic_test_declaration_deviceBody_timeout_instructions =
            2131952720;

    public static int diagnostic_test_declaration_deviceBody_timeout_title = 2131952721;

    /**
     * The three functional_ declaration names take 2131952722 to 2131952724. They fill the three
     * numbers between the deviceBody and screenState sets.
     */
    public static int diagnostic_test_declaration_functional_declarative_title = 2131952722;

    /**
     * The only functional_ timeout instructions name, at 2131952723, ends in _android. The title
     * comes one later.
     */
    public static int diagnostic_test_declaration_functional_timeout_instructions_android =
            2131952723;

    public static int diagnostic_test_declaration_functional_timeout_title = 2131952724;

    /**
     * Starts the screenState set at 2131952725, which is 2131952704 + 21, the start of the
     * deviceBody set.
     */
    public static int diagnostic_test_declaration_screenState_broken = 2131952725;

    public static int diagnostic_test_declaration_screenState_declarative_title = 2131952726;

    /**
     * The positive and negative answer names are one apart, negative first, here as well as in the
     * deviceBody set.
     */
    public static int diagnostic_test_declaration_screenState_grade_answer_negative_title =
            2131952727;

    public static int diagnostic_test_declaration_screenState_grade_answer_positive_title =
            2131952728;

    public static int diagnostic_test_declaration_screenState_grade_descriptionDisplayed =
            2131952729;

    /**
     * The screenState grade descriptions take 2131952730 to 2131952737 in the same name order as
     * the deviceBody ones.
     */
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

    /**
     * The microScratch, noIssue and scratch values for screenState are 2131952738 to 2131952740.
     */
    public static int diagnostic_test_declaration_screenState_microScratch = 2131952738;

    public static int diagnostic_test_declaration_screenState_noIssue = 2131952739;

    public static int diagnostic_test_declaration_screenState_scratch = 2131952740;

    public static int diagnostic_test_declaration_screenState_timeout_instructions =
            2131952741;

    /**
     * Ends the screenState set at 2131952742. The water_ declaration names continue at 2131952743.
     */
    public static int diagnostic_test_declaration_screenState_timeout_title = 2131952742;

    /**
     * The water_ declaration names hold 2131952743 to 2131952748. The _bm timeout instructions
     * variant sits one above the plain one.
     */
    public static int diagnostic_test_declaration_water_declarative_title = 2131952743;

    public static int diagnostic_test_declaration_water_issue = 2131952744;

    public static int diagnostic_test_declaration_water_noissue = 2131952745;

    public static int diagnostic_test_declaration_water_timeout_instructions = 2131952746;

    /**
     * Holds 2131952747, between diagnostic_test_declaration_water_timeout_instructions and the
     * water timeout title. The _bm suffix is kept as written.
     */
    public static int diagnostic_test_declaration_water_timeout_instructions_bm = 2131952747;

    public static int diagnostic_test_declaration_water_timeout_title = 2131952748;

    /**
     * The geoloc_ test names take 2131952749 to 2131952759. The two unvalidButton names are
     * neighbours, followed by validButton_title.
     */
    public static int diagnostic_test_geoloc_current_address_title = 2131952749;

    public static int diagnostic_test_geoloc_editAddress_title = 2131952750;

    public static int diagnostic_test_geoloc_error_geocoder = 2131952751;

    public static int diagnostic_test_geoloc_error_networkIssue = 2131952752;

    public static int diagnostic_test_geoloc_lastlocation_title = 2131952753;

    public static int diagnostic_test_geoloc_location_custom_title = 2131952754;

    public static int diagnostic_test_geoloc_location_progress = 2131952755;

    public static int diagnostic_test_geoloc_reverse_location_progress = 2131952756;

    /**
     * unvalidButton_title and unvalidButton_update_title hold 2131952757 and 2131952758.
     * validButton_title is 2131952759.
     */
    public static int diagnostic_test_geoloc_unvalidButton_title = 2131952757;

    public static int diagnostic_test_geoloc_unvalidButton_update_title = 2131952758;

    public static int diagnostic_test_geoloc_validButton_title = 2131952759;

    public static int diagnostic_test_gyroscope_before_start_title = 2131952760;

    public static int diagnostic_test_gyroscope_timeout_instructions = 2131952761;

    /**
     * The microphone_ test names hold 2131952762 to 2131952769. The two subtitle_ names, listen
     * and recording, are neighbours.
     */
    public static int diagnostic_test_microphone_declarative_title = 2131952762;

    public static int diagnostic_test_microphone_error_not_available = 2131952763;

    public static int diagnostic_test_microphone_mainTitle = 2131952764;

    public static int diagnostic_test_microphone_subtitle_listen = 2131952765;

    public static int diagnostic_test_microphone_subtitle_recording = 2131952766;

    public static int diagnostic_test_microphone_timeout_instructions = 2131952767;

    public static int diagnostic_test_microphone_timeout_title = 2131952768;

    public static int diagnostic_test_microphone_title = 2131952769;

    /**
     * The multitouch_ test names take before_start_title, timeout_instructions, timeout_title and
     * title at 2131952770 to 2131952773.
     */
    public static int diagnostic_test_multitouch_before_start_title = 2131952770;

    public static int diagnostic_test_multitouch_timeout_instructions = 2131952771;

    public static int diagnostic_test_multitouch_timeout_title = 2131952772;

    public static int diagnostic_test_multitouch_title = 2131952773;

    public static int diagnostic_test_next_default = 2131952774;

    /**
     * The physicalButtons_ names run from 2131952775 to 2131952785. volumeDown and volumeUp come
     * last.
     */
    public static int diagnostic_test_physicalButtons_back_title = 2131952775;

    public static int diagnostic_test_physicalButtons_before_title = 2131952776;

    public static int diagnostic_test_physicalButtons_home_instructions = 2131952777;

    public static int diagnostic_test_physicalButtons_home_title = 2131952778;

    public static int diagnostic_test_physicalButtons_power_instructions = 2131952779;

    public static int diagnostic_test_physicalButtons_power_title = 2131952780;

    /**
     * The only physicalButtons timeout instructions name, at 2131952781, ends in _android.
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

    /**
     * Starts thirty diagnostic_test_result_ names at 2131952790. They run without a gap to
     * diagnostic_test_result_wifi at 2131952819.
     */
    public static int diagnostic_test_result_accelerometer = 2131952790;

    public static int diagnostic_test_result_backButton = 2131952791;

    public static int diagnostic_test_result_battery = 2131952792;

    /**
     * The only result_ name that ends in _title, at 2131952793. The names around it have no
     * suffix.
     */
    public static int diagnostic_test_result_biometric_touch_title = 2131952793;

    public static int diagnostic_test_result_bluetooth = 2131952794;

    public static int diagnostic_test_result_brightness = 2131952795;

    public static int diagnostic_test_result_camera_back = 2131952796;

    public static int diagnostic_test_result_camera_front = 2131952797;

    /**
     * Used as written. Holds 2131952798 among the result names.
     */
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

    /**
     * The screenColors and screenState result names hold 2131952809 and 2131952810, next to each
     * other.
     */
    public static int diagnostic_test_result_screenColors = 2131952809;

    public static int diagnostic_test_result_screenState = 2131952810;

    /**
     * The speakerEar and speakerMain results hold 2131952811 and 2131952812.
     */
    public static int diagnostic_test_result_speakerEar = 2131952811;

    public static int diagnostic_test_result_speakerMain = 2131952812;

    public static int diagnostic_test_result_surfaceTouch = 2131952813;

    public static int diagnostic_test_result_torch = 2131952814;

    public static int diagnostic_test_result_vibrator = 2131952815;

    public static int diagnostic_test_result_volumeDown = 2131952816;

    public static int diagnostic_test_result_volumeUp = 2131952817;

    public static int diagnostic_test_result_water = 2131952818;

    /**
     * Ends the thirty result names at 2131952819. Worked check: 2131952819 − 2131952790 + 1 = 30.
     */
    public static int diagnostic_test_result_wifi = 2131952819;

    /**
     * The screenColors_ test names take 2131952820 to 2131952825, before_start_button first.
     */
    public static int diagnostic_test_screenColors_before_start_button = 2131952820;

    public static int diagnostic_test_screenColors_before_start_title = 2131952821;

    public static int diagnostic_test_screenColors_declarative_title = 2131952822;

    public static int diagnostic_test_screenColors_timeout_instructions = 2131952823;

    public static int diagnostic_test_screenColors_timeout_title = 2131952824;

    public static int diagnostic_test_screenColors_title = 2131952825;

    /**
     * The screentouch_ names hold 2131952826 to 2131952829.
     */
    public static int diagnostic_test_screentouch_before_start_title = 2131952826;

    public static int diagnostic_test_screentouch_timeout_instructions = 2131952827;

    public static int diagnostic_test_screentouch_timeout_title = 2131952828;

    public static int diagnostic_test_screentouch_title = 2131952829;

    /**
     * The sensors_ names take no_gyroscope_timeout_instructions, timeout_instructions and
     * timeout_title at 2131952830 to 2131952832.
     */
    public static int diagnostic_test_sensors_no_gyroscope_timeout_instructions = 2131952830;

    public static int diagnostic_test_sensors_timeout_instructions = 2131952831;

    public static int diagnostic_test_sensors_timeout_title = 2131952832;

    /**
     * Starts the speakers_ear_ names at 2131952833. The nine values here, through title at
     * 2131952841, match the speakers_main_ names 9 higher.
     */
    public static int diagnostic_test_speakers_ear_answer_good = 2131952833;

    /**
     * The three other answers take 2131952834 to 2131952836, and the digit rises with the value.
     */
    public static int diagnostic_test_speakers_ear_answer_other1 = 2131952834;

    public static int diagnostic_test_speakers_ear_answer_other2 = 2131952835;

    public static int diagnostic_test_speakers_ear_answer_other3 = 2131952836;

    public static int diagnostic_test_speakers_ear_before_description = 2131952837;

    public static int diagnostic_test_speakers_ear_before_title = 2131952838;

    public static int diagnostic_test_speakers_ear_timeout_instructions = 2131952839;

    public static int diagnostic_test_speakers_ear_timeout_title = 2131952840;

    public static int diagnostic_test_speakers_ear_title = 2131952841;

    /**
     * Matches diagnostic_test_speakers_ear_answer_good at an offset of 9 (2131952842 −
     * 2131952833).
     */
    public static int diagnostic_test_speakers_main_answer_good = 2131952842;

    public static int diagnostic_test_speakers_main_answer_other1 = 2131952843;

    public static int diagnostic_test_speakers_main_answer_other2 = 2131952844;

    public static int diagnostic_test_speakers_main_answer_other3 = 2131952845;

    public static int diagnostic_test_speakers_main_before_description = 2131952846;

    public static int diagnostic_test_speakers_main_before_title = 2131952847;

    public static int diagnostic_test_speakers_main_timeout_instructions = 2131952848;

    public static int diagnostic_test_speakers_main_timeout_title = 2131952849;

    /**
     * Ends the speakers_main_ names at 2131952850, 9 above diagnostic_test_speakers_ear_title at
     * 2131952841.
     */
    public static int diagnostic_test_speakers_main_title = 2131952850;

    /**
     * The torch_ test names hold 2131952851 to 2131952855.
     */
    public static int diagnostic_test_torch_declarative_title = 2131952851;

    public static int diagnostic_test_torch_error_not_available = 2131952852;

    public static int diagnostic_test_torch_timeout_instructions = 2131952853;

    public static int diagnostic_test_torch_timeout_title = 2131952854;

    public static int diagnostic_test_torch_title = 2131952855;

    /**
     * The vibrator_ declarative names take description, negative, positive and title at 2131952856
     * to 2131952859. The timeout names and title follow.
     */
    public static int diagnostic_test_vibrator_declarative_description = 2131952856;

    public static int diagnostic_test_vibrator_declarative_negative = 2131952857;

    public static int diagnostic_test_vibrator_declarative_positive = 2131952858;

    public static int diagnostic_test_vibrator_declarative_title = 2131952859;

    /**
     * Like the functional and physicalButtons timeout instructions, this one ends in _android. It
     * holds 2131952860.
     */
    public static int diagnostic_test_vibrator_timeout_instructions_android = 2131952860;

    public static int diagnostic_test_vibrator_timeout_title = 2131952861;

    public static int diagnostic_test_vibrator_title = 2131952862;

    /**
     * The unlogged_ names hold 2131952863 to 2131952866: continue_title, signin_title,
     * welcome_subtitle and welcome_title.
     */
    public static int diagnostic_unlogged_continue_title = 2131952863;

    public static int diagnostic_unlogged_signin_title = 2131952864;

    public static int diagnostic_unlogged_welcome_subtitle = 2131952865;

    public static int diagnostic_unlogged_welcome_title = 2131952866;

    /**
     * The upload loading title holds 2131952867, the last diagnostic_ value. The document_ and
     * documents_ names take the next two.
     */
    public static int diagnostic_upload_loading_title = 2131952867;

    public static int document_data_error = 2131952868;

    /**
     * Holds 2131952869. Three numbers, 2131952870 to 2131952872, are skipped before
     * error_message_default.
     */
    public static int documents_list_see_more_button = 2131952869;

    /**
     * Starts the error_ names at 2131952873 after the three skipped values. They run to
     * error_state_second_text at 2131952884.
     */
    public static int error_message_default = 2131952873;

    public static int error_message_request_invalid_form = 2131952874;

    public static int error_message_request_not_accomplished = 2131952875;

    public static int error_network_unavailable_description = 2131952876;

    public static int error_network_unavailable_title = 2131952877;

    public static int error_no_mail_app_detected = 2131952878;

    /**
     * The error_state_card_ names take cta, subtitle and title at 2131952879 to 2131952881. The
     * plain error_state_ names follow at 2131952882 to 2131952884.
     */
    public static int error_state_card_cta = 2131952879;

    public static int error_state_card_subtitle = 2131952880;

    public static int error_state_card_title = 2131952881;

    public static int error_state_cta = 2131952882;

    public static int error_state_first_text = 2131952883;

    public static int error_state_second_text = 2131952884;

    /**
     * The two ewaste_card_ names hold 2131952885 and 2131952886. Sixty numbers, 2131952887 to
     * 2131952946, are skipped before the favorites_ names.
     */
    public static int ewaste_card_description = 2131952885;

    public static int ewaste_card_main_title = 2131952886;

    /**
     * Starts the favorites_ names at 2131952947. The gap below is 2131952947 − 2131952886 − 1 = 60
     * skipped values.
     */
    public static int favorites_active_state_title = 2131952947;

    public static int favorites_add_to_cart_button = 2131952948;

    /**
     * The empty_state_ names take 2131952949 to 2131952953. The two recommendations_ names sit
     * between description and title.
     */
    public static int favorites_empty_state_button = 2131952949;

    public static int favorites_empty_state_description = 2131952950;

    public static int favorites_empty_state_recommendations_description = 2131952951;

    public static int favorites_empty_state_recommendations_title = 2131952952;

    public static int favorites_empty_state_title = 2131952953;

    public static int favorites_item_grade = 2131952954;

    /**
     * The page_atc_ names hold error toast description and title, then success toast button,
     * description, description_copy and title, from 2131952955 to 2131952960.
     */
    public static int favorites_page_atc_error_toast_description = 2131952955;

    public static int favorites_page_atc_error_toast_title = 2131952956;

    public static int favorites_page_atc_success_toast_button = 2131952957;

    public static int favorites_page_atc_success_toast_description = 2131952958;

    /**
     * The _copy variant holds 2131952959, one above the plain success toast description.
     */
    public static int favorites_page_atc_success_toast_description_copy = 2131952959;

    public static int favorites_page_atc_success_toast_title = 2131952960;

    public static int favorites_page_product_cta_button_see_more = 2131952961;

    public static int favorites_page_product_label_lower_price = 2131952962;

    public static int favorites_page_product_label_out_of_stock = 2131952963;

    public static int favorites_page_product_new_battery = 2131952964;

    /**
     * The push_notif_ names take 2131952965 to 2131952967.
     */
    public static int favorites_page_push_notif_modal_description = 2131952965;

    public static int favorites_page_push_notif_modal_title = 2131952966;

    public static int favorites_page_push_notif_option_push = 2131952967;

    /**
     * favorites_page_remove_toast_ holds 2131952968 and 2131952969. favorites_remove_toast_ holds
     * a separate set five numbers higher.
     */
    public static int favorites_page_remove_toast_description = 2131952968;

    public static int favorites_page_remove_toast_title = 2131952969;

    /**
     * The product_page_referral_ remove toast pair takes 2131952970 and 2131952971, between the
     * two other remove toast pairs.
     */
    public static int favorites_product_page_referral_remove_toast_description = 2131952970;

    public static int favorites_product_page_referral_remove_toast_title = 2131952971;

    public static int favorites_remove_toast_button = 2131952972;

    public static int favorites_remove_toast_description = 2131952973;

    /**
     * Ends the favorites_ names at 2131952974. Twelve numbers, 2131952975 to 2131952986, are
     * skipped before the form_ names.
     */
    public static int favorites_remove_toast_title = 2131952974;

    /**
     * The form_ names begin at 2131952987 and run to form_upload_file_size_error at 2131953006.
     * form_add_action and form_added_action are neighbours.
     */
    public static int form_add_action = 2131952987;

    public static int form_added_action = 2131952988;

    public static int form_address_invalid_country = 2131952989;

    /**
     * The bank_account_number and bank_routing_number errors hold 2131952990 and 2131952991. The
     * bic and iban errors are not next to them.
     */
    public static int form_bank_account_number_error = 2131952990;

    public static int form_bank_routing_number_error = 2131952991;

    public static int form_bic_error = 2131952992;

    public static int form_email_already_taken_error = 2131952993;

    public static int form_email_error = 2131952994;

    public static int form_iban_error = 2131952995;

    public static int form_mandatory_error = 2131952996;

    /**
     * The optional and optional_suffix names hold 2131952997 and 2131952998.
     */
    public static int form_optional = 2131952997;

    public static int form_optional_suffix = 2131952998;

    public static int form_password_rule = 2131952999;

    /**
     * The phone_dial_number_match and phone_number errors take 2131953000 and 2131953001. The two
     * postal code errors come after them.
     */
    public static int form_phone_dial_number_match_error = 2131953000;

    public static int form_phone_number_error = 2131953001;

    public static int form_postal_code_error = 2131953002;

    public static int form_postalcode_country_mismatch_error = 2131953003;

    public static int form_save_action = 2131953004;

    public static int form_sort_code_error = 2131953005;

    /**
     * Ends the form_ names at 2131953006. 2131953007 is skipped before the gdpr_page_ names.
     */
    public static int form_upload_file_size_error = 2131953006;

    /**
     * The gdpr_page_ names hold deny_cta, description, description_seemore, grant_cta and
     * settings_cta at 2131953008 to 2131953012.
     */
    public static int gdpr_page_deny_cta = 2131953008;

    public static int gdpr_page_description = 2131953009;

    public static int gdpr_page_description_seemore = 2131953010;

    public static int gdpr_page_grant_cta = 2131953011;

    public static int gdpr_page_settings_cta = 2131953012;

    /**
     * Starts the gdpr_settings_ names at 2131953013. They run to gdpr_settings_title at
     * 2131953043.
     */
    public static int gdpr_settings_advertising_section_description = 2131953013;

    public static int gdpr_settings_advertising_section_title = 2131953014;

    public static int gdpr_settings_algolia_sdk = 2131953015;

    /**
     * Holds 2131953016, between two _sdk names.
     */
    public static int gdpr_settings_all_toggle = 2131953016;

    public static int gdpr_settings_amplitude_sdk = 2131953017;

    /**
     * The analytics_section_ pair takes description and title at 2131953018 and 2131953019. The
     * other section pairs keep description one below title.
     */
    public static int gdpr_settings_analytics_section_description = 2131953018;

    public static int gdpr_settings_analytics_section_title = 2131953019;

    public static int gdpr_settings_appsflyer_sdk = 2131953020;

    public static int gdpr_settings_batch_sdk = 2131953021;

    public static int gdpr_settings_braze = 2131953022;

    public static int gdpr_settings_braze_sdk = 2131953023;

    public static int gdpr_settings_datadog_rum_sdk = 2131953024;

    public static int gdpr_settings_datadog_sdk = 2131953025;

    /**
     * Holds 2131953026. gdpr_settings_footer and footer_cta take 2131953031 and 2131953032.
     */
    public static int gdpr_settings_description = 2131953026;

    public static int gdpr_settings_early_birds_sdk = 2131953027;

    public static int gdpr_settings_firebase_ad_sdk = 2131953028;

    public static int gdpr_settings_firebase_crashlytics_sdk = 2131953029;

    public static int gdpr_settings_firebase_sdk = 2131953030;

    public static int gdpr_settings_footer = 2131953031;

    public static int gdpr_settings_footer_cta = 2131953032;

    /**
     * The section pairs for functional, monitoring and personalization take 2131953033 to
     * 2131953038, two values each.
     */
    public static int gdpr_settings_functional_section_description = 2131953033;

    public static int gdpr_settings_functional_section_title = 2131953034;

    public static int gdpr_settings_monitoring_section_description = 2131953035;

    public static int gdpr_settings_monitoring_section_title = 2131953036;

    public static int gdpr_settings_personalization_section_description = 2131953037;

    public static int gdpr_settings_personalization_section_title = 2131953038;

    /**
     * Used as written. Holds 2131953039, so the value follows its place in the declarations even
     * though the name does not sort with the section names around it.
     */
    public static int gdpr_settings_garsatia_sdk = 2131953039;

    /**
     * restart_required and save_cta hold 2131953040 and 2131953041.
     */
    public static int gdpr_settings_restart_required = 2131953040;

    public static int gdpr_settings_save_cta = 2131953041;

    /**
     * Used as written. Holds 2131953042, one below gdpr_settings_title.
     */
    public static int gdpr_settings_talreria_sdk = 2131953042;

    public static int gdpr_settings_title = 2131953043;

    /**
     * Holds 2131953044. Eight numbers, 2131953045 to 2131953052, are skipped before the
     * health_management_ names.
     */
    public static int generic_error_message = 2131953044;

    /**
     * Starts the health_management_ names at 2131953053. They run unbroken to
     * health_management_screen_touch_input_toolbar_title at 2131953115.
     */
    public static int health_management_close_dialog_description = 2131953053;

    public static int health_management_close_dialog_negative_btn = 2131953054;

    public static int health_management_close_dialog_positive_btn = 2131953055;

    public static int health_management_close_dialog_title = 2131953056;

    public static int health_management_final_success_animation_title = 2131953057;

    /**
     * The screen_conditions_ names hold description, primary_btn, secondary_btn, title and
     * toolbar_title at 2131953058 to 2131953062.
     */
    public static int health_management_screen_conditions_description = 2131953058;

    public static int health_management_screen_conditions_primary_btn = 2131953059;

    public static int health_management_screen_conditions_secondary_btn = 2131953060;

    public static int health_management_screen_conditions_title = 2131953061;

    public static int health_management_screen_conditions_toolbar_title = 2131953062;

    /**
     * The first_page onboarding names take cta, description and title at 2131953063 to 2131953065,
     * and the second_page names repeat them 3 higher.
     */
    public static int health_management_screen_onboarding_first_page_cta = 2131953063;

    public static int health_management_screen_onboarding_first_page_description = 2131953064;

    public static int health_management_screen_onboarding_first_page_title = 2131953065;

    /**
     * Worked check of the page offset: 2131953066 − 2131953063 = 3, and description and title
     * differ by 3 in the same way.
     */
    public static int health_management_screen_onboarding_second_page_cta = 2131953066;

    public static int health_management_screen_onboarding_second_page_description = 2131953067;

    public static int health_management_screen_onboarding_second_page_title = 2131953068;

    public static int health_management_screen_result_cta = 2131953069;

    /**
     * The result_disclaimer_modal_ names take 2131953070 to 2131953074, description first and
     * toolbar_title last.
     */
    public static int health_management_screen_result_disclaimer_modal_description = 2131953070;

    public static int health_management_screen_result_disclaimer_modal_primary_cta = 2131953071;

    public static int health_management_screen_result_disclaimer_modal_secondary_cta = 2131953072;

    public static int health_management_screen_result_disclaimer_modal_title = 2131953073;

    public static int health_management_screen_result_disclaimer_modal_toolbar_title = 2131953074;

    /**
     * The events_ names hold event_description, event_title, event_url and title at 2131953075 to
     * 2131953078.
     */
    public static int health_management_screen_result_events_event_description = 2131953075;

    public static int health_management_screen_result_events_event_title = 2131953076;

    public static int health_management_screen_result_events_event_url = 2131953077;

    public static int health_management_screen_result_events_title = 2131953078;

    public static int health_management_screen_result_failure_title = 2131953079;

    /**
     * The list_ names take condition_failure_title, condition_title, title,
     * touch_input_failure_title and touch_input_title at 2131953080 to 2131953084.
     */
    public static int health_management_screen_result_list_condition_failure_title = 2131953080;

    public static int health_management_screen_result_list_condition_title = 2131953081;

    public static int health_management_screen_result_list_title = 2131953082;

    public static int health_management_screen_result_list_touch_input_failure_title = 2131953083;

    public static int health_management_screen_result_list_touch_input_title = 2131953084;

    public static int health_management_screen_result_pip_says_description = 2131953085;

    public static int health_management_screen_result_pip_says_title = 2131953086;

    /**
     * The repair_card_ names hold cta, description, difficulty, duration and title at 2131953087
     * to 2131953091.
     */
    public static int health_management_screen_result_repair_card_cta = 2131953087;

    public static int health_management_screen_result_repair_card_description = 2131953088;

    public static int health_management_screen_result_repair_card_difficulty = 2131953089;

    public static int health_management_screen_result_repair_card_duration = 2131953090;

    public static int health_management_screen_result_repair_card_title = 2131953091;

    public static int health_management_screen_result_success_title = 2131953092;

    public static int health_management_screen_result_tips_list_title = 2131953093;

    /**
     * The tips_one pair is at 2131953094 and 2131953095, tips_three at 2131953096 and 2131953097,
     * and tips_two at 2131953098 and 2131953099. Stepping through consecutive values visits them
     * one, three, two.
     */
    public static int health_management_screen_result_tips_one_description = 2131953094;

    public static int health_management_screen_result_tips_one_title = 2131953095;

    public static int health_management_screen_result_tips_three_description = 2131953096;

    public static int health_management_screen_result_tips_three_title = 2131953097;

    /**
     * Holds 2131953098. Its value is higher than the tips_three_ values, so name order, not step
     * order, sets the numbering.
     */
    public static int health_management_screen_result_tips_two_description = 2131953098;

    public static int health_management_screen_result_tips_two_title = 2131953099;

    public static int health_management_screen_result_toolbar_title = 2131953100;

    /**
     * The touch_input_ names span 2131953101 to 2131953115. cta comes first, and the dialog and
     * failure names fall in between.
     */
    public static int health_management_screen_touch_input_cta = 2131953101;

    public static int health_management_screen_touch_input_description = 2131953102;

    public static int health_management_screen_touch_input_dialog_primary_btn = 2131953103;

    public static int health_management_screen_touch_input_dialog_secondary_btn = 2131953104;

    /**
     * The failure_ names hold description, primary_btn, secondary_btn and title at 2131953105 to
     * 2131953108.
     */
    public static int health_management_screen_touch_input_failure_description = 2131953105;

    public static int health_management_screen_touch_input_failure_primary_btn = 2131953106;

    public static int health_management_screen_touch_input_failure_secondary_btn = 2131953107;

    public static int health_management_screen_touch_input_failure_title = 2131953108;

    /**
     * The info_toast pair takes 2131953109 and 2131953110. The success and success toast names
     * follow from 2131953111.
     */
    public static int health_management_screen_touch_input_info_toast_description = 2131953109;

    public static int health_management_screen_touch_input_info_toast_title = 2131953110;

    public static int health_management_screen_touch_input_success = 2131953111;

    // From StringResourceIds.5.java:

  public static int health_management_screen_touch_input_success_toast_description =
      2131953112;

  /**
   * Sits one above the success toast description at 2131953112 and one below
   * health_management_screen_touch_input_title.
   */
  public static int health_management_screen_touch_input_success_toast_title =
      2131953113;

  public static int health_management_screen_touch_input_title =
      2131953114;

  /**
   * Ends the health_management_ range at 2131953115. The hidden mode activation toast text follows
   * at 2131953116.
   */
  public static int health_management_screen_touch_input_toolbar_title =
      2131953115;

  // Hidden mode
  public static int hidden_mode_activation_toast_text = 2131953116;

  /**
   * Holds 2131953117. The desactivation pair takes 2131953118 and 2131953119, and 2131953120 is
   * skipped before home_accessibility_logo.
   */
  public static int hidden_mode_activation_toast_title = 2131953117;

  /**
   * The desactivation text and title are kept as written and hold 2131953118 and 2131953119, text
   * one below title as in the activation pair.
   */
  public static int hidden_mode_desactivation_toast_text = 2131953118;

  public static int hidden_mode_desactivation_toast_title = 2131953119;

  /**
   * Accessibility home logo content description
   */
  public static int home_accessibility_logo = 2131953121;

  /**
   * The app_customization_ names hold start and tap at 2131953122 and 2131953123.
   */
  public static int home_app_customization_start = 2131953122;

  public static int home_app_customization_tap = 2131953123;

  public static int home_buyback_card_title = 2131953124;

  /**
   * The two chat message names hold 2131953125 and 2131953126 and are used as written.
   */
  public static int home_chat_back_market_message = 2131953125;

  public static int home_chat_merchand_message = 2131953126;

  /**
   * The concept_card_ names run from 2131953127 to 2131953135. header sits between the alternative
   * pair and the merchants pair.
   */
  public static int home_concept_card_alternative_description =
      2131953127;

  public static int home_concept_card_alternative_title = 2131953128;

  public static int home_concept_card_header = 2131953129;

  public static int home_concept_card_merchants_description =
      2131953130;

  public static int home_concept_card_merchants_title = 2131953131;

  public static int home_concept_card_partners_description =
      2131953132;

  public static int home_concept_card_partners_title = 2131953133;

  /**
   * The service pair takes 2131953134 and 2131953135, closing the concept card names with
   * description below title.
   */
  public static int home_concept_card_service_description = 2131953134;

  public static int home_concept_card_service_title = 2131953135;

  /**
   * The four greeting_ names take afternoon, evening, generic_welcome and morning at 2131953136 to
   * 2131953139. Values follow name order, not time of day.
   */
  public static int home_greeting_afternoon = 2131953136;

  public static int home_greeting_evening = 2131953137;

  public static int home_greeting_generic_welcome = 2131953138;

  public static int home_greeting_morning = 2131953139;

  /**
   * Header welcome message for connected users
   */
  public static int home_header_welcome_subtitle_connected =
      2131953140;

  /**
   * Header welcome message for disconnected users
   */
  public static int home_header_welcome_subtitle_disconnected =
      2131953141;

  /**
   * Header welcome title for connected users.
   */
  public static int home_header_welcome_title_connected = 2131953142;

  /**
   * Header welcome title for disconnected users
   */
  public static int home_header_welcome_title_disconnected = 2131953143;

  /**
   * The three health_management_ names under home_ hold 2131953144 to 2131953146. They are
   * separate from the health_management_ names declared earlier.
   */
  public static int home_health_management_button = 2131953144;

  public static int home_health_management_header = 2131953145;

  public static int home_health_management_main_title = 2131953146;

  /**
   * The order_status_ names take 2131953147 to 2131953153. delivered_no_date sits one above
   * delivered.
   */
  public static int home_order_status_delivered = 2131953147;

  public static int home_order_status_delivered_no_date = 2131953148;

  public static int home_order_status_paid = 2131953149;

  public static int home_order_status_processing = 2131953150;

  /**
   * The refunded status here holds 2131953151, a different ID from my_orders_item_status_refunded
   * at 2131953601.
   */
  public static int home_order_status_refunded = 2131953151;

  public static int home_order_status_replaced = 2131953152;

  public static int home_order_status_shipped = 2131953153;

  /**
   * Search bar placeholder
   */
  public static int home_search_bar_placeholder = 2131953154;

  /**
   * The shop_categories_header_ pair holds description at 2131953155 and title one above.
   */
  public static int home_shop_categories_header_description =
      2131953155;

  public static int home_shop_categories_header_title = 2131953156;

  /**
   * Sign up card CTA
   */
  public static int home_signup_card_action = 2131953157;

  /**
   * Sign up card header text
   */
  public static int home_signup_card_header = 2131953158;

  /**
   * Sign up card title
   */
  public static int home_signup_card_title = 2131953159;

  /**
   * Student offer card call to action button
   */
  public static int home_student_offer_btn = 2131953160;

  /**
   * Student offer card description
   */
  public static int home_student_offer_description = 2131953161;

  /**
   * Student offer card success message description
   */
  public static int home_student_offer_success_description =
      2131953162;

  /**
   * Student offer card success message title
   */
  public static int home_student_offer_success_title = 2131953163;

  /**
   * Student offer card title
   */
  public static int home_student_offer_title = 2131953164;

  /**
   * Holds 2131953165, one above the student offer title.
   */
  public static int home_student_offer_toolbar_title = 2131953165;

  /**
   * Buyback title action of home tab card
   */
  public static int home_tab_buyback_action_title = 2131953166;

  /**
   * Buyback description of home tab card
   */
  public static int home_tab_buyback_description = 2131953167;

  /**
   * Buyback title of home tab card
   */
  public static int home_tab_buyback_title = 2131953168;

  /**
   * Holds 2131953169. The video loading error takes 2131953170, and 2131953171 and 2131953172 are
   * skipped before the inbox names.
   */
  public static int home_user_status_alert_disconnect_title =
      2131953169;

  public static int home_video_loading_error = 2131953170;

  /**
   * Holds 2131953173 after the two skipped values. The inbox page names take 2131953174 to
   * 2131953180.
   */
  public static int inbox_button_accessibility = 2131953173;

  /**
   * Inbox screen empty state call to action button
   */
  public static int inbox_page_empty_cta = 2131953174;

  /**
   * Inbox screen empty state description
   */
  public static int inbox_page_empty_description = 2131953175;

  /**
   * Inbox screen empty state title
   */
  public static int inbox_page_empty_title = 2131953176;

  /**
   * Inbox screen error state call to action button
   */
  public static int inbox_page_error_cta = 2131953177;

  /**
   * Inbox screen error state description
   */
  public static int inbox_page_error_description = 2131953178;

  /**
   * Inbox screen error state title
   */
  public static int inbox_page_error_title = 2131953179;

  /**
   * Inbox screen title
   */
  public static int inbox_page_title = 2131953180;

  /**
   * Input clear action accessibility content description
   */
  public static int input_clear_accessibility = 2131953182;

  /**
   * Monthly insurance cancellation conditions
   */
  public static int insurance_monthly_cancellation_conditions =
      2131953183;

  /**
   * Holds 2131953184, one above the plain monthly cancellation conditions name.
   */
  public static int insurance_monthly_cancellation_conditions_us =
      2131953184;

  /**
   * Monthly insurance duration label
   */
  public static int insurance_monthly_duration = 2131953185;

  /**
   * Monthly insurance label
   */
  public static int insurance_monthly_label = 2131953186;

  /**
   * Holds 2131953187, one above insurance_monthly_label. insurance_upfront_us_label sits three
   * higher at 2131953190.
   */
  public static int insurance_monthly_us_label = 2131953187;

  /**
   * Offline insurance banner info message
   */
  public static int insurance_offline_banner_info_description =
      2131953188;

  /**
   * The offline_banner_info pair has description at 2131953188 and title at 2131953189.
   */
  public static int insurance_offline_banner_info_title = 2131953189;

  public static int insurance_upfront_us_label = 2131953190;

  /**
   * Holds 2131953191 and opens the insurances_learn_more_ names, which run to 2131953209.
   */
  public static int insurances_learn_more_description = 2131953191;

  /**
   * Insurances learn more first answer
   */
  public static int insurances_learn_more_first_answer = 2131953192;

  /**
   * Insurances learn more first question
   */
  public static int insurances_learn_more_first_question = 2131953193;

  /**
   * Insurances learn more first step title
   */
  public static int insurances_learn_more_first_step_title =
      2131953194;

  /**
   * The how_it_works_title, offer_included, offers_title and questions_title names hold 2131953195
   * to 2131953198, between the first_ and second_ names.
   */
  public static int insurances_learn_more_how_it_works_title =
      2131953195;

  public static int insurances_learn_more_offer_included = 2131953196;

  public static int insurances_learn_more_offers_title = 2131953197;

  public static int insurances_learn_more_questions_title = 2131953198;

  /**
   * Insurances learn more second answer
   */
  public static int insurances_learn_more_second_answer = 2131953199;

  /**
   * Insurances learn more second question
   */
  public static int insurances_learn_more_second_question =
      2131953200;

  /**
   * Insurances learn more second step text
   */
  public static int insurances_learn_more_second_step_text =
      2131953201;

  /**
   * Insurances learn more second step title
   */
  public static int insurances_learn_more_second_step_title =
      2131953202;

  /**
   * Insurances learn more third answer
   */
  public static int insurances_learn_more_third_answer = 2131953203;

  /**
   * Insurances learn more third question
   */
  public static int insurances_learn_more_third_question = 2131953204;

  /**
   * Insurances learn more third step leading text
   */
  public static int insurances_learn_more_third_step_leading_text =
      2131953205;

  /**
   * Insurances learn more third step leading title
   */
  public static int insurances_learn_more_third_step_leading_title =
      2131953206;

  /**
   * Insurances learn more third step trailing text
   */
  public static int insurances_learn_more_third_step_trailing_text =
      2131953207;

  /**
   * Insurances learn more third step trailing title
   */
  public static int insurances_learn_more_third_step_trailing_title =
      2131953208;

  /**
   * Holds 2131953209 and closes the learn_more names. Four numbers, 2131953210 to 2131953213, are
   * skipped before the legal_ names.
   */
  public static int insurances_learn_more_title = 2131953209;

  /**
   * The legal_ names begin at 2131953214. This name and its _url variant take 2131953214 and
   * 2131953215.
   */
  public static int legal_back_market_warranty = 2131953214;

  /**
   * One above legal_back_market_warranty. A separate web_legal_warranty_url holds 2131954423.
   */
  public static int legal_back_market_warranty_url = 2131953215;

  /**
   * Cookie policies
   */
  public static int legal_cookie_policy = 2131953216;

  /**
   * Url of cookie policies page
   */
  public static int legal_cookie_policy_url = 2131953217;

  /**
   * Holds 2131953218, distinct from about_legal_mentions_title at 2131951651.
   */
  public static int legal_legal_mentions_title = 2131953218;

  /**
   * Holds 2131953219. web_legal_mentions_url, at 2131954422, is another ID.
   */
  public static int legal_legal_mentions_url = 2131953219;

  /**
   * Other legal information
   */
  public static int legal_other_legal_info = 2131953220;

  /**
   * Url of other legal information
   */
  public static int legal_other_legal_info_url = 2131953221;

  /**
   * Terms of service
   */
  public static int legal_terms_of_service_title = 2131953222;

  /**
   * Terms of use
   */
  public static int legal_terms_of_use_title = 2131953223;

  /**
   * Url of terms of use page
   */
  public static int legal_terms_of_use_url = 2131953224;

  /**
   * Holds 2131953225. Nine numbers, 2131953226 to 2131953234, are skipped before the login_ names.
   */
  public static int legal_title = 2131953225;

  /**
   * The price_drop_alert_ login context names take accept_button, decline_button, text and title
   * at 2131953235 to 2131953238.
   */
  public static int login_context_price_drop_alert_accept_button =
      2131953235;

  public static int login_context_price_drop_alert_decline_button =
      2131953236;

  public static int login_context_price_drop_alert_text =
      2131953237;

  public static int login_context_price_drop_alert_title =
      2131953238;

  /**
   * The login_favorites_ names take 2131953239 to 2131953242. The login_context accept and decline
   * buttons follow the description and title.
   */
  public static int login_favorites_context_description = 2131953239;

  public static int login_favorites_context_title = 2131953240;

  public static int login_favorites_login_context_accept_button =
      2131953241;

  public static int login_favorites_login_context_decline_button =
      2131953242;

  /**
   * Button text to open mail inbox
   */
  public static int login_forgot_password_mail_inbox_button =
      2131953243;

  /**
   * Follows a wide skip: login_forgot_password_mail_inbox_button holds 2131953243, so 2131953317 −
   * 2131953243 − 1 = 73 values are unused before this one.
   */
  public static int maintenance_modal_description = 2131953317;

  public static int maintenance_modal_primary_btn = 2131953318;

  public static int maintenance_modal_redirect_url = 2131953319;

  public static int maintenance_modal_title = 2131953320;

  /**
   * The market_switch_ names hold 2131953321 to 2131953325. Twenty-two numbers are then skipped
   * before the mobile service names.
   */
  public static int market_switch_action = 2131953321;

  public static int market_switch_catchphrase_label = 2131953322;

  public static int market_switch_description_label = 2131953323;

  public static int market_switch_subtitle = 2131953324;

  public static int market_switch_title = 2131953325;

  /**
   * The mobile_service_redirect_modal_ names take cta, text1, text2 and title at 2131953348 to
   * 2131953351.
   */
  public static int mobile_service_redirect_modal_cta =
      2131953348;

  public static int mobile_service_redirect_modal_text1 =
      2131953349;

  public static int mobile_service_redirect_modal_text2 =
      2131953350;

  public static int mobile_service_redirect_modal_title =
      2131953351;

  /**
   * The modale_provider_credit_card_ names run from 2131953352 to 2131953362. Each field's _error
   * name sits just before its _placeholder name where both exist.
   */
  public static int modale_provider_credit_card_cta = 2131953352;

  /**
   * The cvv error, placeholder and tooltip hold 2131953353 to 2131953355.
   */
  public static int modale_provider_credit_card_cvv_error =
      2131953353;

  /**
   * Placeholder for the CVV field
   */
  public static int modale_provider_credit_card_cvv_placeholder =
      2131953354;

  /**
   * Tooltip for additional information about CVV
   */
  public static int modale_provider_credit_card_cvv_tooltip =
      2131953355;

  /**
   * The date error holds 2131953356. The expiry_date placeholder is one above it.
   */
  public static int modale_provider_credit_card_date_error =
      2131953356;

  /**
   * Placeholder for the expiry date field
   */
  public static int modale_provider_credit_card_expiry_date_placeholder =
      2131953357;

  /**
   * Placeholder for the cardholder field
   */
  public static int modale_provider_credit_card_holder_placeholder =
      2131953358;

  /**
   * The number error and placeholder hold 2131953359 and 2131953360. The owner error is at
   * 2131953361.
   */
  public static int modale_provider_credit_card_number_error =
      2131953359;

  /**
   * Placeholder for the card number field
   */
  public static int modale_provider_credit_card_number_placeholder =
      2131953360;

  /**
   * Holds 2131953361. The holder placeholder, at 2131953358, is not next to it.
   */
  public static int modale_provider_credit_card_owner_error =
      2131953361;

  /**
   * Modal title
   */
  public static int modale_provider_credit_card_title = 2131953362;

  /**
   * [Satisfaction modal point 1] Description
   */
  public static int modals_satisfaction_point_one_description =
      2131953363;

  /**
   * The _evergreen_policy variant holds 2131953364, one above the plain point_one description and
   * one below point_one_title.
   */
  public static int modals_satisfaction_point_one_description_evergreen_policy =
      2131953364;

  /**
   * [Satisfaction modal point 1] Title
   */
  public static int modals_satisfaction_point_one_title =
      2131953365;

  /**
   * [Satisfaction modal point 3] Description
   */
  public static int modals_satisfaction_point_three_description =
      2131953366;

  /**
   * [Satisfaction modal point 3] Title
   */
  public static int modals_satisfaction_point_three_title =
      2131953367;

  /**
   * [Satisfaction modal point 2] Description
   */
  public static int modals_satisfaction_point_two_description =
      2131953368;

  /**
   * [Satisfaction modal point 2] Title
   */
  public static int modals_satisfaction_point_two_title =
      2131953369;

  /**
   * The cgu_exclusion name and its _link variant hold 2131953370 and 2131953371. The cgu_new pair
   * follows at 2131953372 and 2131953373.
   */
  public static int modals_warranty_cgu_exclusion = 2131953370;

  public static int modals_warranty_cgu_exclusion_link =
      2131953371;

  /**
   * Holds 2131953372. The point_one, point_three and point_two pairs follow, so stepping through
   * values visits one, three, two.
   */
  public static int modals_warranty_cgu_new = 2131953372;

  /**
   * [Warranty modal]CGU link text
   */
  public static int modals_warranty_cgu_new_link = 2131953373;

  /**
   * [Warranty modal] Policy point 1 description
   */
  public static int modals_warranty_point_one_description =
      2131953374;

  /**
   * [Warranty modal] Policy point 1 title
   */
  public static int modals_warranty_point_one_title = 2131953375;

  /**
   * [Warranty modal] Policy point 3 description
   */
  public static int modals_warranty_point_three_description =
      2131953376;

  /**
   * [Warranty modal] Policy point 3 title
   */
  public static int modals_warranty_point_three_title = 2131953377;

  /**
   * [Warranty modal] Policy point 2 description
   */
  public static int modals_warranty_point_two_description =
      2131953378;

  /**
   * [Warranty modal] Policy point 2 title
   */
  public static int modals_warranty_point_two_title = 2131953379;

  /**
   * Address cta text
   */
  public static int my_account_address_cta_title = 2131953442;

  /**
   * Holds 2131953443, one above my_account_address_cta_title. That one sits after a skip of 62
   * numbers, 2131953380 to 2131953441, that follows the warranty modal names.
   */
  public static int my_account_address_update_error = 2131953443;

  /**
   * The address update success pair holds description at 2131953444 and title at 2131953445.
   */
  public static int my_account_address_update_success_description =
      2131953444;

  public static int my_account_address_update_success_title =
      2131953445;

  /**
   * Confirmation that app icon is modified
   */
  public static int my_account_app_icon_customization_confirmation =
      2131953446;

  /**
   * The customization tag holds 2131953447, between the confirmation at 2131953446 and the title
   * at 2131953448.
   */
  public static int my_account_app_icon_customization_tag =
      2131953447;

  /**
   * App icon
   */
  public static int my_account_app_icon_customization_title =
      2131953448;

  /**
   * Holds 2131953449. The banking names continue with subtitle_saved, title and update_success at
   * 2131953450 to 2131953452.
   */
  public static int my_account_banking_network_form_error =
      2131953449;

  public static int my_account_banking_subtitle_saved = 2131953450;

  /**
   * My account banking section title
   */
  public static int my_account_banking_title = 2131953451;

  public static int my_account_banking_update_success = 2131953452;

  public static int my_account_billing_address_title = 2131953453;

  /**
   * Buybacks section title
   */
  public static int my_account_buybacks_title = 2131953454;

  /**
   * Contact preference cta
   */
  public static int my_account_contact_preference_title =
      2131953455;

  /**
   * The devices and devices_tag names hold 2131953456 and 2131953457.
   */
  public static int my_account_devices = 2131953456;

  public static int my_account_devices_tag = 2131953457;

  public static int my_account_favorites_title = 2131953458;

  public static int my_account_help_title = 2131953459;

  /**
   * The identity_preview_ names take 2131953460 to 2131953464. The two id_card reminder names sit
   * together, confirmation first.
   */
  public static int my_account_identity_preview_description =
      2131953460;

  public static int my_account_identity_preview_id_card_reminder_confirmation_description =
      2131953461;

  public static int my_account_identity_preview_id_card_reminder_description =
      2131953462;

  public static int my_account_identity_preview_id_name_reminder_description =
      2131953463;

  public static int my_account_identity_preview_primary_btn =
      2131953464;

  /**
   * My account identity section title
   */
  public static int my_account_identity_title = 2131953465;

  /**
   * Successful identity update
   */
  public static int my_account_identity_update_success = 2131953466;

  /**
   * Holds 2131953467, a different ID from legal_legal_mentions_title at 2131953218.
   */
  public static int my_account_legal_mention_title = 2131953467;

  public static int my_account_logout_title = 2131953468;

  public static int my_account_market_switch = 2131953469;

  public static int my_account_my_alerts_title = 2131953470;

  /**
   * Holds 2131953471, distinct from account_my_profile_title at 2131951658.
   */
  public static int my_account_my_profile_title = 2131953471;

  /**
   * Holds 2131953472. The notifications dialog names take content, cta, title_off and title_on at
   * 2131953473 to 2131953476.
   */
  public static int my_account_notification_message_date_time =
      2131953472;

  public static int my_account_notifications_dialog_content =
      2131953473;

  public static int my_account_notifications_dialog_cta = 2131953474;

  /**
   * title_off and title_on are neighbours, off at 2131953475 and on one above.
   */
  public static int my_account_notifications_dialog_title_off =
      2131953475;

  public static int my_account_notifications_dialog_title_on =
      2131953476;

  /**
   * Notification settings entry
   */
  public static int my_account_notifications_settings_title =
      2131953477;

  public static int my_account_orders_title = 2131953478;

  /**
   * My personal information cta
   */
  public static int my_account_personal_info_title = 2131953479;

  public static int my_account_personal_info_update_error =
      2131953480;

  /**
   * Update password text cta
   */
  public static int my_account_personal_info_update_password_action =
      2131953481;

  public static int my_account_personal_info_update_success =
      2131953482;

  /**
   * Preferences about buyback email
   */
  public static int my_account_preferences_emails_buyback_title =
      2131953483;

  /**
   * Preferences about good deals
   */
  public static int my_account_preferences_good_deals_title =
      2131953484;

  /**
   * Used as written. Holds 2131953485, between the good deals title at 2131953484 and the
   * preferences title at 2131953486.
   */
  public static int my_account_preferences_sletter_title =
      2131953485;

  /**
   * My account contact preferences title
   */
  public static int my_account_preferences_title = 2131953486;

  /**
   * Privacy policy text cta
   */
  public static int my_account_privacy_title = 2131953487;

  /**
   * Text to rate the app
   */
  public static int my_account_rate_app_title = 2131953488;

  /**
   * The refer_a_friend and shipping address titles hold 2131953489 and 2131953490.
   */
  public static int my_account_refer_a_friend_title = 2131953489;

  public static int my_account_shipping_address_title = 2131953490;

  public static int my_account_status_message_customer_request =
      2131953491;

  public static int my_account_student_offer_title = 2131953492;

  /**
   * The unlogged_ names take description, signin_action, signup_action and title at 2131953493 to
   * 2131953496.
   */
  public static int my_account_unlogged_description = 2131953493;

  public static int my_account_unlogged_signin_action = 2131953494;

  public static int my_account_unlogged_signup_action = 2131953495;

  public static int my_account_unlogged_title = 2131953496;

  /**
   * The update_password_ names span 2131953497 to 2131953506. The four error_ names sit together
   * at 2131953499 to 2131953502.
   */
  public static int my_account_update_password_actual_hint =
      2131953497;

  public static int my_account_update_password_confirmation_hint =
      2131953498;

  /**
   * The error names bad_old_password, confirmation_not_match, new_password_weak and
   * old_new_identical hold 2131953499 to 2131953502 in name order.
   */
  public static int my_account_update_password_error_bad_old_password =
      2131953499;

  public static int my_account_update_password_error_confirmation_not_match =
      2131953500;

  public static int my_account_update_password_error_new_password_weak =
      2131953501;

  public static int my_account_update_password_error_old_new_identical =
      2131953502;

  public static int my_account_update_password_new_hint =
      2131953503;

  /**
   * Edit password
   * <br>
   * Context: My Account
   */
  public static int my_account_update_password_title = 2131953504;

  /**
   * The update_error and update_success names hold 2131953505 and 2131953506, one either side of
   * nothing: the title sits below at 2131953504.
   */
  public static int my_account_update_password_update_error =
      2131953505;

  public static int my_account_update_password_update_success =
      2131953506;

  /**
   * Holds 2131953507. The my_alerts_ names follow from 2131953508 to 2131953513.
   */
  public static int my_account_whatsapp_contact_title = 2131953507;

  /**
   * My alerts empty state button cta
   */
  public static int my_alerts_empty_state_button = 2131953508;

  /**
   * My alerts empty state explanation cta
   */
  public static int my_alerts_empty_state_explanation =
      2131953509;

  /**
   * My alerts empty state cta
   */
  public static int my_alerts_empty_state_text = 2131953510;

  /**
   * My alerts empty state title
   */
  public static int my_alerts_empty_state_title = 2131953511;

  /**
   * My alerts item subtitle
   */
  public static int my_alerts_item_subtitle = 2131953512;

  /**
   * My alerts title screen
   */
  public static int my_alerts_title = 2131953513;

  /**
   * Holds 2131953514 and opens the my_orders_detail_coverage_ names, which run to 2131953526.
   */
  public static int my_orders_detail_coverage_chill_item_title =
      2131953514;

  /**
   * Duration item title in coverage detail section
   */
  public static int my_orders_detail_coverage_duration_label =
      2131953515;

  /**
   * The end_date formatter is at 2131953516 and the end_date label at 2131953517.
   */
  public static int my_orders_detail_coverage_end_date_formatter =
      2131953516;

  /**
   * Coverage end date item title in coverage detail section
   */
  public static int my_orders_detail_coverage_end_date_label =
      2131953517;

  /**
   * The monthly_price formatter holds 2131953518. The price label sits three higher at 2131953521.
   */
  public static int my_orders_detail_coverage_monthly_price_formatter =
      2131953518;

  public static int my_orders_detail_coverage_other_item_title =
      2131953519;

  /**
   * Holds 2131953520, distinct from common_price_free at 2131952342.
   */
  public static int my_orders_detail_coverage_price_free =
      2131953520;

  /**
   * Price item title in coverage detail section
   */
  public static int my_orders_detail_coverage_price_label =
      2131953521;

  /**
   * The protection label and protection_status label hold 2131953522 and 2131953523.
   */
  public static int my_orders_detail_coverage_protection_label =
      2131953522;

  /**
   * Coverage status item title in coverage detail section
   */
  public static int my_orders_detail_coverage_protection_status_label =
      2131953523;

  /**
   * Start date item title in coverage detail section
   */
  public static int my_orders_detail_coverage_start_date_label =
      2131953524;

  /**
   * Terms and conditions item title in coverage detail section
   */
  public static int my_orders_detail_coverage_terms_and_conditions_label =
      2131953525;

  /**
   * Text action to update payment card
   */
  public static int my_orders_detail_coverage_update_paycard_action =
      2131953526;

  /**
   * Holds 2131953527, one below the plain bill item title in the documents names.
   */
  public static int my_orders_detail_documents_bill_backlabel_item_title =
      2131953527;

  /**
   * Bill item title in document section
   */
  public static int my_orders_detail_documents_bill_item_title =
      2131953528;

  /**
   * Delivery form item title in document section
   */
  public static int my_orders_detail_documents_delivery_form_item_title =
      2131953529;

  /**
   * Fee item title in document section
   */
  public static int my_orders_detail_documents_fee_item_title =
      2131953530;

  /**
   * My document section title
   */
  public static int my_orders_detail_documents_section_title =
      2131953531;

  /**
   * After cancellation end date insurance section title
   */
  public static int my_orders_detail_insurance_after_cancellation_end =
      2131953532;

  /**
   * Cancellation in progress text in insurance section
   */
  public static int my_orders_detail_insurance_cancellation_in_progress =
      2131953533;

  /**
   * Coverage insurance section title
   */
  public static int my_orders_detail_insurance_coverage = 2131953534;

  /**
   * The damage_insurance name holds 2131953535. theft_insurance is at 2131953541, not next to it.
   */
  public static int my_orders_detail_insurance_damage_insurance =
      2131953535;

  /**
   * Download contract text in insurance section
   */
  public static int my_orders_detail_insurance_download_contract =
      2131953536;

  /**
   * End contract date insurance section title
   */
  public static int my_orders_detail_insurance_end = 2131953537;

  /**
   * Initial end contract date insurance section title
   */
  public static int my_orders_detail_insurance_initial_end =
      2131953538;

  /**
   * Policy ended text in insurance section title
   */
  public static int my_orders_detail_insurance_policy_ended =
      2131953539;

  /**
   * Price insurance section title
   */
  public static int my_orders_detail_insurance_price = 2131953540;

  /**
   * Holds 2131953541, one below the warranty extension name.
   */
  public static int my_orders_detail_insurance_theft_insurance =
      2131953541;

  /**
   * Warranty extension insurance title
   */
  public static int my_orders_detail_insurance_warranty_extension =
      2131953542;

  /**
   * The _description variant holds 2131953543, one above the plain warranty extension name.
   */
  public static int my_orders_detail_insurance_warranty_extension_description =
      2131953543;

  /**
   * Grade resume item title in resume section
   */
  public static int my_orders_detail_resume_grade_item_title =
      2131953544;

  /**
   * Merchant resume item title in resume section
   */
  public static int my_orders_detail_resume_merchant_item_title =
      2131953545;

  /**
   * Price resume item title in resume section
   */
  public static int my_orders_detail_resume_price_item_title =
      2131953546;

  /**
   * Quantity resume item title in resume section
   */
  public static int my_orders_detail_resume_quantity_item_title =
      2131953547;

  /**
   * Order resume section title
   */
  public static int my_orders_detail_resume_section_title =
      2131953548;

  /**
   * Shipping price resume item title in resume section
   */
  public static int my_orders_detail_resume_shipping_price_item_title =
      2131953549;

  /**
   * Shipping address item title in detail shipping section
   */
  public static int my_orders_detail_shipping_address_item_title =
      2131953550;

  /**
   * Billing address item title in detail shipping section
   */
  public static int my_orders_detail_shipping_billing_address_item_title =
      2131953551;

  /**
   * Delivery carrier item title in detail shipping section
   */
  public static int my_orders_detail_shipping_delivery_carrier_item_title =
      2131953552;

  /**
   * Shipping section title
   */
  public static int my_orders_detail_shipping_section_title =
      2131953553;

  /**
   * Tracking number item title in detail shipping section
   */
  public static int my_orders_detail_shipping_tracking_number_item_title =
      2131953554;

  /**
   * The customer_request_created_ dialog names take description, join_action, open_action and
   * title at 2131953555 to 2131953558.
   */
  public static int my_orders_dialog_customer_request_created_description =
      2131953555;

  /**
   * Action to join chat
   */
  public static int my_orders_dialog_customer_request_created_join_action =
      2131953556;

  /**
   * Holds 2131953557. It is separate from customer_request_open_damage_claim_action and the other
   * open actions near 2131952420.
   */
  public static int my_orders_dialog_customer_request_created_open_action =
      2131953557;

  /**
   * Holds 2131953558. The empty_shop_action name follows at 2131953559.
   */
  public static int my_orders_dialog_customer_request_created_title =
      2131953558;

  /**
   * My orders page empty state cta to shops
   */
  public static int my_orders_empty_shop_action = 2131953559;

  /**
   * Empty state description of insurance bill screen
   */
  public static int my_orders_insurance_bills_empty_description =
      2131953560;

  /**
   * Empty state title of insurance bill screen
   */
  public static int my_orders_insurance_bills_empty_title =
      2131953561;

  /**
   * Text button to invoice my order
   */
  public static int my_orders_item_ask_bill_action = 2131953562;

  /**
   * The _in_progress variant holds 2131953563, one above my_orders_item_ask_bill_action.
   */
  public static int my_orders_item_ask_bill_in_progress_action =
      2131953563;

  /**
   * Holds 2131953564. The cancel_order action at 2131953565 follows.
   */
  public static int my_orders_item_ask_help_action = 2131953564;

  /**
   * Text action to cancel my order in order item view
   */
  public static int my_orders_item_cancel_order_action =
      2131953565;

  /**
   * The canceled info block pair holds description at 2131953566 and title at 2131953567.
   */
  public static int my_orders_item_canceled_info_block_description =
      2131953566;

  public static int my_orders_item_canceled_info_block_title =
      2131953567;

  /**
   * Text that indicate order is canceled
   */
  public static int my_orders_item_canceled_status_title =
      2131953568;

  /**
   * Date format for order item creation date
   */
  public static int my_orders_item_creation_date = 2131953569;

  /**
   * Text action to display order details to user
   */
  public static int my_orders_item_details_action = 2131953570;

  /**
   * Text action to download order summary for users with order
   */
  public static int my_orders_item_download_summary_action =
      2131953571;

  /**
   * Holds 2131953572, one above the download summary action.
   */
  public static int my_orders_item_download_warranty_action =
      2131953572;

  /**
   * Date format for order item estimated delivery date
   */
  public static int my_orders_item_estimated_delivery_date =
      2131953573;

  /**
   * Date format for order item estimated max delivery date
   */
  public static int my_orders_item_estimated_delivery_max_date =
      2131953574;

  /**
   * The get_more_help and go_to_conversation actions hold 2131953575 and 2131953576.
   */
  public static int my_orders_item_get_more_help_action =
      2131953575;

  public static int my_orders_item_go_to_conversation_action =
      2131953576;

  /**
   * Order replaced label
   */
  public static int my_orders_item_header_order_replaced = 2131953577;

  /**
   * Order replacement label
   */
  public static int my_orders_item_header_order_replacement =
      2131953578;

  /**
   * Order refunded label
   */
  public static int my_orders_item_header_refunded = 2131953579;

  /**
   * Holds 2131953580 and is distinct from my_orders_item_ask_bill_action at 2131953562.
   */
  public static int my_orders_item_invoice_action = 2131953580;

  /**
   * Monthly insurance payment failed infoblock content
   */
  public static int my_orders_item_monthly_insurance_infoblock_payment_failed_content =
      2131953581;

  /**
   * The payment_failed infoblock names take content, cta and title at 2131953581 to 2131953583.
   */
  public static int my_orders_item_monthly_insurance_infoblock_payment_failed_cta =
      2131953582;

  /**
   * Monthly insurance payment failed infoblock title
   */
  public static int my_orders_item_monthly_insurance_infoblock_payment_failed_title =
      2131953583;

  /**
   * Holds 2131953584. The parcel tracking action and refund delay warning take the next two
   * values.
   */
  public static int my_orders_item_order_id = 2131953584;

  public static int my_orders_item_parcel_tracking_action =
      2131953585;

  public static int my_orders_item_refund_payment_delay_warning =
      2131953586;

  /**
   * The refunded info block description and link text hold 2131953587 and 2131953588.
   */
  public static int my_orders_item_refunded_info_block_description =
      2131953587;

  public static int my_orders_item_refunded_info_block_link_text =
      2131953588;

  /**
   * Text that indicate order is refunded
   */
  public static int my_orders_item_refunded_status_title =
      2131953589;

  /**
   * Text button to report an issue with my order
   */
  public static int my_orders_item_report_another_issue_action =
      2131953590;

  /**
   * Holds 2131953591. The status names follow from 2131953592.
   */
  public static int my_orders_item_review_action = 2131953591;

  /**
   * Text that indicate an order is in awaiting payment state
   */
  public static int my_orders_item_status_awaiting_payment =
      2131953592;

  /**
   * Text that indicate an order is in canceled state
   */
  public static int my_orders_item_status_canceled = 2131953593;

  /**
   * The status_ names take 2131953592 to 2131953605 in name order: awaiting_payment first,
   * validated last.
   */
  public static int my_orders_item_status_delivered = 2131953594;

  /**
   * Text that indicate an order is in paid state
   */
  public static int my_orders_item_status_paid = 2131953595;

  /**
   * Text that indicate an order is in payment done state
   */
  public static int my_orders_item_status_payment_done = 2131953596;

  /**
   * Text that indicate an order is in prepared state
   */
  public static int my_orders_item_status_prepared = 2131953597;

  /**
   * Text that indicate an order is in received state
   */
  public static int my_orders_item_status_received = 2131953598;

  /**
   * Text that indicate an order is in received state with date
   */
  public static int my_orders_item_status_received_date = 2131953599;

  /**
   * Text that indicate an order is in refund state
   */
  public static int my_orders_item_status_refund = 2131953600;

  /**
   * Holds 2131953601. The refunded_no_date variant is one above, and the plain refund status is
   * one below.
   */
  public static int my_orders_item_status_refunded = 2131953601;

  /**
   * Text that indicate an order is in refunded state, no delivery date
   */
  public static int my_orders_item_status_refunded_no_date =
      2131953602;

  /**
   * Text that indicate an order is in shipped state
   */
  public static int my_orders_item_status_shipped = 2131953603;

  /**
   * shipped and shipping hold 2131953603 and 2131953604.
   */
  public static int my_orders_item_status_shipping = 2131953604;

  /**
   * Text that indicate an order is in validated state
   */
  public static int my_orders_item_status_validated = 2131953605;

  /**
   * Text action to track repair details
   */
  public static int my_orders_item_track_repair_action =
      2131953606;

  /**
   * Text action to view the return of my order in order item view
   */
  public static int my_orders_item_view_return_action =
      2131953607;

  /**
   * My orders title screen
   */
  public static int my_orders_title = 2131953608;

  /**
   * My profile section title
   */
  public static int my_profile_header_title = 2131953609;

  /**
   * Used as written. Holds 2131953610. Two numbers, 2131953611 and 2131953612, are skipped before
   * the notification channel names.
   */
  public static int myprofile_upload_id_fullfiled_button =
      2131953610;

  /**
   * Holds 2131953613 after the two skipped values. The diagnostic channel description and title
   * follow.
   */
  public static int notification_channel_batch_default_title =
      2131953613;

  /**
   * Description of notification channel for diagnostic push marketing communication type
   */
  public static int notification_channel_diagnostic_description =
      2131953614;

  /**
   * Name of notification channel for diagnostic push marketing communication type
   */
  public static int notification_channel_diagnostic_title =
      2131953615;

  /**
   * Description of notification channel for engagement push marketing communication type
   */
  public static int notification_engagement_diagnostic_description =
      2131953616;

  /**
   * Name of notification channel for engagement push marketing communication type
   */
  public static int notification_engagement_diagnostic_title =
      2131953617;

  /**
   * Item label for a notification
   */
  public static int notifications_alerts_item = 2131953618;

  /**
   * Title of the cta inviting user to enable notifications
   */
  public static int notifications_settings_authorize_push_title =
      2131953619;

  /**
   * Subtitle for favorites alerts group notification.
   */
  public static int notifications_settings_favorites_alerts_description =
      2131953620;

  /**
   * Notifications settings flash sales notifications row title
   */
  public static int notifications_settings_flash_sales_title =
      2131953621;

  /**
   * Subtitle for marketing offers group notification.
   */
  public static int notifications_settings_marketing_offers_description =
      2131953622;

  /**
   * Title for marketing offers group notification.
   */
  public static int notifications_settings_marketing_offers_title =
      2131953623;

  /**
   * Subtitle for order status group notification.
   */
  public static int notifications_settings_order_status_description =
      2131953624;

  /**
   * Title for order status group notification.
   */
  public static int notifications_settings_order_status_title =
      2131953625;

  /**
   * Subtitle for my surveys group notification.
   */
  public static int notifications_settings_surveys_description =
      2131953626;

  /**
   * Short description for onboarding page #1
   */
  public static int onboarding_1_dreams_description = 2131953627;

  /**
   * The onboarding_ names here pair description with headline one above: 1_dreams_description at
   * 2131953627 and 1_headline at 2131953628.
   */
  public static int onboarding_1_headline = 2131953628;

  /**
   * The 2a pair holds description at 2131953629 and headline at 2131953630.
   */
  public static int onboarding_2a_buyback_description =
      2131953629;

  public static int onboarding_2a_buyback_headline = 2131953630;

  /**
   * Short description for onboarding page #2b - refurbished devices
   */
  public static int onboarding_2b_refurbished_description =
      2131953631;

  /**
   * The 2b names take description, headline and image at 2131953631 to 2131953633.
   */
  public static int onboarding_2b_refurbished_headline =
      2131953632;

  /**
   * Title image for onboarding page #2b - refurbished devices
   */
  public static int onboarding_2b_refurbished_image = 2131953633;

  /**
   * The 3_footprint pair holds 2131953634 and 2131953635. The 4_devices names begin at 2131953636.
   */
  public static int onboarding_3_footprint_description =
      2131953634;

  public static int onboarding_3_footprint_headline = 2131953635;

  /**
   * Call to action text for onboarding page #4
   */
  public static int onboarding_4_devices_cta = 2131953636;

    // From StringResourceIds.6.java:

	public static int onboarding_4_devices_error_description = 2131953637;
	/**
	 * The 4_devices_error pair takes description at 2131953637 and title at 2131953638, then
	 * headline and subtitle follow.
	 */
	public static int onboarding_4_devices_error_title = 2131953638;
	public static int onboarding_4_devices_headline = 2131953639;
	public static int onboarding_4_devices_subtitle = 2131953640;
	/**
	 * The onboarding_5_alert_ names take button_accept, button_decline, description and headline
	 * at 2131953641 to 2131953644.
	 */
	public static int onboarding_5_alert_button_accept = 2131953641;
	public static int onboarding_5_alert_button_decline = 2131953642;
	public static int onboarding_5_alert_description = 2131953643;
	public static int onboarding_5_alert_headline = 2131953644;
	public static int onboarding_button_proceed = 2131953645;
	public static int onboarding_cta = 2131953646;
	public static int onboarding_link_country = 2131953647;
	public static int onboarding_link_skip = 2131953648;
	/**
	 * The order_summary_ names hold 2131953649 to 2131953654.
	 */
	public static int order_summary_quantity = 2131953649;
	public static int order_summary_shipping_title = 2131953650;
	public static int order_summary_subtotal_line = 2131953651;
	public static int order_summary_tradein_mailing_kit = 2131953652;
	public static int order_summary_tradein_value = 2131953653;
	public static int order_summary_with_new_battery = 2131953654;
	/**
	 * Holds 2131953655. Five numbers, 2131953656 to 2131953660, are skipped before the
	 * payment_coupon_ names.
	 */
	public static int page_control_accessibility_value = 2131953655;
	/**
	 * Starts the payment names at 2131953661. They run without a gap to
	 * play_video_content_description at 2131953756.
	 */
	public static int payment_coupon_action_title = 2131953661;
	public static int payment_coupon_placeholder = 2131953662;
	public static int payment_coupon_success_message = 2131953663;
	public static int payment_coupon_success_title = 2131953664;
	public static int payment_coupon_title = 2131953665;
	/**
	 * The credit_card_form_failure retry name and its _title variant hold 2131953666 and
	 * 2131953667.
	 */
	public static int payment_credit_card_form_failure_retry = 2131953666;
	public static int payment_credit_card_form_failure_retry_title = 2131953667;
	public static int payment_error_swap_not_found_message = 2131953668;
	/**
	 * The payment_method_ names take 2131953669 to 2131953702. The card_ network names sit
	 * together at 2131953671 to 2131953678.
	 */
	public static int payment_method_affirm = 2131953669;
	public static int payment_method_card = 2131953670;
	public static int payment_method_card_amex = 2131953671;
	public static int payment_method_card_bancontact = 2131953672;
	public static int payment_method_card_cb = 2131953673;
	public static int payment_method_card_discover = 2131953674;
	public static int payment_method_card_maestro = 2131953675;
	public static int payment_method_card_mastercard = 2131953676;
	public static int payment_method_card_postepay = 2131953677;
	public static int payment_method_card_visa = 2131953678;
	public static int payment_method_clearpay = 2131953679;
	public static int payment_method_electronic_payment_standard = 2131953680;
	/**
	 * The error_ names alternate a plain name with a variant one higher: incompatible_merchants at
	 * 2131953681 and its variant at 2131953682. The other error pairs, except not_activated,
	 * follow the same pattern.
	 */
	public static int payment_method_error_incompatible_merchants = 2131953681;
	public static int payment_method_error_incompatible_merchants_oney = 2131953682;
	public static int payment_method_error_insurance_subscription = 2131953683;
	public static int payment_method_error_insurance_subscription_oney = 2131953684;
	public static int payment_method_error_merchant_not_valid = 2131953685;
	public static int payment_method_error_merchant_not_valid_oney = 2131953686;
	/**
	 * Holds 2131953687 and has no variant partner, so the alternating pattern shifts by one after
	 * it.
	 */
	public static int payment_method_error_not_activated = 2131953687;
	public static int payment_method_error_one_merchant_is_not_valid = 2131953688;
	public static int payment_method_error_one_merchant_is_not_valid_oney = 2131953689;
	public static int payment_method_error_price_not_eligible = 2131953690;
	public static int payment_method_error_price_not_eligible_oney = 2131953691;
	public static int payment_method_fake = 2131953692;
	public static int payment_method_giropay = 2131953693;
	public static int payment_method_google_pay = 2131953694;
	public static int payment_method_iDeal = 2131953695;
	public static int payment_method_klarna_pay_later = 2131953696;
	public static int payment_method_klarna_slice_it = 2131953697;
	public static int payment_method_oney = 2131953698;
	public static int payment_method_paypal = 2131953699;
	public static int payment_method_sofort = 2131953700;
	public static int payment_method_trustly = 2131953701;
	/**
	 * Holds 2131953702, the last payment_method_ value before payment_methods_ begins at
	 * 2131953703.
	 */
	public static int payment_method_unknown = 2131953702;
	public static int payment_methods_accessibility_label = 2131953703;
	public static int payment_methods_coupon_empty_title = 2131953704;
	public static int payment_methods_coupon_subtitle_disabled = 2131953705;
	public static int payment_methods_coupon_title = 2131953706;
	/**
	 * The loan_simulation_ names take amount_line, cost, down_date and total_amount at 2131953707
	 * to 2131953710.
	 */
	public static int payment_methods_loan_simulation_amount_line = 2131953707;
	public static int payment_methods_loan_simulation_cost = 2131953708;
	public static int payment_methods_loan_simulation_down_date = 2131953709;
	public static int payment_methods_loan_simulation_total_amount = 2131953710;
	public static int payment_methods_modale_affirm_title = 2131953711;
	public static int payment_methods_modale_clearpay_description = 2131953712;
	public static int payment_methods_modale_clearpay_title = 2131953713;
	public static int payment_methods_modale_credit_card_description = 2131953714;
	public static int payment_methods_modale_credit_card_loading = 2131953715;
	public static int payment_methods_modale_credit_card_title = 2131953716;
	/**
	 * The modale cta and cta_has_issuers names are neighbours at 2131953717 and 2131953718.
	 */
	public static int payment_methods_modale_cta = 2131953717;
	public static int payment_methods_modale_cta_has_issuers = 2131953718;
	public static int payment_methods_modale_eps_title = 2131953719;
	public static int payment_methods_modale_fake_title = 2131953720;
	public static int payment_methods_modale_giropay_title = 2131953721;
	public static int payment_methods_modale_google_pay_description = 2131953722;
	public static int payment_methods_modale_google_pay_title = 2131953723;
	public static int payment_methods_modale_hpp_description = 2131953724;
	public static int payment_methods_modale_ideal_title = 2131953725;
	public static int payment_methods_modale_klarna = 2131953726;
	public static int payment_methods_modale_klarna_pay_later_title = 2131953727;
	public static int payment_methods_modale_klarna_slice_it_description = 2131953728;
	public static int payment_methods_modale_klarna_slice_it_title = 2131953729;
	public static int payment_methods_modale_oney_title = 2131953730;
	public static int payment_methods_modale_paypal = 2131953731;
	public static int payment_methods_modale_paypal_title = 2131953732;
	public static int payment_methods_modale_sofort_title = 2131953733;
	public static int payment_methods_modale_title = 2131953734;
	public static int payment_methods_modale_trustly_title = 2131953735;
	public static int payment_methods_oney_3_title = 2131953736;
	public static int payment_methods_oney_4_title = 2131953737;
	public static int payment_methods_oney_6_title = 2131953738;
	/**
	 * The redirect cancel alert names take cancel_action, confirm_action, description and title at
	 * 2131953739 to 2131953742.
	 */
	public static int payment_redirect_cancel_alert_cancel_action = 2131953739;
	public static int payment_redirect_cancel_alert_confirm_action = 2131953740;
	public static int payment_redirect_cancel_alert_description = 2131953741;
	public static int payment_redirect_cancel_alert_title = 2131953742;
	public static int payment_redirect_loading_status = 2131953743;
	/**
	 * The select_issuers_modale_ names take cta, select_helper_text, select_hint and title at
	 * 2131953744 to 2131953747.
	 */
	public static int payment_select_issuers_modale_cta = 2131953744;
	public static int payment_select_issuers_modale_select_helper_text = 2131953745;
	public static int payment_select_issuers_modale_select_hint = 2131953746;
	public static int payment_select_issuers_modale_title = 2131953747;
	/**
	 * The permission button names hold accept, refuse and update at 2131953748 to 2131953750.
	 */
	public static int permission_button_accept = 2131953748;
	public static int permission_button_refuse = 2131953749;
	public static int permission_button_update = 2131953750;
	/**
	 * The photos message names for attachment, identification and review_collection hold
	 * 2131953751 to 2131953753.
	 */
	public static int permission_popup_photos_message_attachment = 2131953751;
	public static int permission_popup_photos_message_identification = 2131953752;
	public static int permission_popup_photos_message_review_collection = 2131953753;
	public static int permission_popup_title_access_photos = 2131953754;
	public static int phone_number_row_country_field_accessibility_label = 2131953755;
	/**
	 * Holds 2131953756. Sixty-two numbers, 2131953757 to 2131953818, are skipped before the price
	 * drop alert names.
	 */
	public static int play_video_content_description = 2131953756;
	/**
	 * Starts the price_drop_alert_config_ names at 2131953819. The gap below is 2131953819 −
	 * 2131953756 − 1 = 62.
	 */
	public static int price_drop_alert_config_color_picker = 2131953819;
	public static int price_drop_alert_config_cta = 2131953820;
	public static int price_drop_alert_config_grade_picker = 2131953821;
	public static int price_drop_alert_config_info = 2131953822;
	public static int price_drop_alert_config_info_link = 2131953823;
	public static int price_drop_alert_config_info_text = 2131953824;
	public static int price_drop_alert_config_info_title = 2131953825;
	/**
	 * The out_of_stock name and its error_grade_picker variant hold 2131953826 and 2131953827.
	 */
	public static int price_drop_alert_config_out_of_stock = 2131953826;
	public static int price_drop_alert_config_out_of_stock_error_grade_picker = 2131953827;
	public static int price_drop_alert_config_product_info = 2131953828;
	public static int price_drop_alert_config_product_info_price = 2131953829;
	public static int price_drop_alert_config_storage_picker = 2131953830;
	public static int price_drop_alert_config_title = 2131953831;
	/**
	 * Opens the product_ names at 2131953832. They run unbroken to product_page_grade_modal_title
	 * at 2131953873.
	 */
	public static int product_accessories_block_title = 2131953832;
	public static int product_card_add_to_cart_button = 2131953833;
	public static int product_card_price_starting_from = 2131953834;
	public static int product_card_price_when_new_with_affix = 2131953835;
	/**
	 * The product_card_variant_ names take memory, processor_type_and_graphic_card,
	 * processor_type_and_speed and storage at 2131953836 to 2131953839.
	 */
	public static int product_card_variant_memory = 2131953836;
	public static int product_card_variant_processor_type_and_graphic_card = 2131953837;
	public static int product_card_variant_processor_type_and_speed = 2131953838;
	public static int product_card_variant_storage = 2131953839;
	/**
	 * The carriers compatibility modal names span 2131953840 to 2131953850. The info_block
	 * paragraph digits rise with the value.
	 */
	public static int product_carriers_compatibility_modal_info_block_paragraph_1 = 2131953840;
	public static int product_carriers_compatibility_modal_info_block_paragraph_2 = 2131953841;
	public static int product_carriers_compatibility_modal_info_block_paragraph_3 = 2131953842;
	public static int product_carriers_compatibility_modal_info_block_title = 2131953843;
	public static int product_carriers_compatibility_modal_locked_paragraph_1 = 2131953844;
	/**
	 * main_title_locked and main_title_unlocked hold 2131953845 and 2131953846. title_locked and
	 * title_unlocked repeat that order at 2131953849 and 2131953850.
	 */
	public static int product_carriers_compatibility_modal_main_title_locked = 2131953845;
	public static int product_carriers_compatibility_modal_main_title_unlocked = 2131953846;
	public static int product_carriers_compatibility_modal_paragraph_1 = 2131953847;
	public static int product_carriers_compatibility_modal_paragraph_2 = 2131953848;
	public static int product_carriers_compatibility_modal_title_locked = 2131953849;
	public static int product_carriers_compatibility_modal_title_unlocked = 2131953850;
	public static int product_cousins_block_subtitle = 2131953851;
	public static int product_cousins_block_title = 2131953852;
	/**
	 * The customization add_to_cart button and its _short variant hold 2131953853 and 2131953854.
	 */
	public static int product_customization_add_to_cart_btn = 2131953853;
	public static int product_customization_add_to_cart_short_btn = 2131953854;
	public static int product_customization_merchant_label = 2131953855;
	public static int product_customization_product_page_referral_favorites_add_toast_description = 2131953856;
	public static int product_customization_product_page_referral_favorites_add_toast_title = 2131953857;
	/**
	 * The variant_ customization names take color, details_btn, grade, no_stock and storage at
	 * 2131953858 to 2131953862.
	 */
	public static int product_customization_variant_color = 2131953858;
	public static int product_customization_variant_details_btn = 2131953859;
	public static int product_customization_variant_grade = 2131953860;
	public static int product_customization_variant_no_stock = 2131953861;
	public static int product_customization_variant_storage = 2131953862;
	public static int product_customization_warranty_delay_template = 2131953863;
	public static int product_discount_rate = 2131953864;
	public static int product_good_deal_tag = 2131953865;
	public static int product_insurances_card_learn_more_button = 2131953866;
	/**
	 * The carriers learn_more_locked and learn_more_unlocked names hold 2131953867 and 2131953868.
	 * carriers_lock and carriers_unlock follow.
	 */
	public static int product_page_carriers_learn_more_locked = 2131953867;
	public static int product_page_carriers_learn_more_unlocked = 2131953868;
	public static int product_page_carriers_lock = 2131953869;
	public static int product_page_carriers_unlock = 2131953870;
	public static int product_page_express_shipping = 2131953871;
	public static int product_page_favorites_helper = 2131953872;
	/**
	 * Holds 2131953873. 2131953874 is skipped before product_page_listing_card_cta.
	 */
	public static int product_page_grade_modal_title = 2131953873;
	/**
	 * Follows the one skipped value. The product_ names from here run unbroken to
	 * product_warranty_block_title at 2131954034.
	 */
	public static int product_page_listing_card_cta = 2131953875;
	public static int product_page_listing_learn_more_button = 2131953876;
	public static int product_page_listing_merchant_label = 2131953877;
	public static int product_page_listing_variant_grade = 2131953878;
	public static int product_page_listing_variant_no_stock = 2131953879;
	/**
	 * The out_of_stock_ names take cta, label and message at 2131953880 to 2131953882.
	 */
	public static int product_page_out_of_stock_cta = 2131953880;
	public static int product_page_out_of_stock_label = 2131953881;
	public static int product_page_out_of_stock_message = 2131953882;
	public static int product_page_price_drop_alert_banner_content_success = 2131953883;
	public static int product_page_price_drop_alert_banner_title = 2131953884;
	public static int product_page_price_drop_alert_helper = 2131953885;
	public static int product_page_rating_content_description = 2131953886;
	/**
	 * The reassurance names are neighbours: free_evergreen_return at 2131953887 and free_return at
	 * 2131953888.
	 */
	public static int product_page_reassurance_free_evergreen_return = 2131953887;
	public static int product_page_reassurance_free_return = 2131953888;
	public static int product_page_service_offers_verizon_body = 2131953889;
	public static int product_page_service_offers_verizon_body_striked_price = 2131953890;
	public static int product_page_service_offers_verizon_button_title = 2131953891;
	public static int product_page_service_offers_verizon_header = 2131953892;
	public static int product_page_service_offers_verizon_header_param = 2131953893;
	public static int product_page_service_offers_verizon_link = 2131953894;
	public static int product_page_service_offers_verizon_modal_title = 2131953895;
	public static int product_page_service_offers_verizon_terms_apply = 2131953896;
	/**
	 * The shipping_with_date and shipping_without_date names hold 2131953897 and 2131953898.
	 */
	public static int product_page_shipping_with_date = 2131953897;
	public static int product_page_shipping_without_date = 2131953898;
	public static int product_page_verified_refurbished = 2131953899;
	public static int product_pick_model_btn = 2131953900;
	public static int product_pickers_accessories_title = 2131953901;
	public static int product_pickers_comment_read_more = 2131953902;
	public static int product_pickers_comment_title = 2131953903;
	public static int product_pickers_condition_learn_more = 2131953904;
	public static int product_pickers_excluded_accessories_link = 2131953905;
	/**
	 * The new_battery_ picker names start at 2131953906 with disabled and run through
	 * validated_item3 at 2131953943.
	 */
	public static int product_pickers_new_battery_disabled = 2131953906;
	public static int product_pickers_new_battery_label = 2131953907;
	public static int product_pickers_new_battery_link = 2131953908;
	public static int product_pickers_new_battery_modal_learn_more_link = 2131953909;
	public static int product_pickers_new_battery_modal_learn_more_text = 2131953910;
	public static int product_pickers_new_battery_modal_section1_description = 2131953911;
	/**
	 * The section1 items take paragraph1 to paragraph3 and then title, so each item's title value
	 * is three above its first paragraph. item1 runs 2131953912 to 2131953915.
	 */
	public static int product_pickers_new_battery_modal_section1_item1_paragraph1 = 2131953912;
	public static int product_pickers_new_battery_modal_section1_item1_paragraph2 = 2131953913;
	public static int product_pickers_new_battery_modal_section1_item1_paragraph3 = 2131953914;
	public static int product_pickers_new_battery_modal_section1_item1_title = 2131953915;
	public static int product_pickers_new_battery_modal_section1_item2_paragraph1 = 2131953916;
	public static int product_pickers_new_battery_modal_section1_item2_paragraph2 = 2131953917;
	public static int product_pickers_new_battery_modal_section1_item2_paragraph3 = 2131953918;
	public static int product_pickers_new_battery_modal_section1_item2_title = 2131953919;
	public static int product_pickers_new_battery_modal_section1_title = 2131953920;
	/**
	 * The section2 answer names sit from 2131953921 to 2131953934, and the three question names
	 * follow at 2131953935 to 2131953937.
	 */
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph1 = 2131953921;
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph2 = 2131953922;
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph3 = 2131953923;
	/**
	 * The _link and _link_text variants hold 2131953924 and 2131953925, one and two above their
	 * paragraph.
	 */
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph3_link = 2131953924;
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph3_link_text = 2131953925;
	public static int product_pickers_new_battery_modal_section2_answer2_paragraph1 = 2131953926;
	public static int product_pickers_new_battery_modal_section2_answer2_paragraph2 = 2131953927;
	public static int product_pickers_new_battery_modal_section2_answer2_paragraph3 = 2131953928;
	public static int product_pickers_new_battery_modal_section2_answer3_paragraph1 = 2131953929;
	public static int product_pickers_new_battery_modal_section2_answer3_paragraph2 = 2131953930;
	public static int product_pickers_new_battery_modal_section2_answer3_paragraph2_link = 2131953931;
	public static int product_pickers_new_battery_modal_section2_answer3_paragraph2_link_text = 2131953932;
	public static int product_pickers_new_battery_modal_section2_answer3_paragraph3 = 2131953933;
	public static int product_pickers_new_battery_modal_section2_answer3_paragraph3_link_text = 2131953934;
	public static int product_pickers_new_battery_modal_section2_question1 = 2131953935;
	public static int product_pickers_new_battery_modal_section2_question2 = 2131953936;
	public static int product_pickers_new_battery_modal_section2_question3 = 2131953937;
	public static int product_pickers_new_battery_modal_section2_title = 2131953938;
	public static int product_pickers_new_battery_modal_title = 2131953939;
	public static int product_pickers_new_battery_modal_trigger = 2131953940;
	/**
	 * The three validated_item names take 2131953941 to 2131953943, and the digit rises with the
	 * value.
	 */
	public static int product_pickers_new_battery_modal_validated_item1 = 2131953941;
	public static int product_pickers_new_battery_modal_validated_item2 = 2131953942;
	public static int product_pickers_new_battery_modal_validated_item3 = 2131953943;
	public static int product_pickers_no_results_message = 2131953944;
	public static int product_pickers_no_results_title = 2131953945;
	public static int product_pickers_sim_modal_link = 2131953946;
	public static int product_questions_block_header = 2131953947;
	public static int product_questions_block_title = 2131953948;
	public static int product_recently_viewed_block_title = 2131953949;
	public static int product_recommendation_bundle_block_title = 2131953950;
	/**
	 * The product_review_ names run from 2131953951 to 2131953962, and the plural product_reviews_
	 * names follow.
	 */
	public static int product_review_cat_comment = 2131953951;
	public static int product_review_cat_date = 2131953952;
	public static int product_review_cat_display_name = 2131953953;
	public static int product_review_category_rating_description = 2131953954;
	public static int product_review_comment_read_more = 2131953955;
	public static int product_review_filters_cta = 2131953956;
	public static int product_review_product_title = 2131953957;
	/**
	 * rating_and_count_template, rating_count, rating_model_description and rating_template hold
	 * 2131953958 to 2131953961.
	 */
	public static int product_review_rating_and_count_template = 2131953958;
	public static int product_review_rating_count = 2131953959;
	public static int product_review_rating_model_description = 2131953960;
	public static int product_review_rating_template = 2131953961;
	public static int product_review_sort_cta = 2131953962;
	public static int product_reviews_block_title = 2131953963;
	public static int product_reviews_categories_error_message = 2131953964;
	public static int product_reviews_handled_with_care_header = 2131953965;
	public static int product_reviews_handled_with_care_header_bold = 2131953966;
	public static int product_reviews_original_review = 2131953967;
	public static int product_reviews_ratings_categories_error_title = 2131953968;
	public static int product_reviews_see_original_text = 2131953969;
	public static int product_reviews_sort_filter_error_message = 2131953970;
	public static int product_reviews_sort_filter_error_title = 2131953971;
	public static int product_reviews_sort_title = 2131953972;
	/**
	 * translate_to and translated_from hold 2131953973 and 2131953974. The translation error pair
	 * follows.
	 */
	public static int product_reviews_translate_to = 2131953973;
	public static int product_reviews_translated_from = 2131953974;
	public static int product_reviews_translation_error_message = 2131953975;
	public static int product_reviews_translation_error_title = 2131953976;
	/**
	 * The three user_comment date names take purchase, review and update at 2131953977 to
	 * 2131953979.
	 */
	public static int product_reviews_user_comment_purchase_date = 2131953977;
	public static int product_reviews_user_comment_review_date = 2131953978;
	public static int product_reviews_user_comment_update_date = 2131953979;
	/**
	 * The sim modal combo options pair each option with a _desc name one higher, for example
	 * dual_esim at 2131953980 and its _desc at 2131953981.
	 */
	public static int product_sim_modal_combo_option_dual_esim = 2131953980;
	public static int product_sim_modal_combo_option_dual_esim_desc = 2131953981;
	public static int product_sim_modal_combo_option_dual_sim = 2131953982;
	public static int product_sim_modal_combo_option_dual_sim_desc = 2131953983;
	public static int product_sim_modal_combo_option_dual_sim_esim = 2131953984;
	public static int product_sim_modal_combo_option_dual_sim_esim_desc = 2131953985;
	public static int product_sim_modal_combo_option_esim = 2131953986;
	public static int product_sim_modal_combo_option_esim_desc = 2131953987;
	public static int product_sim_modal_combo_option_hybrid = 2131953988;
	public static int product_sim_modal_combo_option_hybrid_desc = 2131953989;
	public static int product_sim_modal_combo_option_sim_esim = 2131953990;
	public static int product_sim_modal_combo_option_sim_esim_desc = 2131953991;
	/**
	 * single_sim and its _desc hold 2131953992 and 2131953993, the last of seven option pairs that
	 * began at 2131953980.
	 */
	public static int product_sim_modal_combo_option_single_sim = 2131953992;
	public static int product_sim_modal_combo_option_single_sim_desc = 2131953993;
	public static int product_sim_modal_combo_subtitle_1 = 2131953994;
	public static int product_sim_modal_combo_subtitle_2 = 2131953995;
	public static int product_sim_modal_combo_title = 2131953996;
	/**
	 * The compare_ names hold esim_note, esim_text, esim_title, sim_text, sim_title and title at
	 * 2131953997 to 2131954002.
	 */
	public static int product_sim_modal_compare_esim_note = 2131953997;
	public static int product_sim_modal_compare_esim_text = 2131953998;
	public static int product_sim_modal_compare_esim_title = 2131953999;
	public static int product_sim_modal_compare_sim_text = 2131954000;
	public static int product_sim_modal_compare_sim_title = 2131954001;
	public static int product_sim_modal_compare_title = 2131954002;
	public static int product_sim_modal_info_text_1 = 2131954003;
	public static int product_sim_modal_info_text_2 = 2131954004;
	public static int product_sim_modal_info_title = 2131954005;
	public static int product_sim_modal_intro_text = 2131954006;
	public static int product_sim_modal_intro_title = 2131954007;
	public static int product_sim_modal_title = 2131954008;
	public static int product_specification_see_more_button = 2131954009;
	public static int product_specifications_block_title = 2131954010;
	/**
	 * The product_swap_ names span 2131954011 to 2131954033. The block_infos_drawer_ content/title
	 * pairs sit at 2131954021 to 2131954026.
	 */
	public static int product_swap_accepted_banner_message = 2131954011;
	public static int product_swap_accepted_banner_title = 2131954012;
	public static int product_swap_block_accepted_banner_message = 2131954013;
	public static int product_swap_block_accepted_banner_title = 2131954014;
	public static int product_swap_block_buyback_accepted_description = 2131954015;
	public static int product_swap_block_buyback_accepted_title = 2131954016;
	public static int product_swap_block_buyback_refund = 2131954017;
	public static int product_swap_block_buyback_title = 2131954018;
	public static int product_swap_block_infos_drawer_add_cart_description = 2131954019;
	public static int product_swap_block_infos_drawer_add_cart_title = 2131954020;
	/**
	 * get_an_offer, get_paid and ship_for_free each take a content name with its title one above.
	 * The buyback_home_ names use the same three with a gap of 2131954021 − 2131951736 = 2302.
	 */
	public static int product_swap_block_infos_drawer_get_an_offer_content = 2131954021;
	public static int product_swap_block_infos_drawer_get_an_offer_title = 2131954022;
	public static int product_swap_block_infos_drawer_get_paid_content = 2131954023;
	public static int product_swap_block_infos_drawer_get_paid_title = 2131954024;
	public static int product_swap_block_infos_drawer_ship_for_free_content = 2131954025;
	public static int product_swap_block_infos_drawer_ship_for_free_title = 2131954026;
	public static int product_swap_block_infos_drawer_title = 2131954027;
	public static int product_swap_block_offer_action = 2131954028;
	public static int product_swap_block_offer_cta = 2131954029;
	public static int product_swap_block_offer_description = 2131954030;
	public static int product_swap_block_offer_price = 2131954031;
	public static int product_swap_block_offer_subtitle = 2131954032;
	public static int product_swap_block_offer_title = 2131954033;
	/**
	 * Holds 2131954034, the last product_ value. The profile delete button at 2131954035 follows,
	 * and 2131954036 is skipped after it.
	 */
	public static int product_warranty_block_title = 2131954034;

    // From StringResourceIds.7.java:
    // Public static int constants that map string resource names to their numeric IDs.

  public static int profile_screen_delete_account_button = 2131954035;

  /**
   * Starts the promo_codes_ names at 2131954037 after the one skipped number. They run to
   * promo_codes_your_mouvements_title at 2131954049.
   */
  public static int promo_codes_copy_title = 2131954037;

  public static int promo_codes_empty_description = 2131954038;

  public static int promo_codes_empty_heading = 2131954039;

  /**
   * The three date format names take expired at 2131954040, used at 2131954046 and valid at
   * 2131954047, so they are not consecutive.
   */
  public static int promo_codes_expired_date_format = 2131954040;

  public static int promo_codes_no_personal_code_action_title = 2131954041;

  public static int promo_codes_no_personal_code_description = 2131954042;

  public static int promo_codes_no_personal_code_heading = 2131954043;

  public static int promo_codes_referral_code_hint = 2131954044;

  public static int promo_codes_title = 2131954045;

  public static int promo_codes_used_date_format = 2131954046;

  public static int promo_codes_valid_date_format = 2131954047;

  public static int promo_codes_your_code_title = 2131954048;

  public static int promo_codes_your_mouvements_title = 2131954049;

  /**
   * The push_notifications_optin_ names take 2131954050 to 2131954057. Each text/title pair puts
   * text one below title.
   */
  public static int push_notifications_optin_authentication_text = 2131954050;

  public static int push_notifications_optin_authentication_title = 2131954051;

  public static int push_notifications_optin_negative_cta = 2131954052;

  public static int push_notifications_optin_positive_cta = 2131954053;

  public static int push_notifications_optin_price_drop_alert_text = 2131954054;

  public static int push_notifications_optin_price_drop_alert_title = 2131954055;

  public static int push_notifications_optin_text = 2131954056;

  /**
   * Holds 2131954057. 2131954058 and 2131954059 are skipped before the rating bar names.
   */
  public static int push_notifications_optin_title = 2131954057;

  /**
   * The rating_bar_ names hold 2131954060 to 2131954063. The star accessibility hint and content
   * description come last.
   */
  public static int rating_bar_accessibility_label = 2131954060;

  public static int rating_bar_content_description = 2131954061;

  public static int rating_bar_star_accessibility_hint = 2131954062;

  public static int rating_bar_star_content_description = 2131954063;

  /**
   * The cooling_off_days name and its evergreen variant hold 2131954064 and 2131954065.
   */
  public static int reassurance_cooling_off_days = 2131954064;

  public static int reassurance_cooling_off_days_evergreen_return = 2131954065;

  public static int reassurance_items_customer_service = 2131954066;

  public static int reassurance_items_evergreen_return = 2131954067;

  public static int reassurance_items_shipping = 2131954068;

  public static int reassurance_items_title = 2131954069;

  public static int reassurance_service_warranty = 2131954070;

  /**
   * The recommendation_bundle_ names take 2131954071 to 2131954076, and the recommendation_card_
   * names follow.
   */
  public static int recommendation_bundle_card_price = 2131954071;

  public static int recommendation_bundle_screen_atc_error = 2131954072;

  public static int recommendation_bundle_screen_grade_label = 2131954073;

  public static int recommendation_bundle_screen_price = 2131954074;

  public static int recommendation_bundle_screen_shipping_info = 2131954075;

  public static int recommendation_bundle_screen_title = 2131954076;

  public static int recommendation_card_add_to_cart_btn = 2131954077;

  /**
   * The add_to_cart error and success pairs hold 2131954078 to 2131954081, message before title in
   * each.
   */
  public static int recommendation_card_add_to_cart_error_message = 2131954078;

  public static int recommendation_card_add_to_cart_error_title = 2131954079;

  public static int recommendation_card_add_to_cart_success_message = 2131954080;

  public static int recommendation_card_add_to_cart_success_title = 2131954081;

  public static int recommendation_card_flash_sale_tag = 2131954082;

  public static int recommendation_card_grade_label = 2131954083;

  public static int recommendation_card_starting_from = 2131954084;

  public static int recommendation_card_warranty_label = 2131954085;

  /**
   * Starts the refer_a_friend_ names at 2131954086. They run unbroken to refer_a_friend_title at
   * 2131954128.
   */
  public static int refer_a_friend_copy_success_description = 2131954086;

  public static int refer_a_friend_copy_success_title = 2131954087;

  public static int refer_a_friend_dashboard_credit_title = 2131954088;

  public static int refer_a_friend_dashboard_generate_title = 2131954089;

  public static int refer_a_friend_dashboard_pending_hint = 2131954090;

  public static int refer_a_friend_dashboard_pending_title = 2131954091;

  public static int refer_a_friend_dashboard_promo_codes_title = 2131954092;

  public static int refer_a_friend_dashboard_referred_title = 2131954093;

  public static int refer_a_friend_error_description = 2131954094;

  public static int refer_a_friend_error_title = 2131954095;

  /**
   * The generate_ names take dialog action_title, description and title, then the error and
   * success pairs, from 2131954096 to 2131954102.
   */
  public static int refer_a_friend_generate_dialog_action_title = 2131954096;

  public static int refer_a_friend_generate_dialog_description = 2131954097;

  public static int refer_a_friend_generate_dialog_title = 2131954098;

  public static int refer_a_friend_generate_error_description = 2131954099;

  public static int refer_a_friend_generate_error_title = 2131954100;

  public static int refer_a_friend_generate_success_description = 2131954101;

  public static int refer_a_friend_generate_success_title = 2131954102;

  /**
   * The how_ names pair description and title for friends, share and you, with how_title between
   * share and you.
   */
  public static int refer_a_friend_how_friends_description = 2131954103;

  public static int refer_a_friend_how_friends_title = 2131954104;

  public static int refer_a_friend_how_share_description = 2131954105;

  public static int refer_a_friend_how_share_title = 2131954106;

  public static int refer_a_friend_how_title = 2131954107;

  public static int refer_a_friend_how_you_description = 2131954108;

  public static int refer_a_friend_how_you_title = 2131954109;

  public static int refer_a_friend_no_referral_code_action_title = 2131954110;

  public static int refer_a_friend_no_referral_code_description = 2131954111;

  public static int refer_a_friend_no_referral_code_headline = 2131954112;

  public static int refer_a_friend_no_referral_code_read_the_term_title = 2131954113;

  public static int refer_a_friend_referral_card_code_hint = 2131954114;

  public static int refer_a_friend_referral_card_copy_title = 2131954115;

  public static int refer_a_friend_referral_card_read_the_term_title = 2131954116;

  public static int refer_a_friend_referral_card_share_title = 2131954117;

  public static int refer_a_friend_referral_card_title = 2131954118;

  /**
   * The terms_ names hold 2131954119 to 2131954127. program has a description but no title among
   * them.
   */
  public static int refer_a_friend_terms_codes_description = 2131954119;

  public static int refer_a_friend_terms_codes_title = 2131954120;

  public static int refer_a_friend_terms_how_to_description = 2131954121;

  public static int refer_a_friend_terms_how_to_title = 2131954122;

  public static int refer_a_friend_terms_program_description = 2131954123;

  public static int refer_a_friend_terms_restrictions_description = 2131954124;

  public static int refer_a_friend_terms_restrictions_title = 2131954125;

  public static int refer_a_friend_terms_who_description = 2131954126;

  public static int refer_a_friend_terms_who_title = 2131954127;

  public static int refer_a_friend_title = 2131954128;

  /**
   * The review_ category names pair subtitle with title one above, for example accessories at
   * 2131954129 and 2131954130.
   */
  public static int review_accessories_subtitle = 2131954129;

  public static int review_accessories_title = 2131954130;

  public static int review_aesthetic_appearance_subtitle = 2131954131;

  public static int review_aesthetic_appearance_title = 2131954132;

  public static int review_battery_subtitle = 2131954133;

  public static int review_battery_title = 2131954134;

  public static int review_camera_subtitle = 2131954135;

  public static int review_camera_title = 2131954136;

  public static int review_collection_average_navigation_title = 2131954137;

  /**
   * The description_rating_ names take bad, excellent, good, naught and neutral at 2131954138 to
   * 2131954142. Their order follows the names, not a rating scale.
   */
  public static int review_collection_description_rating_bad = 2131954138;

  public static int review_collection_description_rating_excellent = 2131954139;

  public static int review_collection_description_rating_good = 2131954140;

  public static int review_collection_description_rating_naught = 2131954141;

  public static int review_collection_description_rating_neutral = 2131954142;

  public static int review_collection_detail_navigation_title = 2131954143;

  public static int review_collection_edit_button_accessibility = 2131954144;

  public static int review_collection_funnel_title = 2131954145;

  public static int review_collection_help_center_modal_cta = 2131954146;

  public static int review_collection_help_center_modal_text = 2131954147;

  /**
   * Each _solved_claim variant of the help center modal sits one above its plain name: text at
   * 2131954147 and 2131954148, title at 2131954149 and 2131954150.
   */
  public static int review_collection_help_center_modal_text_solved_claim = 2131954148;

  public static int review_collection_help_center_modal_title = 2131954149;

  public static int review_collection_help_center_modal_title_solved_claim = 2131954150;

  public static int review_collection_photo_navigation_title = 2131954151;

  /**
   * The photo picker error names take generic, too_big and wrong_format at 2131954152 to
   * 2131954154.
   */
  public static int review_collection_photo_picker_error_generic = 2131954152;

  public static int review_collection_photo_picker_error_too_big = 2131954153;

  public static int review_collection_photo_picker_error_wrong_format = 2131954154;

  public static int review_collection_photo_picker_helper = 2131954155;

  public static int review_collection_photo_picker_title = 2131954156;

  public static int review_collection_product_grade = 2131954157;

  public static int review_collection_skip = 2131954158;

  public static int review_collection_step_2_title = 2131954159;

  public static int review_collection_submit_cta = 2131954160;

  public static int review_collection_success_toast_subtitle = 2131954161;

  public static int review_collection_success_toast_title = 2131954162;

  /**
   * The summary_ names run from 2131954163 to 2131954171, with negative and solved_claim variants
   * in name order.
   */
  public static int review_collection_summary_cta = 2131954163;

  public static int review_collection_summary_text = 2131954164;

  public static int review_collection_summary_text_negative = 2131954165;

  public static int review_collection_summary_text_negative_solved_claim = 2131954166;

  public static int review_collection_summary_text_solved_claim = 2131954167;

  public static int review_collection_summary_title = 2131954168;

  public static int review_collection_summary_title_negative = 2131954169;

  public static int review_collection_summary_title_negative_solved_claim = 2131954170;

  public static int review_collection_summary_title_solved_claim = 2131954171;

  /**
   * The two review_form_error_ pairs hold message then title at 2131954172 to 2131954175.
   */
  public static int review_form_error_401_message = 2131954172;

  public static int review_form_error_401_title = 2131954173;

  public static int review_form_error_403_message = 2131954174;

  public static int review_form_error_403_title = 2131954175;

  public static int review_form_textarea_placeholder_solved_claim = 2131954176;

  public static int review_legal_modal_link = 2131954177;

  public static int review_legal_modal_text_order_explained = 2131954178;

  public static int review_legal_modal_title = 2131954179;

  public static int review_main_comment_placeholder = 2131954180;

  public static int review_main_comment_subtitle = 2131954181;

  public static int review_main_comment_subtitle_solved_claim = 2131954182;

  public static int review_main_comment_title = 2131954183;

  public static int review_main_comment_title_solved_claim = 2131954184;

  /**
   * The review_main_legal_ names take the plain legal, other_terms_label, privacy_label and
   * with_other_terms at 2131954185 to 2131954188.
   */
  public static int review_main_legal = 2131954185;

  public static int review_main_legal_other_terms_label = 2131954186;

  public static int review_main_legal_privacy_label = 2131954187;

  public static int review_main_legal_with_other_terms = 2131954188;

  public static int review_main_subtitle = 2131954189;

  public static int review_main_subtitle_solved_claim = 2131954190;

  public static int review_main_title = 2131954191;

  public static int review_main_title_solved_claim = 2131954192;

  public static int review_overall_performance_subtitle = 2131954193;

  public static int review_overall_performance_title = 2131954194;

  public static int review_packaging_cleanliness_subtitle = 2131954195;

  public static int review_packaging_cleanliness_title = 2131954196;

  public static int review_photos_legal = 2131954197;

  public static int review_photos_legal_label_copy = 2131954198;

  public static int review_photos_title = 2131954199;

  public static int review_shipping_subtitle = 2131954200;

  public static int review_shipping_title = 2131954201;

  public static int reviews_anonymous_customer = 2131954202;

  public static int reviews_filter_all = 2131954203;

  /**
   * The four between_ filter names take 2131954204 to 2131954207, and their values rise with the
   * range in the name.
   */
  public static int reviews_filter_between_1_and_2 = 2131954204;

  public static int reviews_filter_between_2_and_3 = 2131954205;

  public static int reviews_filter_between_3_and_4 = 2131954206;

  public static int reviews_filter_between_4_and_5 = 2131954207;

  public static int reviews_filter_title = 2131954208;

  public static int reviews_legal_modal_cta = 2131954209;

  public static int reviews_see_all_categories = 2131954210;

  /**
   * The sort names take rate_ascending, rate_descending, recent and relevance at 2131954211 to
   * 2131954214. Three numbers, 2131954215 to 2131954217, are skipped after them.
   */
  public static int reviews_sort_rate_ascending = 2131954211;

  public static int reviews_sort_rate_descending = 2131954212;

  public static int reviews_sort_recent = 2131954213;

  public static int reviews_sort_relevance = 2131954214;

  /**
   * Follows the three skipped values. The search_ names take 2131954218 to 2131954223, and five
   * numbers are skipped after them.
   */
  public static int search_action = 2131954218;

  public static int search_comparison_tool_selection_modal_cta = 2131954219;

  public static int search_comparison_tool_selection_modal_placeholder = 2131954220;

  public static int search_comparison_tool_toggle_label = 2131954221;

  public static int search_comparison_tool_tooltip = 2131954222;

  public static int search_input_field_clear_action_accessibility_label = 2131954223;

  /**
   * Starts after five skipped numbers, 2131954224 to 2131954228. This pair sits at 2131954229 and
   * 2131954230.
   */
  public static int service_offers_visible_by_verizon_modal_link = 2131954229;

  public static int service_offers_visible_by_verizon_modal_title = 2131954230;

  /**
   * The share_ names hold 2131954231 and 2131954232, and the shop_ names follow without a gap.
   */
  public static int share_action = 2131954231;

  public static int share_product_message = 2131954232;

  public static int shop_product_list_view_unspecified_attribute_placeholder = 2131954233;

  public static int shop_product_starting_price_formatter = 2131954234;

  public static int shop_search_bar_placeholder = 2131954235;

  public static int shop_search_bar_title = 2131954236;

  public static int shop_search_empty_message = 2131954237;

  public static int shop_search_empty_title = 2131954238;

  public static int shop_search_filter_action = 2131954239;

  public static int shop_search_filter_button_title = 2131954240;

  public static int shop_search_filter_empty_error_action = 2131954241;

  public static int shop_search_filter_empty_error_message = 2131954242;

  /**
   * The price filter names take average_title, error_message, max hint and title, min hint and
   * title, and the plain title at 2131954243 to 2131954249.
   */
  public static int shop_search_filter_price_average_title = 2131954243;

  public static int shop_search_filter_price_error_message = 2131954244;

  public static int shop_search_filter_price_max_accessibility_hint = 2131954245;

  public static int shop_search_filter_price_max_title = 2131954246;

  public static int shop_search_filter_price_min_accessibility_hint = 2131954247;

  public static int shop_search_filter_price_min_title = 2131954248;

  public static int shop_search_filter_price_title = 2131954249;

  /**
   * The sorting_ names hold base, best_sales, price_asc, price_desc and title at 2131954250 to
   * 2131954254.
   */
  public static int shop_search_filter_sorting_base = 2131954250;

  public static int shop_search_filter_sorting_best_sales = 2131954251;

  public static int shop_search_filter_sorting_price_asc = 2131954252;

  public static int shop_search_filter_sorting_price_desc = 2131954253;

  public static int shop_search_filter_sorting_title = 2131954254;

  public static int shop_search_filter_title = 2131954255;

  public static int shop_search_history_clean_action = 2131954256;

  public static int shop_search_no_results_message = 2131954257;

  public static int shop_search_no_results_title = 2131954258;

  public static int shop_search_popular_header = 2131954259;

  /**
   * Holds 2131954260. Three numbers, 2131954261 to 2131954263, are skipped before the carousel
   * names.
   */
  public static int shop_search_title = 2131954260;

  /**
   * The starting_price name and its _discount variant hold 2131954264 and 2131954265. Four numbers
   * are skipped after them.
   */
  public static int smarthome_carousel_starting_price = 2131954264;

  public static int smarthome_carousel_starting_price_discount = 2131954265;

  /**
   * Holds 2131954270 after four skipped values, 2131954266 to 2131954269. 2131954271 is skipped
   * after it.
   */
  public static int stepper_title = 2131954270;

  public static int swap_cancel_alert_title = 2131954272;

  /**
   * The swap_no_offer_ names take action_title, subtitle and title at 2131954273 to 2131954275.
   */
  public static int swap_no_offer_action_title = 2131954273;

  public static int swap_no_offer_subtitle = 2131954274;

  public static int swap_no_offer_title = 2131954275;

  /**
   * The swap_offer_ names span 2131954276 to 2131954287. accept and refuse sit six apart at
   * 2131954276 and 2131954282.
   */
  public static int swap_offer_accept = 2131954276;

  public static int swap_offer_control_warning_description = 2131954277;

  public static int swap_offer_control_warning_title = 2131954278;

  public static int swap_offer_description = 2131954279;

  public static int swap_offer_next_steps = 2131954280;

  public static int swap_offer_recap_model_title = 2131954281;

  public static int swap_offer_refuse = 2131954282;

  public static int swap_offer_steps_first_description = 2131954283;

  public static int swap_offer_steps_first_title = 2131954284;

  public static int swap_offer_subtitle = 2131954285;

  public static int swap_offer_title = 2131954286;

  public static int swap_offer_validity_duration_warning = 2131954287;

  /**
   * The swap_question_ names hold 2131954288 to 2131954291. Two numbers are skipped before the tab
   * bar names.
   */
  public static int swap_question_device_autodetection_description = 2131954288;

  public static int swap_question_device_step_title = 2131954289;

  public static int swap_question_estimate_action = 2131954290;

  public static int swap_question_next_action = 2131954291;

  /**
   * The tabbar_ names take account, buyback, device, home and products at 2131954294 to
   * 2131954298, in name order rather than tab order.
   */
  public static int tabbar_account_title = 2131954294;

  public static int tabbar_buyback_title = 2131954295;

  public static int tabbar_device_title = 2131954296;

  public static int tabbar_home_title = 2131954297;

  public static int tabbar_products_title = 2131954298;

  public static int test_fabian_this_is_a_test = 2131954300;

  /**
   * Holds 2131954301, between two test_ names.
   */
  public static int test_placeholder = 2131954301;

  public static int test_vince_ken_2 = 2131954302;

  public static int textarea_counter_char_left = 2131954303;

  /**
   * The textfield_ accessibility names span 2131954304 to 2131954309. The hide and reveal password
   * labels are neighbours.
   */
  public static int textfield_bottom_item_error_state_accessibility_label = 2131954304;

  public static int textfield_bottom_item_warning_state_accessibility_label = 2131954305;

  public static int textfield_mandatory_information_accessibility_label = 2131954306;

  public static int textfield_right_item_hide_password_accessibility_label = 2131954307;

  public static int textfield_right_item_reveal_password_accessibility_label = 2131954308;

  public static int textfield_right_item_show_information_accessibility_label = 2131954309;

  /**
   * The timer labels hold hour, minute and second at 2131954310 to 2131954312. Ten numbers,
   * 2131954313 to 2131954322, are skipped after them.
   */
  public static int timer_hour_label = 2131954310;

  public static int timer_minute_label = 2131954311;

  public static int timer_second_label = 2131954312;

  /**
   * The country mismatch pair takes text at 2131954323 and title one above. Seven numbers are
   * skipped before the next field.
   */
  public static int universal_link_country_mismatch_text = 2131954323;

  public static int universal_link_country_mismatch_title = 2131954324;

  /**
   * Starts after seven skipped values, 2131954325 to 2131954331. The user_ names from here run
   * without a gap to user_informations_state at 2131954372.
   */
  public static int user_auth_logout_toast_text = 2131954332;

  public static int user_auth_logout_toast_title = 2131954333;

  /**
   * The user_bank_informations_ names pair each field name with a _placeholder one above it, from
   * 2131954334 to 2131954343.
   */
  public static int user_bank_informations_bank_account_number = 2131954334;

  public static int user_bank_informations_bank_account_number_placeholder = 2131954335;

  public static int user_bank_informations_bank_routing_number = 2131954336;

  public static int user_bank_informations_bank_routing_number_placeholder = 2131954337;

  public static int user_bank_informations_bic = 2131954338;

  public static int user_bank_informations_bic_placeholder = 2131954339;

  public static int user_bank_informations_iban = 2131954340;

  public static int user_bank_informations_iban_placeholder = 2131954341;

  public static int user_bank_informations_sort_code = 2131954342;

  public static int user_bank_informations_sort_code_placeholder = 2131954343;

  public static int user_identity_documents_footer_informations = 2131954344;

  /**
   * The type_picker_ names take driver_license, id_card, passport and title at 2131954345 to
   * 2131954348.
   */
  public static int user_identity_documents_type_picker_driver_license = 2131954345;

  public static int user_identity_documents_type_picker_id_card = 2131954346;

  public static int user_identity_documents_type_picker_passport = 2131954347;

  public static int user_identity_documents_type_picker_title = 2131954348;

  public static int user_identity_documents_upload_rule = 2131954349;

  /**
   * The user_informations_ names often have a _placeholder variant one higher, as address_1 does
   * at 2131954350 and 2131954351. Some, such as birthdate, have none.
   */
  public static int user_informations_address_1 = 2131954350;

  public static int user_informations_address_1_placeholder = 2131954351;

  public static int user_informations_address_2 = 2131954352;

  public static int user_informations_address_2_placeholder = 2131954353;

  public static int user_informations_address_shipping_is_billing = 2131954354;

  public static int user_informations_birthdate = 2131954355;

  public static int user_informations_city = 2131954356;

  public static int user_informations_city_placeholder = 2131954357;

  public static int user_informations_company = 2131954358;

  public static int user_informations_country = 2131954359;

  public static int user_informations_email = 2131954360;

  public static int user_informations_firstname = 2131954361;

  public static int user_informations_firstname_placeholder = 2131954362;

  public static int user_informations_lastname = 2131954363;

  public static int user_informations_lastname_placeholder = 2131954364;

  public static int user_informations_nationality = 2131954365;

  public static int user_informations_phone_number = 2131954366;

  public static int user_informations_phone_number_tooltip_message = 2131954367;

  public static int user_informations_postal_code = 2131954368;

  public static int user_informations_postal_code_placeholder = 2131954369;

  /**
   * ssn_placeholder and ssn_validation_error hold 2131954370 and 2131954371. There is no plain ssn
   * name next to them.
   */
  public static int user_informations_ssn_placeholder = 2131954370;

  public static int user_informations_ssn_validation_error = 2131954371;

  public static int user_informations_state = 2131954372;

  /**
   * The verified_refurbished_modal_ items pair text with title one above for item_1 to item_3,
   * from 2131954373 to 2131954378.
   */
  public static int verified_refurbished_modal_item_1_text = 2131954373;

  public static int verified_refurbished_modal_item_1_title = 2131954374;

  public static int verified_refurbished_modal_item_2_text = 2131954375;

  public static int verified_refurbished_modal_item_2_title = 2131954376;

  public static int verified_refurbished_modal_item_3_text = 2131954377;

  public static int verified_refurbished_modal_item_3_title = 2131954378;

  public static int verified_refurbished_modal_link_text = 2131954379;

  public static int verified_refurbished_modal_link_value = 2131954380;

  public static int verified_refurbished_modal_title = 2131954381;

  public static int verified_refurbished_new_modal_introduction = 2131954382;

  /**
   * The new_modal_ items repeat text and title pairs at 2131954383 to 2131954388. That is 10 above
   * the matching verified_refurbished_modal_ item names.
   */
  public static int verified_refurbished_new_modal_item_1_text = 2131954383;

  public static int verified_refurbished_new_modal_item_1_title = 2131954384;

  public static int verified_refurbished_new_modal_item_2_text = 2131954385;

  public static int verified_refurbished_new_modal_item_2_title = 2131954386;

  public static int verified_refurbished_new_modal_item_3_text = 2131954387;

  public static int verified_refurbished_new_modal_item_3_title = 2131954388;

  /**
   * The new_modal link and link_value hold 2131954389 and 2131954390. The older modal's pair sits
   * 14 lower at 2131954379 and 2131954380.
   */
  public static int verified_refurbished_new_modal_link = 2131954389;

  public static int verified_refurbished_new_modal_link_value = 2131954390;

  public static int verified_refurbished_new_modal_main_title = 2131954391;

  public static int verified_refurbished_new_modal_title = 2131954392;

  /**
   * Used as written. The coverage pairs for earth, premium and wallet put the description name one
   * below its title.
   */
  public static int visible_marketing_page_coverage_earth_decription = 2131954393;

  public static int visible_marketing_page_coverage_earth_title = 2131954394;

  public static int visible_marketing_page_coverage_premium_description = 2131954395;

  public static int visible_marketing_page_coverage_premium_title = 2131954396;

  public static int visible_marketing_page_coverage_title = 2131954397;

  public static int visible_marketing_page_coverage_wallet_description = 2131954398;

  public static int visible_marketing_page_coverage_wallet_title = 2131954399;

  public static int visible_marketing_page_cta = 2131954400;

  public static int visible_marketing_page_faq = 2131954401;

  public static int visible_marketing_page_header_description = 2131954402;

  public static int visible_marketing_page_header_title = 2131954403;

  public static int visible_marketing_page_info_block_title = 2131954404;

  public static int visible_marketing_page_offer_description = 2131954405;

  public static int visible_marketing_page_offer_title = 2131954406;

  /**
   * The five perk_ names take globe, medal, money, send and watch at 2131954407 to 2131954411.
   */
  public static int visible_marketing_page_perk_globe = 2131954407;

  public static int visible_marketing_page_perk_medal = 2131954408;

  public static int visible_marketing_page_perk_money = 2131954409;

  public static int visible_marketing_page_perk_send = 2131954410;

  public static int visible_marketing_page_perk_watch = 2131954411;

  public static int visible_marketing_page_perks_title = 2131954412;

  /**
   * The saving_ names hold buy, email, promo_code and unsubscribe at 2131954413 to 2131954416, and
   * savings_title follows.
   */
  public static int visible_marketing_page_saving_buy = 2131954413;

  public static int visible_marketing_page_saving_email = 2131954414;

  public static int visible_marketing_page_saving_promo_code = 2131954415;

  public static int visible_marketing_page_saving_unsubscribe = 2131954416;

  public static int visible_marketing_page_savings_title = 2131954417;

  /**
   * Follows a skipped 2131954418. The nine web_ names take 2131954419 to 2131954427, the highest
   * values in the class.
   */
  public static int web_about_us_url = 2131954419;

  public static int web_buybacks_url = 2131954420;

  /**
   * Holds 2131954421, not the same ID as about_data_protection_url at 2131951650.
   */
  public static int web_data_protection_url = 2131954421;

  /**
   * Holds 2131954422, distinct from legal_legal_mentions_url at 2131953219.
   */
  public static int web_legal_mentions_url = 2131954422;

  public static int web_legal_warranty_url = 2131954423;

  public static int web_product_reviews_url = 2131954424;

  /**
   * Holds 2131954425. about_sales_general_conditions_url is a separate ID at 2131951654.
   */
  public static int web_sales_general_conditions_url = 2131954425;

  /**
   * Holds 2131954426. about_terms_of_service_url, at 2131951656, is a different ID.
   */
  public static int web_terms_of_service_url = 2131954426;

  /**
   * The largest value here, 2131954427, is still below Integer.MAX_VALUE (2147483647) by 15529220,
   * so it fits the int type without overflow.
   */
  public static int web_update_payment_card_url = 2131954427;
}
