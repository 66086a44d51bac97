/*
 * Maps connector names from JSON to DeviceCompatibility values: "iphone" reads as IPHONE and
 * "charging_cable" as CHARGING_CABLE, while OTHER, lacking @Json, has its constant name as its
 * JSON name. mapToDomain and mapToDomainNotNull both return the same-named DeviceCompatibility.
 */
package app.device3;

import app.catalog.model.DeviceCompatibility;
import kotlin.enums.EnumEntries;
import app.mapper.DomainMappable;

import com.squareup.moshi.Json;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Connector types, mapped to {@link DeviceCompatibility}. */
public enum ConnectorType implements DomainMappable {
    @Json(name = "iphone") IPHONE,
    @Json(name = "charging_cable") CHARGING_CABLE,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterA Companion = OtherFallbackEnumAdapterA.INSTANCE;

    @NotNull
    public DeviceCompatibility mapToDomainNotNull() {
        return mapToDomain();
    }

    @Override
    @NotNull
    public DeviceCompatibility mapToDomain() {
        // The default branch is reached only by a constant left out of this switch, and then
        // throws NoWhenBranchMatchedException.
        switch (this) {
            case IPHONE: return DeviceCompatibility.IPHONE;
            case CHARGING_CABLE: return DeviceCompatibility.CHARGING_CABLE;
            case OTHER: return DeviceCompatibility.OTHER;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
