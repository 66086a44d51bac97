package app.selection;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * The JsonName values are the wire strings; renaming a constant does not change what is read or
 * written.
 */
public enum SelectionMode {
    @Json(name = "radioline")
    RADIO_LINE,
    @Json(name = "select")
    SELECT;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final SelectionModeCompanion Companion = new SelectionModeCompanion();

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
