package app.permissions;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum ScreenFeature {
    SCREEN;
    
    /**
     * Built once from values() so every caller sees the same list in declaration order.
     */
    private static final ObservableList entries;

    static {
        entries = com.bumptech.glide.d_2.e(values());
    }

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
