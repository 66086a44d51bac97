package app.payment6;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VerificationDocumentType {
    IDENTITY_DOCUMENT,
    BANK_DETAILS,
    PERSONAL_IDENTIFICATION,
    DATE_OF_BIRTH,
    UNKNOWN;

    /**
     * Entries are built once from values(), in declaration order, with UNKNOWN last.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
