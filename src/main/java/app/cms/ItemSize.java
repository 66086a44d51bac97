package app.cms;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ItemSize {

    MEDIUM,
    SMALL;
    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return ItemSize.$ENTRIES;
    }

    static {
        // Computed once from values(), which is in declaration order, so reordering changes its
        // input.
        $ENTRIES = EnumEntriesKt.enumEntries(ItemSize.values());
    }
}
