package app.device3;

import app.catalog.model.ProductCondition;
import kotlin.enums.EnumEntries;
import app.mapper.DomainMappable;
import app.support2.ChatEventHandler;

import app.json.JsonName;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Item condition, mapped to {@link ProductCondition}. */
public enum ItemCondition implements DomainMappable {
    @JsonName(name = "refurbished") REFURBISHED,
    /**
     * No fallback constant exists, so the companion adapter yields null for unknown values.
     */
    @JsonName(name = "accessory") ACCESSORY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final NullFallbackEnumAdapter Companion = new NullFallbackEnumAdapter();

    @NotNull
    public ProductCondition mapToDomainNotNull() {
        return (ProductCondition) ChatEventHandler.toDomain(this);
    }

    @Override
    @NotNull
    public ProductCondition mapToDomain() {
        switch (this) {
            case REFURBISHED: return ProductCondition.REFURBISHED;
            // Accessory maps to BRAND_NEW, not to a same-named constant; the names differ on
            // purpose of the mapping.
            case ACCESSORY: return ProductCondition.BRAND_NEW;
            // Reached only if a constant is added without a case.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
