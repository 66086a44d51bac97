package app.json.factory;

import kotlin.enums.EnumEntries;
import app.json.annotation.JsonName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Review categories keyed by their JSON names; UNKOWN has no JSON name and keeps its spelling as
 * written.
 */
public enum ReviewCategory {
    @JsonName(name = "review_overall_performance")
    OVERALL_PERF,
    @JsonName(name = "review_aesthetic_appearance")
    APPEARANCE,
    @JsonName(name = "review_accessories")
    ACCESSORIES,
    @JsonName(name = "review_battery")
    BATTERY,
    @JsonName(name = "review_camera")
    CAMERA,
    @JsonName(name = "review_packaging_cleanliness")
    PACKAGING,
    @JsonName(name = "review_shipping")
    SHIPPING,
    UNKOWN;

    @NotNull
    private static final EnumEntries<ReviewCategory> entries;
    @NotNull
    public static final DateAdapterFactory Companion = new DateAdapterFactory();

    static {
        // Built once from values(), so the entries list follows declaration order.
        entries = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<ReviewCategory> getEntries() {
        return entries;
    }
}
