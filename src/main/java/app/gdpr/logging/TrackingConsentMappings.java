/*
 * Builds two lookup tables once, when the class loads, so code can switch on Vendor or
 * ConsentCategory by case number. One table maps Vendor ordinals to 1 through 13. The other maps
 * ConsentCategory ordinals to 1 through 5. Each table is sized from its enum's values() length,
 * filled in its own run of stores and only then assigned to its static field.
 */
package app.gdpr.logging;

import consent.ConsentCategory;
import consent.Vendor;

// Maps Vendor and ConsentCategory ordinals to switch case indices.
public abstract class TrackingConsentMappings {
    /**
     * Indexed by Vendor ordinal and holding 1 to 13. Any ordinal not listed stays 0.
     */
    public static final int[] $SwitchMap$app$tracking$TrackingService;
    /**
     * Indexed by ConsentCategory ordinal: MANDATORY holds 1, PERSONALIZATION 2, PERF_AND_DEBUG 3,
     * ADVERTISING 4 and ANALYTICS 5. An ordinal with no store stays 0.
     */
    public static final int[] $SwitchMap$app$tracking$ConsentCategory;

    static {
        // Sizing the array from Vendor.values() keeps every ordinal in range, whatever the enum
        // holds at run time.
        int[] serviceMapping = new int[Vendor.values().length];
        // Each store sits in its own try. A Vendor constant missing at run time throws
        // NoSuchFieldError, which leaves only that slot at 0 while the other stores still run.
        try {
            serviceMapping[Vendor.EARLY_BIRDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.CRASHLYTICS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.DATADOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.GARSATIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.TALRERIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.FIREBASE_ADS_PERSONALIZATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.FIREBASE_ANALYTICS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.APPS_FLYER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.APPS_FLYER_ADS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.AMPLITUDE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.ALGOLIA_ANALYTICS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.BRAZE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            serviceMapping[Vendor.BRAZE_AUDIENCE_SHARE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all thirteen stores have been tried, so it always
        // receives the finished table.
        $SwitchMap$app$tracking$TrackingService = serviceMapping;
        // This table is built the same way as the vendor table, with one try per constant, so a
        // missing category leaves only its own slot at 0.
        int[] categoryMapping = new int[ConsentCategory.values().length];
        try {
            categoryMapping[ConsentCategory.MANDATORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ConsentCategory.PERSONALIZATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ConsentCategory.PERF_AND_DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ConsentCategory.ADVERTISING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ConsentCategory.ANALYTICS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tracking$ConsentCategory = categoryMapping;
    }
}
