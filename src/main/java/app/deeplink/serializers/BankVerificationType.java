/*
 * Moshi-mapped verification kinds whose JSON names match their constant names. UNKNOWN carries no
 * @Json annotation, so Moshi falls back to its constant name. The entries list is built once from
 * values() in declaration order. Companion refers to the shared DeepLinkSerializers instance.
 */
package app.deeplink.serializers;

import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum BankVerificationType {
    @Json(name = "ID_CARD")
    ID_CARD,
    @Json(name = "PASSPORT")
    PASSPORT,
    @Json(name = "DRIVING_LICENCE")
    DRIVING_LICENCE,
    @Json(name = "ACH")
    ACH,
    @Json(name = "BACS")
    BACS,
    @Json(name = "SEPA")
    SEPA,
    @Json(name = "SSN")
    SSN,
    @Json(name = "DRIVING_LICENCE_NUMBER")
    DRIVING_LICENCE_NUMBER,
    @Json(name = "BANK_ACCOUNT")
    BANK_ACCOUNT,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public static final DeepLinkSerializers Companion = DeepLinkSerializers.INSTANCE;
}
