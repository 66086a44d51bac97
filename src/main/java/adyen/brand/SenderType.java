package adyen.brand;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

import json.JsonName;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant serializes under the name in its JsonName annotation. JALNERIO is read and
 * written as "STAFF", not under its own constant name.
 */
public enum SenderType {
    @JsonName(name = "MERCHANT")
    MERCHANT,
    @JsonName(name = "CUSTOMER")
    CUSTOMER,
    @JsonName(name = "STAFF")
    JALNERIO,
    @JsonName(name = "AUTO_MESSAGE")
    AUTO_MESSAGE,
    @JsonName(name = "UNKNOWN")
    UNKNOWN;

    /**
     * Built once from values(), so the list follows the declaration order of the constants above.
     */
    private static final ObservableList entries = d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }

    @NotNull
    public static final SenderTypeCompanion Companion = new SenderTypeCompanion();
}
