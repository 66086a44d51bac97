package app.resources10;

/**
 * String resource identifiers.
 */
public abstract class StringResourceIds {
  /**
   * Every field holds a resource identifier, not the text itself. The values rise by one in the
   * alphabetical order of the names, and no two fields share a value. A lookup by identifier must
   * resolve to exactly one string, so a new entry needs a value no other field uses.
   */
  public static int health_management_screen_touch_input_success_toast_description =
      2131953112;

  /**
   * These fields are public, static and not final. Any code can reassign them, and every later
   * read sees the new value. Because they are not compile-time constants, they cannot be used as
   * case labels in a switch. Reads also go to the field at run time rather than using a copy fixed
   * when the caller was built.
   */
  public static int health_management_screen_touch_input_success_toast_title =
      2131953113;

  public static int health_management_screen_touch_input_title =
      2131953114;

  public static int health_management_screen_touch_input_toolbar_title =
      2131953115;

  // Hidden mode
  public static int hidden_mode_activation_toast_text = 2131953116;

  /**
   * This title pairs with the text field above it. The deactivation pair below follows the same
   * pattern, so a caller needs both identifiers to fill one toast.
   */
  public static int hidden_mode_activation_toast_title = 2131953117;

  public static int hidden_mode_desactivation_toast_text = 2131953118;

  public static int hidden_mode_desactivation_toast_title = 2131953119;

  /**
   * Accessibility home logo content description
   */
  public static int home_accessibility_logo = 2131953121;

  /**
   * The sequence has gaps: 2131953120 sits between the hidden mode fields and this group but is
   * held by no field here. Code that walks the values by counting up from one field would land on
   * an identifier this class does not name.
   */
  public static int home_app_customization_start = 2131953122;

  public static int home_app_customization_tap = 2131953123;

  public static int home_buyback_card_title = 2131953124;

  public static int home_chat_back_market_message = 2131953125;

  public static int home_chat_merchand_message = 2131953126;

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

  public static int home_concept_card_service_description = 2131953134;

  public static int home_concept_card_service_title = 2131953135;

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

  public static int home_health_management_button = 2131953144;

  public static int home_health_management_header = 2131953145;

  public static int home_health_management_main_title = 2131953146;

  public static int home_order_status_delivered = 2131953147;

  /**
   * This is a separate identifier from the plain delivered status above. The caller, not this
   * class, decides which one applies when no date is known.
   */
  public static int home_order_status_delivered_no_date = 2131953148;

  public static int home_order_status_paid = 2131953149;

  public static int home_order_status_processing = 2131953150;

  public static int home_order_status_refunded = 2131953151;

  public static int home_order_status_replaced = 2131953152;

  public static int home_order_status_shipped = 2131953153;

  /**
   * Search bar placeholder
   */
  public static int home_search_bar_placeholder = 2131953154;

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

  public static int home_user_status_alert_disconnect_title =
      2131953169;

  public static int home_video_loading_error = 2131953170;

  /**
   * The values jump from 2131953170 to 2131953173 here. Neither in-between number belongs to any
   * field in this class.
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
   * This is a separate identifier from the cancellation conditions above it. Picking between the
   * two variants is left to the code that reads them.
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
   * This label sits apart from insurance_monthly_label, with its own value. Both stay in use as
   * distinct entries.
   */
  public static int insurance_monthly_us_label = 2131953187;

  /**
   * Offline insurance banner info message
   */
  public static int insurance_offline_banner_info_description =
      2131953188;

  public static int insurance_offline_banner_info_title = 2131953189;

  public static int insurance_upfront_us_label = 2131953190;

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

  public static int insurances_learn_more_title = 2131953209;

  public static int legal_back_market_warranty = 2131953214;

  /**
   * Like the other url fields, this holds the identifier of a string resource. The address itself
   * is only obtained by resolving that identifier.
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

  public static int legal_legal_mentions_title = 2131953218;

  /**
   * This is a string resource identifier, so the address it leads to can change without this value
   * changing.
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

  public static int legal_title = 2131953225;

  /**
   * The values jump from 2131953225 to 2131953235 before this group. Nothing here depends on the
   * numbers between them.
   */
  public static int login_context_price_drop_alert_accept_button =
      2131953235;

