/*
 * Three outcomes a task can end with, plus an entries list built once and an empty Companion.
 */
package diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskOutcome {

    SUCCESS,

    ABORTED,

    SKIPPED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Empty holder with a private constructor; the Companion field holds its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
