/*
 * Maps dimension axis names from JSON ("width", "height", "depth") to the ProductDimension of the
 * same name, and OTHER, which has no @Json name, to ProductDimension.OTHER. mapToDomainNotNull
 * only delegates to mapToDomain, so both return the same value.
 */
package app.device3;

import app.catalog.model.ProductDimension;
import kotlin.enums.EnumEntries;
import app.mapper.DomainMappable;

import com.squareup.moshi.Json;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Physical dimension axis. */
public enum Dimension implements DomainMappable {
    @Json(name = "width") WIDTH,
    @Json(name = "height") HEIGHT,
    @Json(name = "depth") DEPTH,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OtherFallbackEnumAdapterE Companion = OtherFallbackEnumAdapterE.INSTANCE;

    @NotNull
    public ProductDimension mapToDomainNotNull() {
        return mapToDomain();
    }

    @Override
    @NotNull
    public ProductDimension mapToDomain() {
        // Every constant has a case, so the default throw is reached only if a constant is added
        // without one.
        switch (this) {
            case WIDTH: return ProductDimension.WIDTH;
            case HEIGHT: return ProductDimension.HEIGHT;
            case DEPTH: return ProductDimension.DEPTH;
            case OTHER: return ProductDimension.OTHER;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
