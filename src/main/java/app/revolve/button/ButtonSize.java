package app.revolve.button;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Button sizes; entries is built once at class load, in declaration order.
 */
public enum ButtonSize {
    MEDIUM, SMALL;
    private static final ObservableList<ButtonSize> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList<ButtonSize> getEntries() {
        return entries;
    }
}
