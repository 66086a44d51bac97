package app.content.block;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum ButtonVariant {
    Primary,
    Secondary;

    /**
     * Built once in declaration order: Primary, then Secondary.
     */
    private static final ObservableList ENTRIES = com.bumptech.glide.d_2.e(values());
    @NotNull
    public static ObservableList getEntries() { return ENTRIES; }
}
