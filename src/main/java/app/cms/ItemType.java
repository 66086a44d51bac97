/*
 * Declares three item kinds that are also DomainModel values; $ENTRIES is built once at class load
 * from values(), and getEntries returns that shared list in order.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import app.mapper.DomainModel;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ItemType implements DomainModel {

    SIGNUP,
    CATEGORIES_NAVIGATION,
    OTHER;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return ItemType.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(ItemType.values());
    }
}
