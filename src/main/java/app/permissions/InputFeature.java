package app.permissions;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum InputFeature {
    TOUCH_INPUT,
    MULTIPLE_TOUCH_INPUT,
    CRACKS;
    
    /**
     * Built once from values(); order follows declaration, with TOUCH_INPUT first and CRACKS last.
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
