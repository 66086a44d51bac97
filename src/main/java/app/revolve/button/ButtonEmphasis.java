package app.revolve.button;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Button emphasis levels; entries follows declaration order, PRIMARY before SECONDARY.
 */
public enum ButtonEmphasis {
    PRIMARY, SECONDARY;
    private static final ObservableList<ButtonEmphasis> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList<ButtonEmphasis> getEntries() {
        return entries;
    }
}
