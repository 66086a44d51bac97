/*
 * Lists consent statuses, each paired with the raw string that getRawValue returns. For example,
 * OPT_IN maps to optIn. getEntries returns one list, built once in declaration order.
 */
package consent;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConsentStatus {

    OPT_IN("optIn"),
    OPT_OUT("optOut"),
    PENDING("pending");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String rawValue;

    ConsentStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getRawValue() {
        return rawValue;
    }
}
