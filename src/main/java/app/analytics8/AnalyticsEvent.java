/*
 * Maps each analytics event constant to the snake_case string that getValue returns. Each constant
 * holds only that string, fixed at construction. getEntries returns every constant in declaration
 * order from a list built once.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEvent {
    TEST_FINISHED("test_finished"),
    BATTERY_LEVELS("battery_levels"),
    SCENARIO("scenario"),
    DIAG_STARTED("diag_started"),
    DIAG_FINISHED("diag_finished"),
    BUYBACK_DIAG_STARTED("buyback_diag_started"),
    BUYBACK_DIAG_FINISHED("buyback_diag_finished"),
    GENERATE_LEAD("generate_lead"),
    GENERATE_BUYBACK("generate_buyback"),
    GENERATE_BUYBACK_COMMISSION("generate_buyback_commission"),
    GENERATE_SWAP("generate_swap"),
    GENERATE_SWAP_COMMISSION("generate_swap_commission"),
    SEARCH("search"),
    PURCHASE("purchase"),
    PURCHASE_COMMISSION("purchase_commission"),
    /**
     * The string does not follow the constant name: APP_REVIEW_REQUEST_SENT is sent as
     * trigger_rating, so anything that matches on the sent name must use trigger_rating.
     */
    APP_REVIEW_REQUEST_SENT("trigger_rating"),
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
    DELETE_ACCOUNT_SUCCESS("delete_account_success"),
    TOAST_VIEWED("toast_viewed"),
    BEGIN_CHECKOUT("begin_checkout"),
    ADD_SHIPPING_INFO("add_shipping_info"),
    ADD_PAYMENT_INFO("add_payment_info"),
    NOTIF_MAKE_EM_POP("notif_make_em_pop"),
    NOTIF_KEEP_GOING("notif_keep_going"),
    TEST_TOUCH_INPUT("test_touch_input"),
    TEST_CRACKS("test_cracks"),
    BUYBACK_DEVICE_SPECIFICATIONS("buyback_device_specifications");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String value;

    static {
        // values() returns a new array copy on each call, so the list is built once here and every
        // getEntries call shares it.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    AnalyticsEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
