package app.tutorial;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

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
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
