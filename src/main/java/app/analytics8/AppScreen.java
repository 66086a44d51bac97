/*
 * Maps each screen constant to a fixed lowercase snake_case string that getValue returns, set once
 * by the constructor and never reassigned. During class initialization the constants are built
 * first, then the static entries list is built from values(), so getEntries yields every constant
 * in declaration order. A constant's name and its string are independent: HOME_DIAG_CONNECT
 * reports "diag_connect". Nothing here converts a string back into a constant.
 */
package app.analytics8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AppScreen {

    /**
     * The grouping comments between constants have no effect on behaviour. ordinal() follows
     * declaration order, so inserting a constant shifts the ordinal of every later one, while
     * getValue results stay as written.
     */
    HOME("home"),
    HOME_SHOP("home_shop"),
    HOME_BUYBACK("home_buyback"),
    /**
     * Code that needs the reported text must call getValue rather than derive it from name():
     * name() gives "HOME_DIAG_CONNECT", while getValue gives "diag_connect".
     */
    HOME_DIAG_CONNECT("diag_connect"),

    LEGAL_INFOS("legal_infos"),
    ABOUT("about"),
    COOKIES("cookies"),
    /**
     * GDPR reports "gdpr_consent_modal" and MY_ACCOUNT reports just "account", so each string is
     * chosen per constant rather than built from its name.
     */
    GDPR("gdpr_consent_modal"),
    MY_ACCOUNT("account"),

    //Profile Settings
    MY_PROFILE("my_profile"),
    MY_ID_INFOS("my_id_infos"),
    MY_INFOS("my_infos"),
    MY_BANKING_INFO("my_banking_infos"),
    MY_BILLING_ADDRESS("my_billing_address"),
    MY_PREFERENCES("my_preferences"),
    MY_SHIPPING_ADDRESS("my_shipping_address"),
    CIVILITY_INFO_INSURANCE("civility_infos_insurance"),

    UPDATE_PASSWORD("update_password"),
    SWITCH_COUNTRY("switch_country"),

    NOTIFICATION_TOPICS("notification_topics"),
    BUYBACK_POST_PURCHASE("buyback_post_purchase"),
    /**
     * STUDENT_OFFER reports "student_discount", the same text that UiActionEvent.STUDENT_OFFER
     * carries, so a bare string does not tell which of the two enums produced it.
     */
    STUDENT_OFFER("student_discount"),
    PRICE_DROP_CENTER("price_drop_center"),
    WEB_VIEW("web_view"),
    SWAP_CART_MODAL("swap_cart_modal"),
    VIDEO_MODAL("video_modal"),
    WHO_IS_THIS("who_is_this"),

    ORDERS("orders"),
    ORDERS_FAIL("orders_fail"),

    //Customer requests
    CUSTOMER_REQUEST_CHAT("chat"),
    CUSTOMER_REQUEST_CARE_SOS("sos_info"),

    MAINTENANCE("maintenance"),
    APP_UPDATE("app_update"),
    MY_ORDERS("my_orders"),
    ORDER_DETAILS("order_details"),
    POPUP_CUSTOMER_REQUEST("popup_customer_request"),
    INSURANCE_BILLS_ORDER("insurance_bills_order"),

    //Starting
    STARTING("starting"),

    //Functional tests
    TOUCH("touch"),
    MULTITOUCH("multitouch"),
    BIOMETRIC("biometric_touch"),

    FLASH("flash"),
    VIBRATE("vibrate"),

    CAMERA_BEFORE("camera_before"),
    CAMERA_BACK_CAPTURE("camera_back_capture"),
    CAMERA_BACK_CHECK("camera_back_check"),
    CAMERA_FRONT_CHECK("camera_front_check"),
    CAMERA_FRONT_CAPTURE("camera_front_capture"),

    BRIGHTNESS_START("brightness_start"),
    BRIGHTNESS_END("brightness_end"),
    BRIGHTNESS_PERMISSION("brightness_permission"),

    PROXIMITY("proximity"),

    GYROSCOPE("gyroscope"),
    ACCELEROMETER("accelerometer"),

    CONNEXIONS("connexions"),
    LOCATION_MOVE_POINT("location_move_point"),

    SPEAKER("speaker"),
    SPEAKER_INTERNAL("speaker_internal"),
    MICRO_START("micro_start"),
    MICRO_END("micro_end"),

    BUTTONS("buttons"),
    SCREEN_COLORS_START("screen_colors_start"),
    SCREEN_COLORS_END("screen_colors_end"),
    BATTERY_END("battery_end"),
    PHYSICAL_SCREEN_GRADE("physical_screen_grade"),
    PHYSICAL_BODY_GRADE("physical_body_grade"),
    PHYSICAL_SCREEN_STATE("physical_screen_state"),
    PHYSICAL_BODY_STATE("physical_body_state"),
    WATER("water"),
    SIM("sim"),
    FUNCTIONAL("functional_state"),

    //Outcome screens
    TEST_END_DETAILS_CLEAR("test_end_details_clear"),
    TEST_END_DETAILS_ALERT("test_end_details_alert"),
    TEST_END_DETAILS_WARNING("test_end_details_warning"),
    DIAG_END_CLEAR("diag_end_clear"),
    DIAG_END_WARNING("diag_end_warning"),
    DIAG_END_ALERT("diag_end_alert"),

    //Camera attachments
    ATTACH_CAMERA_BACK("attach_camera_back"),
    ATTACH_CAMERA_FRONT("attach_camera_front"),

    //Permission screens
    CAMERA_PERMISSION("camera_permission"),
    LOCATION_PERMISSION("location_permission"),
    MICRO_PERMISSION("micro_permission"),
    SETTINGS_PERMISSION("write_settings_permission"),
    WRITE_STORAGE_PERMISSION("write_storage_permission"),
    BLUETOOTH_PERMISSION("bluetooth_permission"),
    PUSH_NOTIFICATION_PERMISSION("push_notification_permission"),

    //Search
    SEARCH("search"),
    SEARCH_RESULT("search_result"),
    SEARCH_NO_RESULT("search_no_result"),

    //Product
    LANDING_PAGE("landing_page"),
    COMPARISON_RESULT("comparison_result"),
    FILTER("filter"),
    PRODUCT("product"),
    PRODUCT_WARRANTY("product_warranty"),
    PRODUCT_REVIEWS("product_reviews"),
    PRODUCT_SPECS("product_specs"),
    PRODUCT_FAQ("product_faq"),
    PRODUCT_PREVIEW("product_preview"),

    ORDER_SUMMARY("order_summary"),
    WARRANTIES_INFO("warranties_info"),
    PRODUCT_CUSTOMIZATION("product_customization"),
    SHIPPING("shipping"),
    WARRANTIES("warranties"),
    INSURANCE_STEP("insurance_step"),
    INSURANCE_IN_CART("insurance_in_cart"),
    SWAP_OPTION("swap_option"),
    CROSS_SELL_OPTION("cross_sell"),

    //Cart
    CART("cart"),
    CART_SERVICE_FEE_DIALOG("service_fee"),
    CART_DELIVERY_ESTIMATION_INFO_DIALOG("delivery_info"),
    EMPTY_CART("cart_empty"),
    CHECKOUT_SUMMARY("checkout_summary"),
    DELIVERY_METHOD("delivery_method"),
    PAYMENT_SUCCESS("payment_success"),
    PAYMENT_FAILURE("payment_failure"),
    DISCARD_PAYMENT_ALERT("discard_payment_alert"),
    PAYMENT_INFO("payment_info"),
    CREDIT_CARD_PAYMENT("credit_card_payment"),
    COUPON("coupon"),
    /**
     * EARTH_MODAL reports "velverix_modal", so searching reported strings by the constant's name
     * will not find it.
     */
    EARTH_MODAL("velverix_modal"),

    //Review
    REVIEW_PAGE("review_page"),
    REVIEW_SUMMARY("review_summary"),
    /**
     * GO_HELP_CENTER here gives "go_help_center", while the same-named UiActionEvent constant
     * gives "go_to_help_center". No shared code keeps the two enums in step.
     */
    GO_HELP_CENTER("go_help_center"),

    //Buyback flow screens
    BUYBACK("buyback"),
    BUYBACK_OFFER("buyback_offer"),
    BUYBACK_SCARABEE("buyback_scarabee"),
    BUYBACK_QUESTION("buyback_question"),
    SWAP_INFO("swap_info"),
    BUYBACK_CATEGORIES("buyback_categories"),
    /**
     * Several buyback strings omit the buyback word or reorder it: BUYBACK_CIVILITY_INFO gives
     * "civility_infos", BUYBACK_SHIPPING_ADDRESS gives "kit_address" and BUYBACK_RECAP gives
     * "summary_buyback".
     */
    BUYBACK_CIVILITY_INFO("civility_infos"),
    BUYBACK_BANKING_INFO("banking_infos"),
    BUYBACK_SUBMISSION("buyback_submission"),
    BUYBACK_SHIPPING_PREFERENCES("shipping_preferences"),
    BUYBACK_UPLOAD_IDENTIFICATIONS("upload_identifications"),
    BUYBACK_SHIPPING_ADDRESS("kit_address"),
    BUYBACK_RECAP("summary_buyback"),
    RECYCLING_CATEGORIES("recycling_funnel_categories"),
    RECYCLING_CONFIRMATION("recycling_funnel_confirmation"),

    // New Buyback
    SHAKE_ENTRANCE("shake_modal_triggered"),
    SHAKE_ENTRANCE_MODAL("shake_unable"),
    SHAKE_ENTRANCE_LOADING("shaketradein_loading"),
    SHAKE_REVEAL("shaketradein_reveal"),
    SHAKE_ERROR("shaketradein_error"),
    SHAKE_OPEN_EMAIL("shaketradein_open_email"),

    VIEW_PROMOTION("view_promotion"),
    PRICE_DROP_MODAL("price_drop_modal"),

    PUSH_PERMISSION("push_permission"),

    LOGIN_PROMPT_PRICE_DROP_ALERT("login_prompt_price_drop_alert"),
    LOGIN_PROMPT_FAVORITES("login_prompt_favorites"),

    DELETE_ACCOUNT("delete_account"),
    DELETE_ACCOUNT_CONFIRMATION("delete_account_confirmation"),
    FAIL_DELETE_ACCOUNT("fail_delete_account"),

    PHONES_NEED_LOVE("phones_need_love"),

    SCREEN_PRECIOUS("screen_precious"),
    TOUCH_INPUT("touch_input"),
    TOUCH_INPUT_SUCCESS("touch_input_success"),
    TOUCH_INPUT_FAIL("touch_input_fail"),
    SCREEN_CRACKED("screen_cracked"),
    SCREEN_CRACKED_SUCCESS("screen_cracked_success"),
    SCREEN_CRACKED_FAIL("screen_cracked_fail"),

    RESULTS_PAGE("results_page"),
    REALLY_LEAVE("really_leave"),


    ONBOARDING_1_DREAMS("onboarding_1_dreams"),
    /**
     * Both second onboarding steps keep just the number 2 in their names, but their strings add a
     * letter: "onboarding_2a_buyback" and "onboarding_2b_refurbished".
     */
    ONBOARDING_2_BUYBACK("onboarding_2a_buyback"),
    ONBOARDING_2_REFURBISHED("onboarding_2b_refurbished"),
    ONBOARDING_3_FOOTPRINT("onboarding_3_footprint"),
    ONBOARDING_4_DEVICES("onboarding_4_devices"),

    //Refer a friend
    REFER_FRIEND("refer_friend"),
    REFER_FRIEND_HISTORY("refer_friends_history"),
    REFER_FRIEND_TERMS("refer_friend_terms"),
    REFER_FRIEND_MODAL("refer_friend_modal"),
    GENERATE_PROMO_CODE("generate_promo_code"),

    FAVORITES_PAGE("favorites"),
    APP_INBOX("inbox"),

    DEVICE_CARDS("device_cards"),
    DEVICE_SCAN("devices_scan"),
    DEVICE_WELCOME("devices_welcome"),
    DEVICE_DETAILS("device_details"),

    /**
     * The semicolon closes the constant list. A constant appended here needs a comma before it,
     * and values() and entries then include it with no other change.
     */
    APP_ICON_CUSTOMIZATION_SCREEN("app_icon_customization");

    /**
     * Returns the list created once during class initialization, so every call hands back the same
     * object, holding each constant in the same order as values().
     */
    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the string the constructor stored for this constant, for example
     * "my_shipping_address" for MY_SHIPPING_ADDRESS.
     */
    public final @NotNull String getValue() {
        return this.value;
    }
    /**
     * Enum constants are initialized before the other static fields, so values() already holds the
     * full array here. EnumEntries wraps it as a read-only list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Final, so each constant's string is fixed at construction.
     */
    private final @NotNull String value;

    AppScreen(final String value) {
        this.value = value;
    }
}
