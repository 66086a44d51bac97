/*
 * Three navigation origins. getEntries returns one EnumEntries list, built once from values() in
 * declaration order.
 */
package app.foundation.navigation;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum NavigationSource {
    PRODUCT_PAGE,
    FUNNEL_OPTION,
    MY_PROFILE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
