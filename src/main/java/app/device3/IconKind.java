/*
 * Names icon kinds for Moshi; for example "IconChargingWire" becomes CHARGING_WIRE, and OTHER uses
 * its own constant name. The enum has no domain mapping, only the cached entries list and the
 * Companion adapter instance.
 */
package app.device3;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Icon kinds. */
public enum IconKind {
    @Json(name = "IconWarning") WARNING,
    @Json(name = "IconChargingWire") CHARGING_WIRE,
    @Json(name = "IconQuality") QUALITY,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterC Companion = OtherFallbackEnumAdapterC.INSTANCE;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
