/*
 * Tells whether the product or the insurance is unavailable; getEntries returns both constants as
 * EnumEntries created once at class load.
 */
package app.signin.model;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum UnavailableReason {
    PRODUCT_UNAVAILABLE,
    INSURANCE_UNAVAILABLE;
    
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
