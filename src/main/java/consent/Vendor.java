/*
 * Enumerates vendors, each carrying the raw string key returned by getRawValue. getEntries returns
 * one list, built once in declaration order.
 */
package consent;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Vendor {

    EARLY_BIRDS("early_birds"),
    CRASHLYTICS("crashlytics"),
    DATADOG("datadog"),
    GARSATIA("garsatia"),
    TALRERIA("talreria"),
    FIREBASE_ADS_PERSONALIZATION("firebase_ads_personalization"),
    FIREBASE_ANALYTICS("firebase_analytics"),
    AMPLITUDE("amplitude"),
    /**
     * The raw keys here are camel-cased (appsFlyer) while most others are snake_case. Take keys
     * from getRawValue rather than deriving them from name().
     */
    APPS_FLYER("appsFlyer"),
    APPS_FLYER_ADS("appsFlyer_ads"),
    ALGOLIA_ANALYTICS("algolia_analytics"),
    BRAZE("braze"),
    BRAZE_AUDIENCE_SHARE("braze_audience_share");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String rawValue;

    Vendor(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getRawValue() {
        return rawValue;
    }
}
