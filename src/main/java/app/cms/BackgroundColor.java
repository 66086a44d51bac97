package app.cms;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum BackgroundColor {

    WHITE,
    GRAY,
    BLUE,
    YELLOW,
    RED,
    GREEN,
    ORANGE;
    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return BackgroundColor.$ENTRIES;
    }

    static {
        // Computed once from values(), which is in declaration order. Adding or reordering colors
        // changes its input.
        $ENTRIES = com.bumptech.glide.d_2.e(BackgroundColor.values());
    }
}
