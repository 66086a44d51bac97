package app.lists;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ListItemType {
    BUNDLE_ITEM,
    DIVIDER;

    /**
     * Built once from values() when the class loads.
     */
    private static final ObservableList ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }

    static {
        ListItemType[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries(values);
    }
}
