package app.recommendations;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum RecommendationPlacement {
    SEARCH,
    RECOMMENDATION,
    HOME_CAROUSEL,
    VANISHING_DEALS,
    CART,
    CROSS_SELL,
    CROSS_SELL_BUNDLE;

    /**
     * Holds every constant in declaration order, so reordering the constants changes the list
     * order.
     */
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
