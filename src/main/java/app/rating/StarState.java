/*
 * Two states for a whole star, empty or filled. getEntries returns both as a list that is built
 * once.
 */
package app.rating;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum StarState {
    EMPTY,
    FILLED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
