/*
 * Lists ten document and account kinds, ending with UNKNOWN, and exposes them as a cached
 * EnumEntries list in declaration order.
 */
package app.payment6;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethodType {
    ID_CARD,
    PASSPORT,
    DRIVING_LICENCE,
    ACH,
    BACS,
    SEPA,
    SSN,
    DRIVING_LICENCE_NUMBER,
    BANK_ACCOUNT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
