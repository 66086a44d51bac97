package app.button;

import app.collections.EntryList;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Ordinals feed ButtonColorSlotMap; reordering constants changes its table.
 */
public enum ButtonColorSlot {
    CONTENT,
    BACKGROUND,
    BORDER,
    RIPPLE;

    /**
     * Computed once at class load; callers share this one list.
     */
    private static final EntryList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }
}
