package app.resources10;

// Public static int constants that map string resource names to their numeric IDs.
public abstract class StringResourceIds {
  /**
   * These fields are static but not final, so they are not compile-time constants. Java will not
   * inline them into callers or accept them as switch case labels, and a reassignment at run time
   * changes the ID that every later reader sees.
   */
  public static int profile_screen_delete_account_button = 2131954035;

  /**
   * IDs rise in the same order as the alphabetically sorted names, but they are not contiguous.
   * This ID is 2131954037 while the one above is 2131954035, so code must never compute one ID
   * from another by adding an offset.
   */
  public static int promo_codes_copy_title = 2131954037;

  public static int promo_codes_empty_description = 2131954038;

  public static int promo_codes_empty_heading = 2131954039;

  /**
   * The name marks this as a date format string, so the caller has to pass the date argument the
   * resource expects when formatting it.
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

  public static int push_notifications_optin_authentication_text = 2131954050;

  public static int push_notifications_optin_authentication_title = 2131954051;

  public static int push_notifications_optin_negative_cta = 2131954052;

  public static int push_notifications_optin_positive_cta = 2131954053;

  public static int push_notifications_optin_price_drop_alert_text = 2131954054;

  public static int push_notifications_optin_price_drop_alert_title = 2131954055;

  public static int push_notifications_optin_text = 2131954056;

  public static int push_notifications_optin_title = 2131954057;

  /**
   * The gap from 2131954057 to 2131954060 shows entries with no field in this class. An ID that
   * falls in such a gap does not map to any name here.
   */
  public static int rating_bar_accessibility_label = 2131954060;

  public static int rating_bar_content_description = 2131954061;

  public static int rating_bar_star_accessibility_hint = 2131954062;

  public static int rating_bar_star_content_description = 2131954063;

  public static int reassurance_cooling_off_days = 2131954064;

  public static int reassurance_cooling_off_days_evergreen_return = 2131954065;

  public static int reassurance_items_customer_service = 2131954066;

  public static int reassurance_items_evergreen_return = 2131954067;

  public static int reassurance_items_shipping = 2131954068;

  public static int reassurance_items_title = 2131954069;

  public static int reassurance_service_warranty = 2131954070;

  public static int recommendation_bundle_card_price = 2131954071;

  public static int recommendation_bundle_screen_atc_error = 2131954072;

  public static int recommendation_bundle_screen_grade_label = 2131954073;

  public static int recommendation_bundle_screen_price = 2131954074;

  public static int recommendation_bundle_screen_shipping_info = 2131954075;

  public static int recommendation_bundle_screen_title = 2131954076;

  public static int recommendation_card_add_to_cart_btn = 2131954077;

  public static int recommendation_card_add_to_cart_error_message = 2131954078;

  public static int recommendation_card_add_to_cart_error_title = 2131954079;

  public static int recommendation_card_add_to_cart_success_message = 2131954080;

  public static int recommendation_card_add_to_cart_success_title = 2131954081;

  public static int recommendation_card_flash_sale_tag = 2131954082;

  public static int recommendation_card_grade_label = 2131954083;

  public static int recommendation_card_starting_from = 2131954084;

  public static int recommendation_card_warranty_label = 2131954085;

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

  public static int refer_a_friend_generate_dialog_action_title = 2131954096;

  public static int refer_a_friend_generate_dialog_description = 2131954097;

  public static int refer_a_friend_generate_dialog_title = 2131954098;

  public static int refer_a_friend_generate_error_description = 2131954099;

  public static int refer_a_friend_generate_error_title = 2131954100;

  public static int refer_a_friend_generate_success_description = 2131954101;

  public static int refer_a_friend_generate_success_title = 2131954102;

  /**
   * Each "_title"/"_description" pair is a separate ID. Renaming or removing one side of a pair
   * leaves the other unchanged.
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
   * These five rating descriptions are separate fields with no ordering between them. Mapping a
   * numeric rating to one of them has to be done explicitly by the caller.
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

  public static int review_collection_help_center_modal_text_solved_claim = 2131954148;

  public static int review_collection_help_center_modal_title = 2131954149;

  public static int review_collection_help_center_modal_title_solved_claim = 2131954150;

  public static int review_collection_photo_navigation_title = 2131954151;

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
   * The status codes 401 and 403 appear only in the field names. The IDs themselves bear no
   * relation to those numbers.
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
   * The filter ranges are encoded only in the names. Each field is a single string ID and carries
   * no numeric bounds the code could read.
   */
  public static int reviews_filter_between_1_and_2 = 2131954204;

  public static int reviews_filter_between_2_and_3 = 2131954205;

  public static int reviews_filter_between_3_and_4 = 2131954206;

  public static int reviews_filter_between_4_and_5 = 2131954207;

  public static int reviews_filter_title = 2131954208;

  public static int reviews_legal_modal_cta = 2131954209;

  public static int reviews_see_all_categories = 2131954210;

  public static int reviews_sort_rate_ascending = 2131954211;

  public static int reviews_sort_rate_descending = 2131954212;

  public static int reviews_sort_recent = 2131954213;

  public static int reviews_sort_relevance = 2131954214;

  /**
   * Another gap occurs here, between 2131954214 and 2131954218.
   */
  public static int search_action = 2131954218;

  public static int search_comparison_tool_selection_modal_cta = 2131954219;

  public static int search_comparison_tool_selection_modal_placeholder = 2131954220;

  public static int search_comparison_tool_toggle_label = 2131954221;

  public static int search_comparison_tool_tooltip = 2131954222;

  public static int search_input_field_clear_action_accessibility_label = 2131954223;

  public static int service_offers_visible_by_verizon_modal_link = 2131954229;

  public static int service_offers_visible_by_verizon_modal_title = 2131954230;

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

