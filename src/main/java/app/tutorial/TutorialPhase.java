package app.tutorial;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * The declaration order sets the ordinals and the order of getEntries.
 */
public enum TutorialPhase {
    BEGIN,
    TEST,
    DECLARATIVE;

    /**
     * Built once from values() when the class loads.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
