/*
 * Lists the flag categories, each with a fixed string returned by getValue. getEntries returns one
 * EnumEntries list, built once at class load from values(), so it keeps declaration order and is
 * shared by every caller.
 */
package feature.flags;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum FlagType {
    DEFAULT(""),
    ROLLOUT("rollout"),
    EXPERIMENT("experiment"),
    OPS("ops"),
    PERMISSION("permission");

    @NotNull
    private final String value;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FlagType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
