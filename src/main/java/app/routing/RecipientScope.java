/*
 * Enumerates eleven recipient scopes and exposes them through a cached EnumEntries list in
 * declaration order.
 */
package app.routing;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum RecipientScope {
    MERCHANT_TO_ALL,
    MERCHANT_TO_BACKCARE,
    ADMIN_TO_ALL,
    ADMIN_TO_MERCHANT,
    ADMIN_TO_CLIENT,
    BACKCARE_TO_ALL,
    BACKCARE_TO_MERCHANT,
    CLIENT_TO_ALL,
    AUTO,
    UNSET,
    UNKNOWN;

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of
     * copying the array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
