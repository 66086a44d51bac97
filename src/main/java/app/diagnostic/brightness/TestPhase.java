package app.diagnostic.brightness;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum TestPhase {

    PERMISSION,
    INTRO,
    RUNNING,
    DECLARATIVE;

    /**
     * Built once from values(), so the list keeps declaration order.
     */
    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
