/*
 * Visibility values read from JSON through Moshi, each mapped to the domain Visibility constant of
 * the same name.
 */
package app.legal.mapping;

import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import app.mapper.DomainMappable;
import app.mapper.DomainModel;
import app.bellatix.Visibility;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum VisibilityType implements DomainMappable {
    @Json(name = "VISIBLE")
    VISIBLE,
    OTHER;

    /**
     * Companion is the shared FallbackAdapters.INSTANCE, not a new object per enum.
     */
    @NotNull
    public static final FallbackAdapters Companion = FallbackAdapters.INSTANCE;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    @NotNull
    public Visibility mapToDomain() {
        switch (this) {
            case VISIBLE:
                return Visibility.VISIBLE;
            case OTHER:
                return Visibility.OTHER;
        }
        // Reached only if a constant is added without a case above; both current constants return.
        throw new NoWhenBranchMatchedException();
    }

    public DomainModel mapToDomainNotNull() {
        return mapToDomainNotNullValue();
    }

    @NotNull
    public Visibility mapToDomainNotNullValue() {
        return mapToDomain();
    }
}
