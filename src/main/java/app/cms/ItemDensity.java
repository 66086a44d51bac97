package app.cms;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ItemDensity {

    NORMAL,
    TINY;
    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return ItemDensity.$ENTRIES;
    }

    static {
        // Computed once from values(), which is in declaration order, so reordering constants
        // changes its input.
        $ENTRIES = EnumEntriesKt.enumEntries(ItemDensity.values());
    }
}
