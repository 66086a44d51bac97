/*
 * Enumerates two address origins, account and checkout, and exposes the constants through an
 * EnumEntries list built once at class load.
 */
package app.address;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AddressOrigin {
    FROM_MY_ACCOUNT,
    FROM_CHECKOUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
