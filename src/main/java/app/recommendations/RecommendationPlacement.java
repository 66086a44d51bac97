/*
 * Defines seven placement constants, from SEARCH to CROSS_SELL_BUNDLE; getEntries returns an
 * EnumEntries list built once from values(), in declaration order, so ordinals run from 0 to 6.
 */
package app.recommendations;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum RecommendationPlacement {
    SEARCH,
    RECOMMENDATION,
    HOME_CAROUSEL,
    VANISHING_DEALS,
    CART,
    CROSS_SELL,
    CROSS_SELL_BUNDLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
