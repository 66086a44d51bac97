package app.payment6;

import app.collections4.ObservableList;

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

    /**
     * Entry order follows declaration order. Reordering the constants changes ordinals and the
     * entry list.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
