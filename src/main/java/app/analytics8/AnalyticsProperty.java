/*
 * Maps each analytics property constant to the key string that getPropertyName returns. The string
 * is fixed per constant at construction, and getEntries returns all constants in declaration order
 * from a list built once. The constant name and its string often differ, and several constants
 * share one string. The string, not the constant, is what separates keys once converted.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsProperty {
    SCREEN_NAME("screen_name"),
    SCREEN_PATH("screen_path"),
    TAP_NAME("tap_name"),
    AUTO_EVENT_NAME("auto_event_name"),
    NOTIFICATION_EVENT_NAME("notification_event_name"),
    TOAST_NAME("toast_name"),
    /**
     * NAME shares the string name with COPY_VALUE_NAME and ENABLE_OPTION_NAME, so putting two of
     * them into one string-keyed map keeps only the last value written.
     */
    NAME("name"),
    SCREEN_CATEGORY("screen_category"),
    CHOSEN_BRAND("chosen_brand"),
    CHOSEN_MODEL("chosen_model"),
    CHOSEN_STORAGE("chosen_storage"),
    ORIGINAL_BRAND("original_brand"),
    ORIGINAL_MODEL("original_model"),
    ORIGINAL_STORAGE("original_storage"),
    HAS_PRICE_DROP_ALERT("product_has_price_drop_alert"),
    IS_FAVORITE("is_favorite"),
    /**
     * FAVORITES_COUNT is sent as number_items, not favorites_count. Other renamings below include
     * REVIEW_COLLECTION_SOURCE as source and HAS_SWAP as swap.
     */
    FAVORITES_COUNT("number_items"),
    HAS_REFER_CODE("has_refer_code"),
    PRODUCT_NB_REVIEWS("product_nb_reviews"),
    AVERAGE_RATE("average_rate"),
    REVIEW_SOURCE("review_source"),
    REVIEW_POSITION("review_position_impression"),
    REVIEW_SCORE("review_score_impression"),
    REVIEW_RATE("review_rate"),
    STEP_POSITION("step_position"),
    STEP_NAME("step_name"),
    QUESTION_ID("question_id"),
    ORIGIN("origin"),
    REVIEW_COLLECTION_SOURCE("source"),
    FILE_COUNT("file_count"),
    TEST_RESULT("test_result"),
    TEST_ADDITIONAL_DATA("test_additional_data"),
    BATTERY_HEALTH("battery_health"),
    BATTERY_WEAR_LEVEL("battery_wear_level"),
    BATTERY_REMAINING_LEVEL("battery_remaining_level"),
    SCENARIO("scenario"),
    PRICE_ESTIMATION("price_estimation"),
    JOURNEY("journey"),
    ZONE("zone"),
    CHOSEN_CATEGORY("chosen_category"),
    TRANSACTION_ID("transaction_id"),
    ORDER_STATUS("order_status"),
    ORDER_LINE_ID("orderline_id"),
    /**
     * PRICE is sent as value, the same string as ENABLE_OPTION_VALUE and VALUE. These three
     * collide in one string-keyed map, just as the name keys do.
     */
    PRICE("value"),
    PRICE_CURRENCY("currency"),
    FAIL_TYPE("fail_type"),
    FAILURE_REASON("failure_reason"),
    PRODUCT_NAME("product_name"),
    PRODUCT_MODEL("product_model"),
    PRODUCT_BRAND("product_brand"),
    PRODUCT_CATEGORY("product_category"),
    PRODUCT_PRICE("product_price"),
    PRODUCT_CURRENCY("product_currency"),
    POSITION("position"),
    NOTIFICATION_TYPE("notification_type"),
    SEARCH_TERM("search_term"),
    SEARCH_TYPE("search_type"),
    SEARCH_QUERY_ID("query_id"),
    SEARCH_INDEX_NAME("index_name"),
    BRAND("brand"),
    CATEGORY("category"),
    MODEL("model"),
    STORAGE("storage"),
    STATUS("status"),
    PRODUCT_ID("product_id"),
    LISTING_ID("listing_id"),
    LISTING_IDS("listing_ids"),
    VARIANT("variant"),
    SPECIAL_OFFER_TYPE("special_offer_type"),
    LIST_NAME("list_name"),
    PRODUCT_COLOR("product_color"),
    PRODUCT_STORAGE("product_storage"),
    /**
     * SERVICE_OFFER_BLOCK_IDENTIFIER and BLOCK_IDENTIFIER both map to block_identifier, so they
     * cannot be told apart once converted to the string.
     */
    SERVICE_OFFER_BLOCK_IDENTIFIER("block_identifier"),
    PAYMENT_TYPE("payment_type"),
    SHIPPING_TIER("shipping_tier"),
    /**
     * SAV_GRADE is sent in plural form as sav_grades, while ATTACHED_INSURANCES below is sent in
     * singular form as attached_insurance. Copy the strings exactly rather than deriving them from
     * the names.
     */
    SAV_GRADE("sav_grades"),
    REQUEST_ID("request_id"),
    INFO_TYPE("info_type"),
    RECO_REQUEST_ID("recommendation_request_id"),
    BUYBACK_KEY("buyback_key"),
    ATTACHED_INSURANCES("attached_insurance"),
    BLOCK_IDENTIFIER("block_identifier"),
    CARD_TYPE("card_type"),
    TECHNICAL_NAME("technical_name"),
    CURRENT_MARKET("current_market"),
    IS_AVAILABLE("is_available"),
    MERCHANT("merchant"),
    SELECTION("selection"),
    REVIEW_FROM_COUNTRY("review_from_country"),
    REVIEW_LANGUAGE("review_language"),
    REVIEW_EDITED("is_edited"),
    REVIEW_HIGHLIGHTED("is_highlighted_review"),
    PRODUCT_IS_SWAP_ELIGIBLE("product_is_swap_eligible"),
    SWAP_STATE("swap_state"),
    HAS_SWAP("swap"),
    COPY_VALUE_NAME("name"),
    ENABLE_OPTION_NAME("name"),
    ENABLE_OPTION_VALUE("value"),
    VALUE("value"),
    CARD_COUNT("card_count"),
    BADGE("badge"),
    COUNT_NEW("count_new"),
    DEVICES_ACTIVATED("devices_activated"),
    DEVICES_CARDS_TOTAL("card_total"),
    DEVICES_CARDS_NEW("card_new"),
    DEVICES_CARDS_UNREAD("card_unread"),
    DEVICES_CARDS_COMPLETED("card_completed"),
    DEVICES_TIPS("tips"),
    IS_LOGIN_REQUIRED("is_login_required"),
    TAG_NEW("tag_new"),
    CURRENT_ICON("current_icon"),
    PROMO_PRICE("promo_price"),
    PRICE_ESTIMATE("estimated_offer_amount"),
    MARKET_CODE("market_code"),
    /**
     * INSURANCE_TYPE is sent under the bare key type, which carries no insurance prefix in the
     * emitted data.
     */
    INSURANCE_TYPE("type"),
    INSURANCE_PAYMENT_TYPE("product_insurance_payment_type");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String propertyName;

    static {
        // Built once from the values() copy, so getEntries can return the same list without
        // copying the array on each call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    AnalyticsProperty(String propertyName) {
        this.propertyName = propertyName;
    }

    @NotNull
    public final String getPropertyName() {
        return this.propertyName;
    }
}
