package app.cms;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum AccentColor {

    MINDARO,
    BUSH,
    TANGAROA,
    CORNFLOWER,
    VIOLET,
    BLUSH,
    EMERALD,
    PURPLE;
    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return AccentColor.$ENTRIES;
    }

    static {
        // Computed once from values(), which is in declaration order. Adding or reordering colors
        // changes its input.
        $ENTRIES = EnumEntriesKt.enumEntries(AccentColor.values());
    }
}
