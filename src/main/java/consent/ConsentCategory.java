/*
 * Lists the consent categories; entries is built once from values(), in declaration order, and
 * getEntries shares it.
 */
package consent;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConsentCategory {

    MANDATORY,
    PERSONALIZATION,
    PERF_AND_DEBUG,
    ADVERTISING,
    ANALYTICS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
