package app.facet;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents the different options for sorting products.
 */
public enum SortOption {
    /**
     * Sorting by best sales.
     */
    BEST_SALE("product_filter_sort_best_sales"),
    /**
     * Sorting by price in ascending order.
     */
    PRICE_ASC("product_filter_sort_price_asc"),
    /**
     * Sorting by price in descending order.
     */
    PRICE_DESC("product_filter_sort_price_desc");

    /**
     * All entries of this enum.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The string value of the sorting option.
     */
    @NotNull
    private final String value;

    /**
     * No null check runs here; each constant passes a literal, so value is never null.
     */
    SortOption(String value) {
        this.value = value;
    }

    /**
     * Returns all entries of this enum.
     *
     * @return the entries
     */
    @NotNull
    public static EnumEntries getEntries() {
        // Built once from values() at class load; every call returns that same list.
        return $ENTRIES;
    }

    /**
     * Returns the string value of the sorting option.
     *
     * @return the value
     */
    @NotNull
    public final String getValue() {
        // Returns the string fixed at construction; it never changes for a constant.
        return value;
    }
}
