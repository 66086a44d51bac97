package adyen.brand;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant serializes under the name in its JsonName annotation. JALNERIO is read and
 * written as "STAFF", not under its own constant name.
 */
public enum SenderType {
    @Json(name = "MERCHANT")
    MERCHANT,
    @Json(name = "CUSTOMER")
    CUSTOMER,
    @Json(name = "STAFF")
    JALNERIO,
    @Json(name = "AUTO_MESSAGE")
    AUTO_MESSAGE,
    @Json(name = "UNKNOWN")
    UNKNOWN;

    /**
     * Built once from values(), so the list follows the declaration order of the constants above.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public static final AdyenBrandRegistry Companion = AdyenBrandRegistry.INSTANCE;
}
