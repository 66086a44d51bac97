/*
 * Listing page types, each tied to a fixed raw string that getRawValue returns, for example
 * ADD_TO_CART gives "addToCart".
 */
package app.listing;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum PageType {
    LANDING("landing"),
    PRODUCT("product"),
    CART("cart"),
    ADD_TO_CART("addToCart"),
    BUNDLE("listingBundle");

    /**
     * Built once from values() in declaration order, so getEntries returns the same list every
     * time.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String rawValue;

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    PageType(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public final String getRawValue() {
        return this.rawValue;
    }
}
