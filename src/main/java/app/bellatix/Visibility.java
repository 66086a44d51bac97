package app.bellatix;

import app.collections4.ObservableList;
import app.mapper.DomainModel;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Visibility values.
 */
public enum Visibility implements DomainModel {
    VISIBLE,
    OTHER;

    /**
     * Built once from values() at class initialisation; getEntries returns this same object on
     * every call.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
