/*
 * Lists two replacement variants, each carrying a fixed string returned by getValue; the constants
 * are also exposed as an EnumEntries list built once.
 */
package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ReplacementVariant {
    OUT_OF_STOCK("OutOfStock"),
    OUT_OF_STOCK_ROUND_1("OutOfStockRound1");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Exact text per constant, for example OutOfStockRound1 for OUT_OF_STOCK_ROUND_1.
     */
    @NotNull
    private final String value;

    ReplacementVariant(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
