package app.selection;

import json.JsonName;

import com.bumptech.glide.d_2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * The JsonName values are the wire strings; renaming a constant does not change what is read or
 * written.
 */
public enum SelectionMode {
    @JsonName(name = "radioline")
    RADIO_LINE,
    @JsonName(name = "select")
    SELECT;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final ObservableList entries = d_2.e(values());

    @NotNull
    public static final SelectionModeCompanion Companion = new SelectionModeCompanion();

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
