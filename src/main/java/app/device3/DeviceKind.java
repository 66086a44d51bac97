/*
 * Names device illustration kinds for Moshi: "IllustrationDeviceSmartphone" becomes SMARTPHONE,
 * and OTHER uses its own name. There is no domain mapping; getEntries returns the list built once
 * from values().
 */
package app.device3;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Device illustration kinds. */
public enum DeviceKind {
    @Json(name = "IllustrationDeviceSmartphone") SMARTPHONE,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterB Companion = OtherFallbackEnumAdapterB.INSTANCE;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
