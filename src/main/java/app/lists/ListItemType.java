package app.lists;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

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
        ENTRIES = d_2.e(values);
    }
}
