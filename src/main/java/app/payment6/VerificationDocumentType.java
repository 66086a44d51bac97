package app.payment6;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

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
    private static final ObservableList $ENTRIES = d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
