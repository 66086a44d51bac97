/*
 * Names the four product information tabs, each with the lowercase string that getValue returns.
 * getEntries returns them in declaration order, from reviews first to faq last.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductInfoTab {
    REVIEWS("reviews"),
    WARRANTY("warranty"),
    SPECS("specs"),
    FAQ("faq");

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

    ProductInfoTab(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
