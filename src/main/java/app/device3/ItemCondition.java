/*
 * Maps item condition strings from JSON to ProductCondition. Unlike the sibling enums it has no
 * OTHER constant, and its Companion is NullFallbackEnumAdapter.INSTANCE. Both constants map to a
 * domain value.
 */
package app.device3;

import app.catalog.model.ProductCondition;
import kotlin.enums.EnumEntries;
import app.mapper.DomainMappable;

import com.squareup.moshi.Json;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Item condition, mapped to {@link ProductCondition}. */
public enum ItemCondition implements DomainMappable {
    @Json(name = "refurbished") REFURBISHED,
    @Json(name = "accessory") ACCESSORY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final NullFallbackEnumAdapter Companion = NullFallbackEnumAdapter.INSTANCE;

    @NotNull
    public ProductCondition mapToDomainNotNull() {
        return mapToDomain();
    }

    @Override
    @NotNull
    public ProductCondition mapToDomain() {
        switch (this) {
            case REFURBISHED: return ProductCondition.REFURBISHED;
            // An "accessory" item maps to BRAND_NEW, not to a ProductCondition of its own name;
            // only REFURBISHED keeps its name.
            case ACCESSORY: return ProductCondition.BRAND_NEW;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
