/*
 * Lists six constants in a fixed declaration order, which ActivationBlockerMapping reads through
 * their ordinals. getEntries returns one EnumEntries list, built once from values().
 */
package app.parcel2;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ActivationBlocker {
    NOT_ACTIVATED,
    MERCHANT_NOT_VALID,
    ONE_MERCHANT_IS_NOT_VALID,
    INCOMPATIBLE_MERCHANTS,
    PRICE_NOT_ELIGIBLE,
    INSURANCE_SUBSCRIPTION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