  public static int login_context_price_drop_alert_decline_button =
      2131953236;

  public static int login_context_price_drop_alert_text =
      2131953237;

  public static int login_context_price_drop_alert_title =
      2131953238;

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
   * Another gap precedes this group: the value after 2131953243 that any field here uses is
   * 2131953317.
   */
  public static int maintenance_modal_description = 2131953317;

  public static int maintenance_modal_primary_btn = 2131953318;

  /**
   * This is the identifier of the redirect text, not the redirect target. It resolves like any
   * other string in this class.
   */
  public static int maintenance_modal_redirect_url = 2131953319;

  public static int maintenance_modal_title = 2131953320;

  public static int market_switch_action = 2131953321;

  public static int market_switch_catchphrase_label = 2131953322;

  public static int market_switch_description_label = 2131953323;

  public static int market_switch_subtitle = 2131953324;

  public static int market_switch_title = 2131953325;

  public static int mobile_service_redirect_modal_cta =
      2131953348;

  /**
   * The modal body is split across two identifiers, text1 and text2. Each must be resolved
   * separately, and their order is given only by the names.
   */
  public static int mobile_service_redirect_modal_text1 =
      2131953349;

  public static int mobile_service_redirect_modal_text2 =
      2131953350;

  public static int mobile_service_redirect_modal_title =
      2131953351;

  public static int modale_provider_credit_card_cta = 2131953352;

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

  public static int modale_provider_credit_card_number_error =
      2131953359;

  /**
   * Placeholder for the card number field
   */
  public static int modale_provider_credit_card_number_placeholder =
      2131953360;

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
   * This policy variant has its own value, distinct from the point one description above. Both can
   * be requested independently.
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

  public static int modals_warranty_cgu_exclusion = 2131953370;

  public static int modals_warranty_cgu_exclusion_link =
      2131953371;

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
   * The values jump from 2131953379 to 2131953442 before the my_account group that starts just
   * above. The sequence is broken there.
   */
  public static int my_account_address_update_error = 2131953443;

  public static int my_account_address_update_success_description =
      2131953444;

  public static int my_account_address_update_success_title =
      2131953445;

  /**
   * Confirmation that app icon is modified
   */
  public static int my_account_app_icon_customization_confirmation =
      2131953446;

  public static int my_account_app_icon_customization_tag =
      2131953447;

  /**
   * App icon
   */
  public static int my_account_app_icon_customization_title =
      2131953448;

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

  public static int my_account_devices = 2131953456;

  public static int my_account_devices_tag = 2131953457;

  public static int my_account_favorites_title = 2131953458;

  public static int my_account_help_title = 2131953459;

  public static int my_account_identity_preview_description =
      2131953460;

  /**
   * Each reminder description under identity preview is a separate identifier. A screen showing
   * several of them resolves each one on its own.
   */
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

  public static int my_account_legal_mention_title = 2131953467;

  public static int my_account_logout_title = 2131953468;

  public static int my_account_market_switch = 2131953469;

  public static int my_account_my_alerts_title = 2131953470;

  public static int my_account_my_profile_title = 2131953471;

  public static int my_account_notification_message_date_time =
      2131953472;

  public static int my_account_notifications_dialog_content =
      2131953473;

  public static int my_account_notifications_dialog_cta = 2131953474;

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

  public static int my_account_refer_a_friend_title = 2131953489;

  public static int my_account_shipping_address_title = 2131953490;

  public static int my_account_status_message_customer_request =
      2131953491;

  public static int my_account_student_offer_title = 2131953492;

  public static int my_account_unlogged_description = 2131953493;

  public static int my_account_unlogged_signin_action = 2131953494;

  public static int my_account_unlogged_signup_action = 2131953495;

  public static int my_account_unlogged_title = 2131953496;

  public static int my_account_update_password_actual_hint =
      2131953497;

  public static int my_account_update_password_confirmation_hint =
      2131953498;

  /**
   * The password error entries are four distinct identifiers, one per failure case named in the
   * field. A caller picks exactly one per error rather than combining them.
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

  public static int my_account_update_password_update_error =
      2131953505;

  public static int my_account_update_password_update_success =
      2131953506;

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

  public static int my_orders_detail_coverage_chill_item_title =
      2131953514;

  /**
   * Duration item title in coverage detail section
   */
  public static int my_orders_detail_coverage_duration_label =
      2131953515;

