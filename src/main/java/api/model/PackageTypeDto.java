/*
 * Package kinds read from JSON through Moshi's @Json names, each mapped one-to-one onto the domain
 * PackagingType constant of the same name by mapToDomain.
 */
package api.model;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;

import app.mapper.DomainMappable;

import app.model7.PackagingType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum PackageTypeDto implements DomainMappable {
    @Json(name = "box")
    BOX,
    @Json(name = "print")
    PRINTER,
    @Json(name = "letter")
    LETTER,
    @Json(name = "sheet")
    SHEET,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final PackageTypeDtoCompanion Companion = new PackageTypeDtoCompanion();

    @Override
    @NotNull
    public PackagingType mapToDomain() {
        switch (this) {
            case BOX:
                return PackagingType.BOX;
            case PRINTER:
                return PackagingType.PRINTER;
            case LETTER:
                return PackagingType.LETTER;
            case SHEET:
                return PackagingType.SHEET;
            case UNKNOWN:
                return PackagingType.UNKNOWN;
            default:
                // Reached only if a constant is added without a matching case above; it throws
                // rather than return a wrong domain type.
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public PackagingType mapToDomainNotNull() {
        // Returns exactly what mapToDomain does, which has no null branch.
        return mapToDomain();
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
