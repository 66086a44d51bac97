package app.cms;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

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
        $ENTRIES = com.bumptech.glide.d_2.e(AccentColor.values());
    }
}
