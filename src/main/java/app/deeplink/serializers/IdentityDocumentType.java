/*
 * Moshi-mapped identity data categories whose JSON names equal their constant names, with an
 * unannotated UNKNOWN. Entries are cached once from values() in declaration order. Companion
 * points at the shared ExternalDeepLinkSerializers instance.
 */
package app.deeplink.serializers;

import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum IdentityDocumentType {
    @Json(name = "IDENTITY_DOCUMENT")
    IDENTITY_DOCUMENT,
    @Json(name = "BANK_DETAILS")
    BANK_DETAILS,
    @Json(name = "PERSONAL_IDENTIFICATION")
    PERSONAL_IDENTIFICATION,
    @Json(name = "DATE_OF_BIRTH")
    DATE_OF_BIRTH,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public static final ExternalDeepLinkSerializers Companion = ExternalDeepLinkSerializers.INSTANCE;
}
