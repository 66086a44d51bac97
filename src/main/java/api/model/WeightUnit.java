/*
 * Weight units serialized by Moshi as "g" and "oz"; OTHER has no @Json name, so it uses its
 * constant name.
 */
package api.model;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum WeightUnit {
    @Json(name = "g")
    GRAM,
    @Json(name = "oz")
    OUNCE,
    OTHER;


    public static final WeightUnitCompanion Companion = new WeightUnitCompanion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
