/*
 * Five sender kinds; getEntries returns a list built once from values(), in declaration order from
 * MERCHANT to UNKNOWN.
 */
package app.messaging;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum SenderType {
    MERCHANT,
    CUSTOMER,
    JALNERIO,
    AUTO_MESSAGE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
