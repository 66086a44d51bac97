package ui.components;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum DensityMode {
    Default,
    Compact;

    /**
     * Made once from values(), in declaration order: Default, then Compact.
     */
    private static final jR.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static jR.a_2 getEntries() {
        return $ENTRIES;
    }
}
