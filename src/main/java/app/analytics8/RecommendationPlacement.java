/*
 * Maps each place where recommendations appear to the string that getValue returns. getEntries
 * returns every constant in declaration order.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecommendationPlacement {
    /**
     * These strings use spaces rather than underscores, so they must be copied exactly; trimming
     * or snake-casing them changes the returned value.
     */
    CROSS_SELL("cross sell"),
    CROSS_SELL_CART_PRODUCT_OPTION_1("cross sell 1"),
    CROSS_SELL_CART_PRODUCT_OPTION_2("cross sell 2"),
    CROSS_SELL_BUNDLE("cross sell bundle"),
    HOME_PAGE("home page featured products"),
    /**
     * Joins the HomeCardType.HOME_CARD_CAROUSEL string to home with a pipe. It is the only value
     * here that uses that separator.
     */
    HOME_CAROUSEL("card_carousel|home"),
    COUSIN_1("product page cousins 1"),
    RECENTLY_VIEWED("recently viewed"),
    OUT_OF_STOCK("out of stock"),
    FAVORITES("favorites");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    RecommendationPlacement(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
