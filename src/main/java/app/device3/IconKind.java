package app.device3;

import app.collections4.ObservableList;

import app.json.JsonName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Icon kinds. */
public enum IconKind {
    @JsonName(name = "IconWarning") WARNING,
    @JsonName(name = "IconChargingWire") CHARGING_WIRE,
    @JsonName(name = "IconQuality") QUALITY,
    /**
     * Fallback for unmatched icon names in JSON.
     */
    OTHER;

    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterC Companion = new OtherFallbackEnumAdapterC();

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
