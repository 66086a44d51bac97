package app.signin.model;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Reasons why sign-in cannot proceed.
 */
public enum UnavailableReason {
    PRODUCT_UNAVAILABLE,
    INSURANCE_UNAVAILABLE;
    
    @NotNull
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
