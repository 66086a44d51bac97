/*
 * An enum of two constants, GARSATIA then TALRERIA. getEntries returns one EnumEntries list built
 * once from values().
 */
package app.parcel2;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum FraudScreeningVendor {
    GARSATIA,
    TALRERIA;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
