/*
 * Lists five verification categories, ending with UNKNOWN, and exposes them through a cached
 * EnumEntries list in declaration order.
 */
package app.payment6;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VerificationDocumentType {
    IDENTITY_DOCUMENT,
    BANK_DETAILS,
    PERSONAL_IDENTIFICATION,
    DATE_OF_BIRTH,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
