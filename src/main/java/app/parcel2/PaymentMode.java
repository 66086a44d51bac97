/*
 * An enum of two constants, LEGACY then FINPAY. getEntries returns one EnumEntries list built once
 * from values().
 */
package app.parcel2;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMode {
    LEGACY,
    FINPAY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
