/*
 * Two-valued consent outcome, accepted or refused, with an entries list built once from values()
 * and returned by getEntries.
 */
package buyback4;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConsentResult {
    ACCEPTED,
    REFUSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
