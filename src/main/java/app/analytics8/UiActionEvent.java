/*
 * Maps each user-action constant to the lowercase snake_case string that getValue returns, set
 * once per constant by the constructor. The static entries list is built from values() after every
 * constant exists, so getEntries gives all of them in declaration order. Strings are not unique
 * within this enum: "category" and "skip" each belong to two constants, so only the constant
 * itself, not its string, identifies the action. Some strings also equal AppScreen values, such as
 * "my_orders".
 */
package app.analytics8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum UiActionEvent {

    /**
     * The grouping comments do not affect behaviour. ordinal() follows declaration order, so
     * inserting a constant shifts the ordinals of every later one, while each getValue result
     * stays as written.
     */
    SAVE("save"),
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
    CONTINUE_NO_SIGN_IN("continue_no_sign_in"),
    SIGN_OUT("sign_out"),
    SIGN_OUT_VALID("sign_out_valid"),
    SIGN_OUT_CANCEL("sign_out_cancel"),
    REVIEW_APP("review_app"),

    LEGALS("legals"),
    LEGAL_INFO("legal_infos"),
    CGU("cgu"),
    /**
     * CGV reports "sales_conditions", while CGU just above reports its own name in lowercase, so
     * strings are chosen per constant.
     */
    CGV("sales_conditions"),
    BUYBACK_CONDITIONS("buyback_conditions"),
    FAQ("faq"),

    //Account
    NOTIFICATION_SETTINGS("notifications_settings"),
    DIAGNOSTIC("diagnostic"),
    MY_BUYBACKS("my_buybacks"),
    MY_ORDERS("my_orders"),
    MY_ALERTS("my_alerts"),
    FAVORITES("favorites"),
    DEVICES("devices"),

    PRIVACY("privacy"),
    COOKIES_SETTINGS("cookies_settings"),
    SWITCH_COUNTRY("switch_country"),
    SELECT_ORDER("select_order"),
    ORDER_NOT_FOUND("order_not_found"),
    SWITCH_ACCOUNT("switch_account"),

    START_DIAG("start_diag"),

    SEE_OFFER("see_offer"),
    ACCEPT_OFFER("accept_offer"),

    //Bottom bar
    TABBAR_HOME("tabbar_home"),
    TABBAR_SHOP("tabbar_shop"),
    TABBAR_MY_ACCOUNT("tabbar_my_account"),
    TABBAR_BUYBACK("tabbar_buyback"),
    TABBAR_DEVICES("tabbar_devices"),

    BUYBACK_START("buyback_start"),

    //Swiper/home
    CTA_CARD("cta_card"),
    /**
     * SUGGESTION_CATEGORY gives "category", the same text as RECYCLING_CATEGORY further down, so
     * code that sees only the string cannot tell these two apart.
     */
    SUGGESTION_CATEGORY("category"),
    PRODUCT("product"),
    CARD_NOTIFICATION("card_notification"),
    VIDEO_BLOCK("videos_block"),
    REASSURANCE_BLOCK("reassurance_block"),
    CHOOSE_MOOD("choose_mood"),

    //Orders
    SEE_DETAILS("see_details"),
    TRACK_PARCEL("track_parcel"),
    DOWNLOAD_SUMMARY("download_summary"),
    DOWNLOAD_INVOICE("download_invoice"),
    DOWNLOAD_INVOICE_BACKLABEL("download_invoice_backlabel"),
    DELIVERY_NOTE("delivery_note"),

    EDIT_PROFILE("edit_profile"),

    MY_PROFILE("my_profile"),
    /**
     * REFER_FRIEND gives "refer_a_friend", while AppScreen.REFER_FRIEND gives "refer_friend", so
     * same-named constants in the two enums do not share strings.
     */
    REFER_FRIEND("refer_a_friend"),
    EDIT_SHIPPING_ADDRESS("edit_shipping_address"),
    EDIT_BILLING_ADDRESS("edit_billing_address"),
    EDIT_PREFERENCES("edit_preferences"),
    EDIT_ID_INFOS("edit_id_infos"),
    EDIT_BANKING_INFOS("edit_banking_infos"),
    CHANGE_PASSWORD("change_password"),
    ENABLE_PREFERENCE("enable_preference"),
    DISABLE_PREFERENCE("disable_preference"),
    STUDENT_OFFER("student_discount"),

    DELETE_ACCOUNT("delete_account"),
    DELETE_ACCOUNT_FOREVER("delete_account_forever"),
    NATIVE_DELETE_CONFIRM("native_delete_confirm"),
    NO_MAYBE_LATER("no_maybe_later"),
    NATIVE_DELETE_CANCEL("native_delete_cancel"),

    SEND_MESSAGE("send_message"),
    DONT_SEND_MESSAGE("dont_send_message"),

    APP_ICON_CUSTOMIZATION("app_icon_customization"),

    //Functional tests UI
    DIAG_START("diag_start"),
    AUTHORIZE_IN_APP("authorize_in_app"),
    DECLINE_IN_APP("decline_in_app"),
    AUTHORIZE_SYSTEM("authorize_system"),
    DECLINE_SYSTEM("decline_system"),
    HAVE_ISSUE("have_issue"),
    CONTINUE("continue"),
    EXIT_DIAG_CONFIRM("exit_diag_confirm"),
    EXIT_DIAG_CANCEL("exit_diag_cancel"),
    EXIT_DIAG("exit_diag"),
    RETRY("retry"),
    HELP("help"),
    VALID_TEST("valid_test"),
    UNVALID_TEST("unvalid_test"),
    INCORRECT_LOCATION("incorrect_location"),
    VALID_LOCATION_POINT("valid_location_point"),
    UNVALID_LOCATION_POINT("unvalid_location_point"),
    VALID_NEW_LOCATION_POINT("valid_new_location_point"),
    RECORD("record"),
    PLAY("play"),
    NEXT("next"),

    MORE_REDO_DIAG("more_redo_diag"),
    REDO_INCOMPLETE_DIAG("redo_incomplete_diag"),
    MORE_EXIT_DIAG("more_exit_diag"),

    GO_TO_ORDER_DETAILS("go_to_order_details"),

    CLAIM_CODE("claim_code"),
    ENABLE_CHAT_NOTIFICATION("enable_chat_notification"),
    DISABLE_CHAT_NOTIFICATION("disable_chat_notification"),
    ADD_FILE("add_file"),
    SEE_ATTACHED_FILE("see_attached_file"),
    SOS_BANNER("sos_banner"),
    SOS_BUTTON("sos_button"),

    APPLY_FILTER("apply_filter"),
    SELECT_FILTER("select_filter"),
    CLEAR_FILTER("clear_filter"),

    SEE_CART("see_cart"),

    SEARCH("search"),
    SEARCH_CATEGORY("search_category"),
    DELETE_SEARCH("delete_search"),

    SELECT_CONTENT("select_content"),
    FILTER("filter"),
    PRODUCT_INFO("product_info"),
    HOW_REVIEWS_WORK("how_reviews_work"),
    REVIEW_STAR_SORT("review_star_sort"),
    REVIEW_STAR_FILTER("review_star_filter"),
    /**
     * Several strings here differ from their names: REFURBISHED_LINK gives "verified_refurbished",
     * LIST_VIEW_MODE gives "details_list_view" and SMALL_CARD_VIEW_MODE gives "model_list_view".
     */
    REFURBISHED_LINK("verified_refurbished"),
    PICK_THIS_ITEM("pick_this_item"),
    SHARE_PRODUCT("share_product"),
    QUICK_LOOK("quick_look"),
    LIST_VIEW_MODE("details_list_view"),
    SMALL_CARD_VIEW_MODE("model_list_view"),

    MERCHANT_INFOS("merchant_infos"),

    DECLINE("decline"),
    PRICE_DROP_INTENT("price_drop_intent"),

    GO_TO_ALERTS("go_to_my_alerts"),
    CREATE_PRICE_DROP_ALERT("create_price_drop_alert"),
    BUY_SCREEN("buy_screen"),
    CLOSE_PRICE_DROP_MODAL("close_price_drop_modal"),

    DELETE_PRICE_ALERT("delete_price_alert"),
    SELECT_PRODUCT_ALERT("select_product_alert"),

    LOGIN_PROMPT_PRICE_DROP_ALERT_ACCEPT("login_prompt_price_drop_alert_accept"),
    /**
     * The decline constants end in "_refuse", not "_decline": this one gives
     * "login_prompt_price_drop_alert_refuse", and LOGIN_PROMPT_FAVORITES_DECLINE follows the same
     * pattern.
     */
    LOGIN_PROMPT_PRICE_DROP_ALERT_DECLINE("login_prompt_price_drop_alert_refuse"),

    BUNDLE_BANNER("bundle"),
    BUNDLE_BANNER_ADD_TO_CART("bundle_add_to_cart"),

    LOGIN_PROMPT_FAVORITES_ACCEPT("login_prompt_favorites_accept"),
    LOGIN_PROMPT_FAVORITES_DECLINE("login_prompt_favorites_refuse"),

    COMPARISON_TOGGLE("comparison_toggle"),
    COMPARISON_CHECKBOX("comparison_checkbox"),
    GO_TO_COMPARISON("go_to_comparison"),
    VIEW_PRODUCT("view_product"),

    VELVERIX_CONTINUE("velverix_continue"),
    VELVERIX_MISS("velverix_miss"),
    SELECT_PROMOTION("select_promotion"),
    SEE_MORE_ALTERNATIVES("see_more_alternatives"),
    ADD_INSURANCE("add_insurance"),
    REMOVE_INSURANCE("remove_insurance"),
    /**
     * VISIBLE_OFFER gives "see_plan_details_visible". The two CHECKOUT_ constants drop that
     * prefix, giving "edit_billing_infos" and "edit_shipping_infos".
     */
    VISIBLE_OFFER("see_plan_details_visible"),
    CHECKOUT_EDIT_BILLING_INFO("edit_billing_infos"),
    CHECKOUT_EDIT_SHIPPING_INFO("edit_shipping_infos"),
    EDIT_CIVILITY_INFO_INSURANCE("edit_civility_infos_insurance"),
    PAY("pay"),

    PAYMENT_METHOD_PICKER("payment_method_picker"),
    CONTINUE_PAYMENT("continue_payment"),
    LEAVE_PAYMENT("leave_payment"),

    ADD_TO_CART("add_to_cart"),

    COLOR_PICKER("color_picker"),
    STORAGE_PICKER("storage_picker"),
    GRADE_PICKER("grade_picker"),
    CLOSER_LOOK("closer_look"),
    VIEW_GRADE("view_grade"),

    /**
     * Most cart strings lack the CART_ prefix: CART_CHECKOUT gives "checkout", CART_REMOVE_ITEM
     * gives "remove_from_cart" and CART_EDIT_INSURANCE gives "edit_warranty".
     */
    CART_CHECKOUT("checkout"),
    CART_EXPLORE_SHOP("explore_shop"),
    CART_REMOVE_ITEM("remove_from_cart"),
    SHIPPING_PICKER("shipping_picker"),
    CART_EDIT_SWAP("edit_swap"),
    CART_DELETE_SWAP("delete_swap_cart"),
    CART_EDIT_SHIPPING_OPTION("edit_shipping_option"),

    CART_EDIT_INSURANCE("edit_warranty"),

    CART_OPTION_GO_TO_CART("go_to_cart"),
    CART_SERVICE_FEE("service_fee_tooltip"),

    ADD_COUPON("add_coupon"),

    //Rate merchant flow
    RATE_MERCHANT_ANSWER("rate_merchant_answer"),
    RATE_MERCHANT_VALIDATED("rate_merchant_validated"),

    BEGIN_BUYBACK("begin_buyback"),
    BUYBACK_EDIT_SHIPPING_PREFERENCES("edit_shipping_preferences"),
    BUYBACK_EDIT_CIVILITY_INFO("edit_civility_infos"),
    BUYBACK_CONFIRM("confirm_buyback"),

    BUYBACK_KIT("buyback_kit"),
    BUYBACK_NO_KIT("no_buyback_kit"),
    BUYBACK_GO_TO_RECYCLING("go_to_recycling"),

    RECYCLING_PRINT_SHIPPING_LABEL("print_shipping_label"),
    RECYCLING_END("end_recycling"),
    RECYCLING_CATEGORY("category"),
    /**
     * START_TRADE_IN and START_ANOTHER_DEVICE put "start" last: "smartphone_start" and
     * "other_start".
     */
    START_TRADE_IN("smartphone_start"),
    START_ANOTHER_DEVICE("other_start"),

    OPEN_MAIL_APP("open_mail_app"),

    /**
     * All three tracking strings contain "tracking", a word their names lack: CHANGE_SETTINGS, for
     * example, gives "edit_tracking_preferences".
     */
    ACCEPT_ALL("accept_all_tracking"),
    MORE_INFO("more_info_tracking"),
    CHANGE_SETTINGS("edit_tracking_preferences"),

    LOSE_MY_TIME("lose_my_time"),
    UPDATE_APP("update_app"),
    CLOSE("close"),
    BACK("back"),
    STAY("stay"),
    ITS_TIME("its_time"),
    FINISH("finish"),
    TRY_AGAIN("try_again"),
    THE_REST_ISNT_WORKING("the_rest_isnt_working"),
    KEEP_POPPING("keep_popping"),
    SCREEN_INTACT("screen_intact"),
    ITS_CRACKED("its_cracked"),
    RETURN_HOME("return_home"),
    SKIP("skip"),

    UNDO_REMOVE_FAVORITE("undo_remove_favorite"),

    REVIEW_SUBMIT("review_submit"),
    REVIEW_SUBMIT_1("review_submit_1"),
    REVIEW_SUBMIT_2("review_submit_2"),
    REVIEW_MAIN("review_main"),
    GO_BUYBACK("go_to_buyback"),
    GO_HELP_CENTER("go_to_help_center"),
    EDIT_REVIEW("edit"),
    RATING("rating"),
    PICK_FILE("pick_file"),
    DELETE_FILE("delete_file"),
    /**
     * SKIP_STEP gives "skip", the same string as SKIP above, so the two are indistinguishable once
     * reduced to their values.
     */
    SKIP_STEP("skip"),

    // Favorites
    GO_TO_FAVORITES("go_to_favorites"),
    /**
     * The word order flips here: FAVORITE_ADD_INTENT gives "intent_add_favorite", and
     * DELETE_FAVORITE below gives "remove_favorite".
     */
    FAVORITE_ADD_INTENT("intent_add_favorite"),
    FAVORITE_ADD("add_favorite"),

    DELETE_FAVORITE("remove_favorite"),
    FAVORITE_ALREADY_ADDED("already_favorite"),

    CONTENT_CARD("content_card"),
    APP_INBOX("inbox"),

    //Devices
    DEVICE_CARD("device_card"),
    /**
     * DEVICE_START gives only "start" and DEVICE_TIPS_CTA gives "go_to_tips", so the DEVICE_
     * prefix is not part of these strings.
     */
    DEVICE_START("start"),
    DEVICE_TIPS_CTA("go_to_tips"),
    DEVICE_TRADE_IN("trade_in"),

    LOGIN("login"),
    APP_ICON("app_icon"),

    CONTINUE_WITH_TRADE_IN_ONLY("continue_with_tradein_only"),
    /**
     * The semicolon closes the list. Any constant appended after it is picked up by values() and
     * entries with no other change.
     */
    CONTINUE_BROWSING("continue_browsing");

    /**
     * Returns the single list created during class initialization. It holds every constant in
     * declaration order, including both pairs that share a string.
     */
    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the string given to the constructor, for example "pay" for PAY. The same constant
     * always returns the same string.
     */
    public final @NotNull String getValue() {
        return this.value;
    }
    /**
     * This runs after all constants are created, because enum constants precede other static
     * fields in initialization, so values() already holds the full set.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final @NotNull String value;

    /**
     * Called once per constant from the declarations above, each time with that constant's literal
     * string.
     */
    UiActionEvent(final String value) {
        this.value = value;
    }
}
