/*
 * Three phases in a fixed order; getEntries returns the single EnumEntries list built from
 * values() during class initialization, in declared order.
 */
package app.tutorial;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TutorialPhase {
    BEGIN,
    TEST,
    DECLARATIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
