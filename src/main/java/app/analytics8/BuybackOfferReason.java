/*
 * Lists the reasons attached to a buyback offer outcome, each mapped to the snake_case string that
 * getValue returns. getEntries returns every constant in declaration order from a list built once
 * at class load.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BuybackOfferReason {
    NO_OFFER("no_offer"),
    BUYBACK("buyback"),
    /**
     * Each of the four combinations of warranty and buyback has its own value, rather than being
     * sent as two separate flags.
     */
    WARRANTY_NO_BUYBACK("warranty_no_buyback"),
    NO_WARRANTY_BUYBACK("no_warranty_buyback"),
    NO_WARRANTY_NO_BUYBACK("no_warranty_no_buyback"),
    CUSTOMER_REQUEST("customer_request"),
    INCOMPLETE("incomplete"),
    JAILBREAK("jailbreak"),
    WATER("water");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    BuybackOfferReason(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
