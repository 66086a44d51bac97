/*
 * Two selection modes that Moshi reads and writes as the JSON strings "radioline" and "select".
 */
package app.selection;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SelectionMode {
    @Json(name = "radioline")
    RADIO_LINE,
    @Json(name = "select")
    SELECT;

    /**
     * Built once from values() when the enum loads, so getEntries returns the same object on every
     * call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final SelectionModeCompanion Companion = new SelectionModeCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
