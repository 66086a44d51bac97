/*
 * Names the two deals tabs, SLETTER and GOOD_DEALS, each with the lowercase string that getValue
 * returns. getEntries returns both in declaration order from a list built once.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DealsTab {
    SLETTER("sletter"),
    GOOD_DEALS("good_deals");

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

    DealsTab(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
