package app.device3;

import kotlin.enums.EnumEntries;

import app.json.JsonName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Device illustration kinds. */
public enum DeviceKind {
    @JsonName(name = "IllustrationDeviceSmartphone") SMARTPHONE,
    /**
     * Fallback for any unmatched JSON value.
     */
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterB Companion = new OtherFallbackEnumAdapterB();

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
