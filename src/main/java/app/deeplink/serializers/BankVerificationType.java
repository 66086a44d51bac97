package app.deeplink.serializers;

import enums.EntryList;
import json.JsonName;

import org.jetbrains.annotations.NotNull;

public enum BankVerificationType {
    @JsonName(name = "ID_CARD")
    ID_CARD,
    @JsonName(name = "PASSPORT")
    PASSPORT,
    @JsonName(name = "DRIVING_LICENCE")
    DRIVING_LICENCE,
    @JsonName(name = "ACH")
    ACH,
    @JsonName(name = "BACS")
    BACS,
    @JsonName(name = "SEPA")
    SEPA,
    @JsonName(name = "SSN")
    SSN,
    @JsonName(name = "DRIVING_LICENCE_NUMBER")
    DRIVING_LICENCE_NUMBER,
    @JsonName(name = "BANK_ACCOUNT")
    BANK_ACCOUNT,
    /**
     * UNKNOWN is the only constant here without a JsonName annotation.
     */
    UNKNOWN;

    /**
     * Computed once when the class initializes, so every getEntries call returns this single
     * instance rather than a new list.
     */
    private static final EntryList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }

    @NotNull
    public static final DeepLinkSerializers Companion = new DeepLinkSerializers();
}
