package app.deeplink.serializers;

import enums.EntryList;
import json.JsonName;

import org.jetbrains.annotations.NotNull;

public enum IdentityDocumentType {
    @JsonName(name = "IDENTITY_DOCUMENT")
    IDENTITY_DOCUMENT,
    @JsonName(name = "BANK_DETAILS")
    BANK_DETAILS,
    @JsonName(name = "PERSONAL_IDENTIFICATION")
    PERSONAL_IDENTIFICATION,
    @JsonName(name = "DATE_OF_BIRTH")
    DATE_OF_BIRTH,
    /**
     * UNKNOWN is the only constant here without a JsonName annotation.
     */
    UNKNOWN;

    /**
     * Built once at class initialization from values(); getEntries returns this same instance on
     * every call.
     */
    private static final EntryList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }

    @NotNull
    public static final ExternalDeepLinkSerializers Companion = new ExternalDeepLinkSerializers();
}
