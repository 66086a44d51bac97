package app.address;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Records which flow an address edit started from.
 */
public enum AddressOrigin {
    FROM_MY_ACCOUNT,
    FROM_CHECKOUT;

    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
