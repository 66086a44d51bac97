/*
 * A two-valued answer to an offer: accepted or declined.
 */
package app.buyback.params;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfferResponse {
    ACCEPTED,
    DECLINED;

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * This list is built once from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
