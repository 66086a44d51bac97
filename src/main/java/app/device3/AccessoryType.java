/*
 * Maps accessory names from JSON to Accessory domain values. Moshi reads and writes each constant
 * through its @Json name, so "good karma" becomes KARMA; OTHER has no annotation, so its JSON name
 * is its own constant name. mapToDomain turns each constant into the Accessory of the same name,
 * except CONTROLLER, which becomes CONTROLLER_WITH_CHARGING_CABLE.
 */
package app.device3;

import app.catalog.model.Accessory;
import kotlin.enums.EnumEntries;
import app.mapper.DomainMappable;

import com.squareup.moshi.Json;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Accessory types, mapped to {@link Accessory}. */
public enum AccessoryType implements DomainMappable {
    @Json(name = "good karma") KARMA,
    @Json(name = "power adapter") POWER_ADAPTER,
    @Json(name = "power adapter Apple") POWER_ADAPTER_APPLE,
    @Json(name = "keyboard") KEYBOARD,
    @Json(name = "hdmi cable") HDMI_CABLE,
    @Json(name = "mouse") MOUSE,
    @Json(name = "charging wire") CHARGING_WIRE,
    @Json(name = "one controller with charging cable") CONTROLLER,
    OTHER;

    /**
     * Built once from values(), so getEntries hands back this same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterD Companion = OtherFallbackEnumAdapterD.INSTANCE;

    @NotNull
    public Accessory mapToDomainNotNull() {
        return mapToDomain();
    }

    @Override
    @NotNull
    public Accessory mapToDomain() {
        // Each constant needs its own case here; a constant added without one falls to the default
        // branch and throws NoWhenBranchMatchedException.
        switch (this) {
            case KARMA: return Accessory.KARMA;
            case POWER_ADAPTER: return Accessory.POWER_ADAPTER;
            case POWER_ADAPTER_APPLE: return Accessory.POWER_ADAPTER_APPLE;
            case KEYBOARD: return Accessory.KEYBOARD;
            case HDMI_CABLE: return Accessory.HDMI_CABLE;
            case MOUSE: return Accessory.MOUSE;
            case CONTROLLER: return Accessory.CONTROLLER_WITH_CHARGING_CABLE;
            case CHARGING_WIRE: return Accessory.CHARGING_WIRE;
            case OTHER: return Accessory.OTHER;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
