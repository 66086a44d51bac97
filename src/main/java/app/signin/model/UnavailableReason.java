package app.signin.model;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Reasons why sign-in cannot proceed.
 */
public enum UnavailableReason {
    PRODUCT_UNAVAILABLE,
    INSURANCE_UNAVAILABLE;
    
    @NotNull
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());
    
    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
