/*
 * Maps each origin of a user flow, including UNKNOWN, to the string that getValue returns.
 * getEntries returns every constant in declaration order. The static Companion field exposes the
 * ValueLookup singleton alongside the constants.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlowOrigin {
    BUYBACK("buyback"),
    DIAGNOSTIC("diag"),
    SWAP("swap"),
    SALES("sales"),
    SWAP_PP("swap_pp"),
    SWAP_OPTION("swap_option"),
    BUYBACK_AFTER_SALE("buyback_aftersale"),
    HOME("home"),
    PRODUCT("product"),
    PRODUCT_CUSTOMIZATION("product_customization"),
    PURCHASE("purchase"),
    STUDENT_DISCOUNT("student_discount"),
    ACCOUNT_MANAGEMENT("account_management"),
    CART("cart"),
    PRICE_DROP_ALERT("price_drop_alert"),
    FAVORITES("favorites"),
    /**
     * Unlike its neighbours, this string contains a space, options funnel, and does not echo the
     * constant name, so it cannot be rebuilt from CART_PRODUCT_OPTIONS by lowercasing.
     */
    CART_PRODUCT_OPTIONS("options funnel"),
    AUTHENTICATION("authentication"),
    ONBOARDING("onboarding"),
    DEEPLINK("deeplink"),
    RECOMMENDATIONS("recommendations"),
    DIRECT_SEARCH("direct_search"),
    MY_ALERTS("my_alerts"),
    RECO_BUNDLE("recommendation_bundle"),
    RECYCLING("recycling"),
    CRM("crm"),
    PROFILE("profile"),
    EXTERNAL("external"),
    LINK("link"),
    SEARCH_RESULT("search_result"),
    FILTER("filter"),
    TAB_BAR_DEVICES("tabbar_devices"),
    UNKNOWN("unknown");

    private static final EnumEntries ENTRIES;
    /**
     * Holds ValueLookup.INSTANCE itself, so every read of Companion returns that one shared
     * object.
     */
    @NotNull
    public static final ValueLookup Companion = ValueLookup.INSTANCE;

    @NotNull
    private final String value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    FlowOrigin(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
