/*
 * Recommendation slots exposed as DomainModel values; they hold no data beyond their names and
 * ordinals.
 */
package app.listing;

import kotlin.enums.EnumEntries;
import app.mapper.DomainModel;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum RecommendationSlot implements DomainModel {
    COUSINS,
    CROSS_SELL_WEB,
    CROSS_SELL_TWO,
    CROSS_SELL_PROTECTION,
    RECENTLY_VIEWED,
    BUNDLE;

    /**
     * Cached once from values(), in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
