/*
 * Consent kinds read from and written to JSON through Moshi, each mapped one for one to the
 * LegalDocumentType constant of the same name.
 */
package app.legal.mapping;

import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import app.legaldomain.LegalDocumentType;
import app.mapper.DomainMappable;
import app.mapper.DomainModel;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConsentType implements DomainMappable {
    @Json(name = "TERMS_AND_CONDITIONS")
    TERMS_AND_CONDITIONS,
    @Json(name = "IPID")
    IPID,
    @Json(name = "JALNERIO_RECAP")
    JALNERIO_RECAP;

    @NotNull
    public static final ConsentTypeCompanion Companion = new ConsentTypeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    @NotNull
    public LegalDocumentType mapToDomain() {
        switch (this) {
            case TERMS_AND_CONDITIONS:
                return LegalDocumentType.TERMS_AND_CONDITIONS;
            case IPID:
                return LegalDocumentType.IPID;
            case JALNERIO_RECAP:
                return LegalDocumentType.JALNERIO_RECAP;
        }
        // Reached only if a constant is added without a case above, since all three current
        // constants return.
        throw new NoWhenBranchMatchedException();
    }

    public DomainModel mapToDomainNotNull() {
        return mapToDomainNotNullValue();
    }

    @NotNull
    public LegalDocumentType mapToDomainNotNullValue() {
        return mapToDomain();
    }
}
