/*
 * Enumerates review aspects, each bound by Moshi's @Json annotation to a review_ JSON string.
 * UNKOWN has no annotation, so it is read and written under its constant name. Companion points at
 * DateAdapterFactory's single INSTANCE.
 */
package app.json.factory;

import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ReviewCategory {
    @Json(name = "review_overall_performance")
    OVERALL_PERF,
    @Json(name = "review_aesthetic_appearance")
    APPEARANCE,
    @Json(name = "review_accessories")
    ACCESSORIES,
    @Json(name = "review_battery")
    BATTERY,
    @Json(name = "review_camera")
    CAMERA,
    @Json(name = "review_packaging_cleanliness")
    PACKAGING,
    @Json(name = "review_shipping")
    SHIPPING,
    UNKOWN;

    @NotNull
    private static final EnumEntries<ReviewCategory> entries;
    @NotNull
    public static final DateAdapterFactory Companion = DateAdapterFactory.INSTANCE;

    static {
        // The entries list is created once at class load and keeps declaration order, from
        // OVERALL_PERF at index 0 to UNKOWN at index 7.
        entries = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<ReviewCategory> getEntries() {
        return entries;
    }
}
