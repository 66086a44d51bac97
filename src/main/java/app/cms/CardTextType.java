package app.cms;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum CardTextType {

    TITLE,
    DESCRIPTION;
    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return CardTextType.$ENTRIES;
    }

    static {
        // Computed once from values(), which is in declaration order, so reordering constants
        // changes its input.
        $ENTRIES = com.bumptech.glide.d_2.e(CardTextType.values());
    }
}
