package app.revolve.button;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Button tones; entries follows declaration order, so REGULAR is index zero.
 */
public enum ButtonTone {
    REGULAR, DESTRUCTIVE, SUCCESS;
    private static final ObservableList<ButtonTone> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList<ButtonTone> getEntries() {
        return entries;
    }
}
