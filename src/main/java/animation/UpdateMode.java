/*
 * Two update modes, Immediately and OnIterationFinish; getEntries returns both in declaration
 * order from a list built once.
 */
package animation;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateMode {
    Immediately,
    OnIterationFinish;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