  public static int shop_search_filter_price_average_title = 2131954243;

  public static int shop_search_filter_price_error_message = 2131954244;

  public static int shop_search_filter_price_max_accessibility_hint = 2131954245;

  public static int shop_search_filter_price_max_title = 2131954246;

  public static int shop_search_filter_price_min_accessibility_hint = 2131954247;

  public static int shop_search_filter_price_min_title = 2131954248;

  public static int shop_search_filter_price_title = 2131954249;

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

  public static int shop_search_title = 2131954260;

  /**
   * Another gap occurs here, between 2131954260 and 2131954264.
   */
  public static int smarthome_carousel_starting_price = 2131954264;

  public static int smarthome_carousel_starting_price_discount = 2131954265;

  public static int stepper_title = 2131954270;

  public static int swap_cancel_alert_title = 2131954272;

  public static int swap_no_offer_action_title = 2131954273;

  public static int swap_no_offer_subtitle = 2131954274;

  public static int swap_no_offer_title = 2131954275;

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

  public static int swap_question_device_autodetection_description = 2131954288;

  public static int swap_question_device_step_title = 2131954289;

  public static int swap_question_estimate_action = 2131954290;

  public static int swap_question_next_action = 2131954291;

  public static int tabbar_account_title = 2131954294;

  public static int tabbar_buyback_title = 2131954295;

  public static int tabbar_device_title = 2131954296;

  public static int tabbar_home_title = 2131954297;

  public static int tabbar_products_title = 2131954298;

  public static int test_fabian_this_is_a_test = 2131954300;

  public static int test_placeholder = 2131954301;

  public static int test_vince_ken_2 = 2131954302;

  /**
   * The name suggests a count of characters left, but the only thing this class stores is the ID
   * of the resource.
   */
  public static int textarea_counter_char_left = 2131954303;

  public static int textfield_bottom_item_error_state_accessibility_label = 2131954304;

  public static int textfield_bottom_item_warning_state_accessibility_label = 2131954305;

  public static int textfield_mandatory_information_accessibility_label = 2131954306;

  public static int textfield_right_item_hide_password_accessibility_label = 2131954307;

  public static int textfield_right_item_reveal_password_accessibility_label = 2131954308;

  public static int textfield_right_item_show_information_accessibility_label = 2131954309;

  public static int timer_hour_label = 2131954310;

  public static int timer_minute_label = 2131954311;

  public static int timer_second_label = 2131954312;

  /**
   * The gap from 2131954312 to 2131954323 is the largest in this class, which fits with several
   * entries being omitted.
   */
  public static int universal_link_country_mismatch_text = 2131954323;

  public static int universal_link_country_mismatch_title = 2131954324;

  public static int user_auth_logout_toast_text = 2131954332;

  public static int user_auth_logout_toast_title = 2131954333;

  /**
   * Each bank field label has a separate "_placeholder" ID. Both IDs are needed to fill in a
   * single input.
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

  public static int user_identity_documents_type_picker_driver_license = 2131954345;

  public static int user_identity_documents_type_picker_id_card = 2131954346;

  public static int user_identity_documents_type_picker_passport = 2131954347;

  public static int user_identity_documents_type_picker_title = 2131954348;

  public static int user_identity_documents_upload_rule = 2131954349;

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

  public static int user_informations_ssn_placeholder = 2131954370;

  public static int user_informations_ssn_validation_error = 2131954371;

  public static int user_informations_state = 2131954372;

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

  public static int verified_refurbished_new_modal_item_1_text = 2131954383;

  public static int verified_refurbished_new_modal_item_1_title = 2131954384;

  public static int verified_refurbished_new_modal_item_2_text = 2131954385;

  public static int verified_refurbished_new_modal_item_2_title = 2131954386;

  public static int verified_refurbished_new_modal_item_3_text = 2131954387;

  public static int verified_refurbished_new_modal_item_3_title = 2131954388;

  public static int verified_refurbished_new_modal_link = 2131954389;

  public static int verified_refurbished_new_modal_link_value = 2131954390;

  public static int verified_refurbished_new_modal_main_title = 2131954391;

  public static int verified_refurbished_new_modal_title = 2131954392;

  /**
   * The name is used as it stands. Changing the spelling of a field breaks every reference to it
   * at compile time.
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

  public static int visible_marketing_page_perk_globe = 2131954407;

  public static int visible_marketing_page_perk_medal = 2131954408;

  public static int visible_marketing_page_perk_money = 2131954409;

  public static int visible_marketing_page_perk_send = 2131954410;

  public static int visible_marketing_page_perk_watch = 2131954411;

  public static int visible_marketing_page_perks_title = 2131954412;

  public static int visible_marketing_page_saving_buy = 2131954413;

  public static int visible_marketing_page_saving_email = 2131954414;

  public static int visible_marketing_page_saving_promo_code = 2131954415;

  public static int visible_marketing_page_saving_unsubscribe = 2131954416;

  public static int visible_marketing_page_savings_title = 2131954417;

  /**
   * These fields name URLs, but their values are still resource IDs. The actual URL text has to be
   * looked up from the resource before it can be opened.
   */
  public static int web_about_us_url = 2131954419;

  public static int web_buybacks_url = 2131954420;

  public static int web_data_protection_url = 2131954421;

  public static int web_legal_mentions_url = 2131954422;

  public static int web_legal_warranty_url = 2131954423;

  public static int web_product_reviews_url = 2131954424;

  public static int web_sales_general_conditions_url = 2131954425;

  public static int web_terms_of_service_url = 2131954426;

  /**
   * This is the highest ID in the class, 2131954427, and it comes last because the fields are
   * sorted by name.
   */
  public static int web_update_payment_card_url = 2131954427;
}
