package app.content.block;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum TextStyle {
    Heading1,
    Heading2,
    Punchline;

    /**
     * The list is built once and keeps declaration order: Heading1, Heading2, Punchline.
     */
    private static final ObservableList ENTRIES = com.bumptech.glide.d_2.e(values());
    @NotNull
    public static ObservableList getEntries() { return ENTRIES; }
}
