package app.session3;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum AuthScheme {
    OAUTH2;
    /**
     * Built once when the enum class loads, so every caller shares the same list of constants.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
