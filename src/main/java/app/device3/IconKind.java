package app.device3;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterC Companion = new OtherFallbackEnumAdapterC();

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
