/*
 * Maps support topic strings from JSON to SupportTopic values. The JSON names differ from the
 * constant names in two places: "customerCare" reads as CUSTOMER_CARE and "instalmentPayment" as
 * PAYMENT. The catch-all constant here is UNKNOWN rather than OTHER; without a @Json name its JSON
 * name is "UNKNOWN".
 */
package app.device3;

import app.catalog.model.SupportTopic;
import kotlin.enums.EnumEntries;
import app.mapper.DomainMappable;

import com.squareup.moshi.Json;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/** Service topics, mapped to {@link SupportTopic}. */
public enum ServiceType implements DomainMappable {
    @Json(name = "warranty") WARRANTY,
    @Json(name = "return") RETURN,
    @Json(name = "shipping") SHIPPING,
    @Json(name = "customerCare") CUSTOMER_CARE,
    @Json(name = "instalmentPayment") PAYMENT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final UnknownFallbackEnumAdapter Companion = UnknownFallbackEnumAdapter.INSTANCE;

    @NotNull
    public SupportTopic mapToDomainNotNull() {
        return mapToDomain();
    }

    @Override
    @NotNull
    public SupportTopic mapToDomain() {
        // Each constant maps to the SupportTopic of its own name, so PAYMENT becomes
        // SupportTopic.PAYMENT; the default throws only for a constant missing a case.
        switch (this) {
            case WARRANTY: return SupportTopic.WARRANTY;
            case RETURN: return SupportTopic.RETURN;
            case SHIPPING: return SupportTopic.SHIPPING;
            case CUSTOMER_CARE: return SupportTopic.CUSTOMER_CARE;
            case PAYMENT: return SupportTopic.PAYMENT;
            case UNKNOWN: return SupportTopic.UNKNOWN;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
