package feature.flags;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Flag categories, each with a string key; DEFAULT is the only one with an empty key.
 */
public enum FlagType {
    DEFAULT(""),
    ROLLOUT("rollout"),
    EXPERIMENT("experiment"),
    OPS("ops"),
    PERMISSION("permission");

    @NotNull
    private final String value;
    /**
     * Built once from values(), so the order follows the declaration order.
     */
    private static final jR.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    FlagType(String value) {
        this.value = value;
    }

    @NotNull
    public static jR.a_2 getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
