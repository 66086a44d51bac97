package app.resources10;

/**
 * Holds one int identifier per named string resource. Code looks the text up by passing one of
 * these identifiers, never by the field name. The class is abstract and declares only static
 * fields, so it is used through the class name and never instantiated. Fields are ordered
 * alphabetically by name, and the values rise with that order. Keep both orderings when adding an
 * entry.
 */
public abstract class StringResourceIds {
	/**
	 * Each value must be unique within this class. Two names sharing one number would make both
	 * resolve to the same text. A lookup with a number that matches no entry gets no text for it.
	 */
	public static int onboarding_4_devices_error_description = 2131953637;
	public static int onboarding_4_devices_error_title = 2131953638;
	public static int onboarding_4_devices_headline = 2131953639;
	public static int onboarding_4_devices_subtitle = 2131953640;
	public static int onboarding_5_alert_button_accept = 2131953641;
	public static int onboarding_5_alert_button_decline = 2131953642;
	public static int onboarding_5_alert_description = 2131953643;
	public static int onboarding_5_alert_headline = 2131953644;
	public static int onboarding_button_proceed = 2131953645;
	public static int onboarding_cta = 2131953646;
	public static int onboarding_link_country = 2131953647;
	public static int onboarding_link_skip = 2131953648;
	public static int order_summary_quantity = 2131953649;
	public static int order_summary_shipping_title = 2131953650;
	public static int order_summary_subtotal_line = 2131953651;
	public static int order_summary_tradein_mailing_kit = 2131953652;
	public static int order_summary_tradein_value = 2131953653;
	public static int order_summary_with_new_battery = 2131953654;
	/**
	 * The next value skips from 2131953655 to 2131953661, leaving five numbers unused here. Don't
	 * fill the gap with new names on the assumption that those numbers are free. Numbers outside
	 * this class may already use them.
	 */
	public static int page_control_accessibility_value = 2131953655;
	/**
	 * The payment_ entries run without gaps from 2131953661 to 2131953747. Inserting a name in the
	 * middle would require shifting every later value by one.
	 */
	public static int payment_coupon_action_title = 2131953661;
	public static int payment_coupon_placeholder = 2131953662;
	public static int payment_coupon_success_message = 2131953663;
	public static int payment_coupon_success_title = 2131953664;
	public static int payment_coupon_title = 2131953665;
	public static int payment_credit_card_form_failure_retry = 2131953666;
	public static int payment_credit_card_form_failure_retry_title = 2131953667;
	public static int payment_error_swap_not_found_message = 2131953668;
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
	 * Several error names come in pairs, one plain and one ending in _oney, such as 2131953681 and
	 * 2131953682. The two members of a pair are separate resources with separate values. Changing
	 * one does not change the other.
	 */
	public static int payment_method_error_incompatible_merchants = 2131953681;
	public static int payment_method_error_incompatible_merchants_oney = 2131953682;
	public static int payment_method_error_insurance_subscription = 2131953683;
	public static int payment_method_error_insurance_subscription_oney = 2131953684;
	public static int payment_method_error_merchant_not_valid = 2131953685;
	public static int payment_method_error_merchant_not_valid_oney = 2131953686;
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
	public static int payment_method_unknown = 2131953702;
	public static int payment_methods_accessibility_label = 2131953703;
	public static int payment_methods_coupon_empty_title = 2131953704;
	public static int payment_methods_coupon_subtitle_disabled = 2131953705;
	public static int payment_methods_coupon_title = 2131953706;
	public static int payment_methods_loan_simulation_amount_line = 2131953707;
	public static int payment_methods_loan_simulation_cost = 2131953708;
	public static int payment_methods_loan_simulation_down_date = 2131953709;
	public static int payment_methods_loan_simulation_total_amount = 2131953710;
	/**
	 * Names spelled with "modale" are used exactly as written. Code that refers to them must match
	 * that spelling, or the reference will not resolve.
	 */
	public static int payment_methods_modale_affirm_title = 2131953711;
	public static int payment_methods_modale_clearpay_description = 2131953712;
	public static int payment_methods_modale_clearpay_title = 2131953713;
	public static int payment_methods_modale_credit_card_description = 2131953714;
	public static int payment_methods_modale_credit_card_loading = 2131953715;
	public static int payment_methods_modale_credit_card_title = 2131953716;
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
	public static int payment_redirect_cancel_alert_cancel_action = 2131953739;
	public static int payment_redirect_cancel_alert_confirm_action = 2131953740;
	public static int payment_redirect_cancel_alert_description = 2131953741;
	public static int payment_redirect_cancel_alert_title = 2131953742;
	public static int payment_redirect_loading_status = 2131953743;
	public static int payment_select_issuers_modale_cta = 2131953744;
	public static int payment_select_issuers_modale_select_helper_text = 2131953745;
	public static int payment_select_issuers_modale_select_hint = 2131953746;
	public static int payment_select_issuers_modale_title = 2131953747;
	/**
	 * The permission_ and phone/play entries continue the sequence up to 2131953756. The next
	 * block then starts at 2131953819.
	 */
	public static int permission_button_accept = 2131953748;
	public static int permission_button_refuse = 2131953749;
	public static int permission_button_update = 2131953750;
	public static int permission_popup_photos_message_attachment = 2131953751;
	public static int permission_popup_photos_message_identification = 2131953752;
	public static int permission_popup_photos_message_review_collection = 2131953753;
	public static int permission_popup_title_access_photos = 2131953754;
	public static int phone_number_row_country_field_accessibility_label = 2131953755;
	public static int play_video_content_description = 2131953756;
	/**
	 * The next value skips from 2131953756 to 2131953819, a gap of 62 numbers. The
	 * price_drop_alert_config_ block starts fresh here, and only the last of its entries is
	 * followed directly by the product_ entries.
	 */
	public static int price_drop_alert_config_color_picker = 2131953819;
	public static int price_drop_alert_config_cta = 2131953820;
	public static int price_drop_alert_config_grade_picker = 2131953821;
	public static int price_drop_alert_config_info = 2131953822;
	public static int price_drop_alert_config_info_link = 2131953823;
	public static int price_drop_alert_config_info_text = 2131953824;
	public static int price_drop_alert_config_info_title = 2131953825;
	public static int price_drop_alert_config_out_of_stock = 2131953826;
	public static int price_drop_alert_config_out_of_stock_error_grade_picker = 2131953827;
	public static int price_drop_alert_config_product_info = 2131953828;
	public static int price_drop_alert_config_product_info_price = 2131953829;
	public static int price_drop_alert_config_storage_picker = 2131953830;
	public static int price_drop_alert_config_title = 2131953831;
	public static int product_accessories_block_title = 2131953832;
	public static int product_card_add_to_cart_button = 2131953833;
	public static int product_card_price_starting_from = 2131953834;
	public static int product_card_price_when_new_with_affix = 2131953835;
	public static int product_card_variant_memory = 2131953836;
	public static int product_card_variant_processor_type_and_graphic_card = 2131953837;
	public static int product_card_variant_processor_type_and_speed = 2131953838;
	public static int product_card_variant_storage = 2131953839;
	public static int product_carriers_compatibility_modal_info_block_paragraph_1 = 2131953840;
	public static int product_carriers_compatibility_modal_info_block_paragraph_2 = 2131953841;
	public static int product_carriers_compatibility_modal_info_block_paragraph_3 = 2131953842;
	public static int product_carriers_compatibility_modal_info_block_title = 2131953843;
	public static int product_carriers_compatibility_modal_locked_paragraph_1 = 2131953844;
	public static int product_carriers_compatibility_modal_main_title_locked = 2131953845;
	public static int product_carriers_compatibility_modal_main_title_unlocked = 2131953846;
	public static int product_carriers_compatibility_modal_paragraph_1 = 2131953847;
	public static int product_carriers_compatibility_modal_paragraph_2 = 2131953848;
	public static int product_carriers_compatibility_modal_title_locked = 2131953849;
	public static int product_carriers_compatibility_modal_title_unlocked = 2131953850;
	public static int product_cousins_block_subtitle = 2131953851;
	public static int product_cousins_block_title = 2131953852;
	public static int product_customization_add_to_cart_btn = 2131953853;
	public static int product_customization_add_to_cart_short_btn = 2131953854;
	public static int product_customization_merchant_label = 2131953855;
	public static int product_customization_product_page_referral_favorites_add_toast_description = 2131953856;
	public static int product_customization_product_page_referral_favorites_add_toast_title = 2131953857;
	public static int product_customization_variant_color = 2131953858;
	public static int product_customization_variant_details_btn = 2131953859;
	public static int product_customization_variant_grade = 2131953860;
	public static int product_customization_variant_no_stock = 2131953861;
	public static int product_customization_variant_storage = 2131953862;
	public static int product_customization_warranty_delay_template = 2131953863;
	public static int product_discount_rate = 2131953864;
	public static int product_good_deal_tag = 2131953865;
	public static int product_insurances_card_learn_more_button = 2131953866;
	public static int product_page_carriers_learn_more_locked = 2131953867;
	public static int product_page_carriers_learn_more_unlocked = 2131953868;
	public static int product_page_carriers_lock = 2131953869;
	public static int product_page_carriers_unlock = 2131953870;
	public static int product_page_express_shipping = 2131953871;
	public static int product_page_favorites_helper = 2131953872;
	/**
	 * The next value skips from 2131953873 to 2131953875. 2131953874 is unused by any name in this
	 * class.
	 */
	public static int product_page_grade_modal_title = 2131953873;
	public static int product_page_listing_card_cta = 2131953875;
	public static int product_page_listing_learn_more_button = 2131953876;
	public static int product_page_listing_merchant_label = 2131953877;
	public static int product_page_listing_variant_grade = 2131953878;
	public static int product_page_listing_variant_no_stock = 2131953879;
	public static int product_page_out_of_stock_cta = 2131953880;
	public static int product_page_out_of_stock_label = 2131953881;
	public static int product_page_out_of_stock_message = 2131953882;
	public static int product_page_price_drop_alert_banner_content_success = 2131953883;
	public static int product_page_price_drop_alert_banner_title = 2131953884;
	public static int product_page_price_drop_alert_helper = 2131953885;
	public static int product_page_rating_content_description = 2131953886;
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
	public static int product_page_shipping_with_date = 2131953897;
	public static int product_page_shipping_without_date = 2131953898;
	public static int product_page_verified_refurbished = 2131953899;
	public static int product_pick_model_btn = 2131953900;
	public static int product_pickers_accessories_title = 2131953901;
	public static int product_pickers_comment_read_more = 2131953902;
	public static int product_pickers_comment_title = 2131953903;
	public static int product_pickers_condition_learn_more = 2131953904;
	public static int product_pickers_excluded_accessories_link = 2131953905;
	public static int product_pickers_new_battery_disabled = 2131953906;
	public static int product_pickers_new_battery_label = 2131953907;
	public static int product_pickers_new_battery_link = 2131953908;
	public static int product_pickers_new_battery_modal_learn_more_link = 2131953909;
	public static int product_pickers_new_battery_modal_learn_more_text = 2131953910;
	public static int product_pickers_new_battery_modal_section1_description = 2131953911;
	/**
	 * The new-battery modal texts are split into numbered section, item, answer and paragraph
	 * entries, each with its own value. The numbers in a name give its place in the text, not its
	 * value. For example, section1_item1_paragraph1 is 2131953912, and item2_paragraph1 is
	 * 2131953916.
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
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph1 = 2131953921;
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph2 = 2131953922;
	public static int product_pickers_new_battery_modal_section2_answer1_paragraph3 = 2131953923;
	/**
	 * Each _link entry and its matching _link_text entry are separate values, 2131953924 and
	 * 2131953925 here. Reordering them in the source does not change which number each name refers
	 * to.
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
	public static int product_review_cat_comment = 2131953951;
	public static int product_review_cat_date = 2131953952;
	public static int product_review_cat_display_name = 2131953953;
	public static int product_review_category_rating_description = 2131953954;
	public static int product_review_comment_read_more = 2131953955;
	public static int product_review_filters_cta = 2131953956;
	public static int product_review_product_title = 2131953957;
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
	public static int product_reviews_translate_to = 2131953973;
	public static int product_reviews_translated_from = 2131953974;
	public static int product_reviews_translation_error_message = 2131953975;
	public static int product_reviews_translation_error_title = 2131953976;
	public static int product_reviews_user_comment_purchase_date = 2131953977;
	public static int product_reviews_user_comment_review_date = 2131953978;
	public static int product_reviews_user_comment_update_date = 2131953979;
	/**
	 * The SIM options come in pairs, with each option name followed by its _desc entry at the next
	 * value. For example, dual_esim is 2131953980 and dual_esim_desc is 2131953981.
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
	public static int product_sim_modal_combo_option_single_sim = 2131953992;
	public static int product_sim_modal_combo_option_single_sim_desc = 2131953993;
	public static int product_sim_modal_combo_subtitle_1 = 2131953994;
	public static int product_sim_modal_combo_subtitle_2 = 2131953995;
	public static int product_sim_modal_combo_title = 2131953996;
	public static int product_sim_modal_compare_esim_note = 2131953997;
	public static int product_sim_modal_compare_esim_text = 2131953998;
	public static int product_sim_modal_compare_esim_title = 2131953999;
	/**
	 * The values cross from 2131953999 to 2131954000 here with no gap. The jump in the decimal
	 * digits is only carry, not a skipped range.
	 */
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
	 * This is the highest value in the class, 2131954034. New names that sort after this one would
	 * continue upward from here.
	 */
	public static int product_warranty_block_title = 2131954034;
}
