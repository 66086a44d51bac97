/*
 * Lists four consent statuses. getEntries returns one EnumEntries list, built once from values()
 * and kept in declaration order.
 */
package app.gdpr.logging;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConsentStatus {
    GRANTED,
    NOT_GRANTED,
    CUSTOMIZED,
    SKIPPED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
