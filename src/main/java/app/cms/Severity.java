package app.cms;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Severity {

    PRIMARY,
    SECONDARY,
    SUCCESS,
    INFO,
    DANGER,
    ACCENT;
    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return Severity.$ENTRIES;
    }

    static {
        // Computed once from values(), which is in declaration order. Reordering the six levels
        // changes its input.
        $ENTRIES = EnumEntriesKt.enumEntries(Severity.values());
    }
}
