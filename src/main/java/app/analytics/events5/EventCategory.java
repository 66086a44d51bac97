/*
 * Enumerates analytics event categories, each holding a lowercase identifier string that
 * getIdentifier returns. getEntries returns a Kotlin EnumEntries list that is built once from
 * values() and keeps declaration order.
 */
package app.analytics.events5;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EventCategory {
    ACQUISITION("acquisition"),
    CHECKOUT("checkout"),
    PAY_IN("pay_in"),
    COMMUNITY("community"),
    LIFECYCLE("lifecycle"),
    CORE("core"),
    SEARCH_RECO("search_reco"),
    BROWSING("browsing"),
    BUYBACK("buyback"),
    CARE("care");

    /**
     * Built once at class load, so every caller shares one list instead of getting a new array
     * copy from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String identifier;

    EventCategory(String identifier) {
        this.identifier = identifier;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getIdentifier() {
        return identifier;
    }
}
