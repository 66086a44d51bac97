/*
 * Four task states, plus a cached EnumEntries list built once from values() and returned by
 * getEntries.
 */
package app.task.state;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TaskState {
    NOT_STARTED,
    SUCCEEDED,
    IN_PROGRESS,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
