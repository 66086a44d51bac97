/*
 * Lists the color variants, each mapped by Moshi through its @Json name to a lowercase JSON
 * string, so "gray" reads as GRAY and GRAY writes as "gray".
 */
package app.modular;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;

public enum ColorVariant {
    @Json(name = "white")
    WHITE,
    @Json(name = "gray")
    GRAY,
    @Json(name = "blue")
    BLUE,
    @Json(name = "yellow")
    YELLOW,
    @Json(name = "red")
    RED,
    @Json(name = "green")
    GREEN,
    @Json(name = "orange")
    ORANGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ColorVariantCompanion Companion = new ColorVariantCompanion();

    /**
     * Returns the entries list built once from values() when the class loads.
     */
    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
