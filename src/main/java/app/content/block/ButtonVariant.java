package app.content.block;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    Primary,
    Secondary;

    /**
     * Built once in declaration order: Primary, then Secondary.
     */
    private static final ObservableList ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static ObservableList getEntries() { return ENTRIES; }
}
