/*
 * Three consent states, NONE first; getEntries returns one EnumEntries list built from values()
 * when the class loads.
 */
package diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentState {
    NONE,
    GRANTED,
    REFUSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
