/*
 * Lists rating bands that Moshi reads and writes as the rate_range_N strings given by each @Json
 * name. UNKOWN has no @Json name, so its JSON form is its own constant name.
 */
package app.json.factory;

import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum RatingRange {
    @Json(name = "rate_range_1")
    RANGE_1_2,
    @Json(name = "rate_range_2")
    RANGE_2_3,
    @Json(name = "rate_range_3")
    RANGE_3_4,
    @Json(name = "rate_range_4")
    RANGE_4_5,
    UNKOWN;

    @NotNull
    private static final EnumEntries<RatingRange> entries;
    @NotNull
    public static final FallbackAdapterFactory Companion = FallbackAdapterFactory.INSTANCE;

    static {
        // entries is built once from values() and keeps declaration order, with RANGE_1_2 at index
        // 0 and UNKOWN at index 4.
        entries = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<RatingRange> getEntries() {
        return entries;
    }
}