  /**
   * This is a formatter identifier, held as a plain int like the rest. Any arguments the resolved
   * string expects are supplied by the caller, not by this class.
   */
  public static int my_orders_detail_coverage_end_date_formatter =
      2131953516;

  /**
   * Coverage end date item title in coverage detail section
   */
  public static int my_orders_detail_coverage_end_date_label =
      2131953517;

  /**
   * This is the same kind of formatter identifier as the end date one. Price formatting comes from
   * whatever the resolved string contains.
   */
  public static int my_orders_detail_coverage_monthly_price_formatter =
      2131953518;

  public static int my_orders_detail_coverage_other_item_title =
      2131953519;

  /**
   * This is kept separate from the monthly price formatter, so a zero price can be shown with its
   * own string rather than a formatted number.
   */
  public static int my_orders_detail_coverage_price_free =
      2131953520;

  /**
   * Price item title in coverage detail section
   */
  public static int my_orders_detail_coverage_price_label =
      2131953521;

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

  public static int my_orders_detail_insurance_theft_insurance =
      2131953541;

  /**
   * Warranty extension insurance title
   */
  public static int my_orders_detail_insurance_warranty_extension =
      2131953542;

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

  public static int my_orders_dialog_customer_request_created_description =
      2131953555;

  /**
   * Action to join chat
   */
  public static int my_orders_dialog_customer_request_created_join_action =
      2131953556;

  public static int my_orders_dialog_customer_request_created_open_action =
      2131953557;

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

  public static int my_orders_item_ask_bill_in_progress_action =
      2131953563;

  public static int my_orders_item_ask_help_action = 2131953564;

  /**
   * Text action to cancel my order in order item view
   */
  public static int my_orders_item_cancel_order_action =
      2131953565;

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

  public static int my_orders_item_invoice_action = 2131953580;

  /**
   * Monthly insurance payment failed infoblock content
   */
  public static int my_orders_item_monthly_insurance_infoblock_payment_failed_content =
      2131953581;

  public static int my_orders_item_monthly_insurance_infoblock_payment_failed_cta =
      2131953582;

  /**
   * Monthly insurance payment failed infoblock title
   */
  public static int my_orders_item_monthly_insurance_infoblock_payment_failed_title =
      2131953583;

  public static int my_orders_item_order_id = 2131953584;

  public static int my_orders_item_parcel_tracking_action =
      2131953585;

  public static int my_orders_item_refund_payment_delay_warning =
      2131953586;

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
   * The refunded status has a sibling ending in _no_date just below. The two hold different
   * values, and the one used depends on whether the caller has a date.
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
   * Shipping and shipped are two distinct identifiers with adjacent values. The names differ by
   * only a few letters.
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

  public static int myprofile_upload_id_fullfiled_button =
      2131953610;

  /**
   * The values jump from 2131953610 to 2131953613 here. The two numbers between them belong to no
   * field in this class.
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
   * The onboarding fields are grouped by page prefix: 1, 2a, 2b, 3 and 4. Pages 2a and 2b each
   * have their own headline and description identifiers.
   */
  public static int onboarding_1_headline = 2131953628;

  public static int onboarding_2a_buyback_description =
      2131953629;

  public static int onboarding_2a_buyback_headline = 2131953630;

  /**
   * Short description for onboarding page #2b - refurbished devices
   */
  public static int onboarding_2b_refurbished_description =
      2131953631;

  /**
   * This headline, the description above and the image identifier below together make up the 2b
   * page. Each still resolves on its own.
   */
  public static int onboarding_2b_refurbished_headline =
      2131953632;

  /**
   * Title image for onboarding page #2b - refurbished devices
   */
  public static int onboarding_2b_refurbished_image = 2131953633;

  public static int onboarding_3_footprint_description =
      2131953634;

  public static int onboarding_3_footprint_headline = 2131953635;

  /**
   * Call to action text for onboarding page #4
   */
  public static int onboarding_4_devices_cta = 2131953636;

}
