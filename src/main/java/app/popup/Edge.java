package app.popup;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing the vertical placement of the tooltip relative to the target view.
 */
public enum Edge {
    TOP,
    BOTTOM
    ;

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so it lists TOP then BOTTOM in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
