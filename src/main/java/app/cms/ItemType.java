package app.cms;

import app.collections4.ObservableList;

import app.mapper.DomainModel;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Constants can be passed wherever a DomainModel is expected. Entries follow declaration order.
 */
public enum ItemType implements DomainModel {

    SIGNUP,
    CATEGORIES_NAVIGATION,
    OTHER;

    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return ItemType.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(ItemType.values());
    }
}
