/*
 * Builds a lookup table, once at class load, from AnalyticsProperty ordinals to small case numbers
 * so that code can switch on product fields.
 */
package app.braze2;

import app.analytics8.AnalyticsProperty;

public abstract class ProductFieldMap {
    /**
     * Indexed by ordinal. The value is 1 to 13 for the listed properties and 0 for every other
     * property.
     */
    public static final int[] $SwitchMap$app$tracking$ProductField;

    static {
        // Sized to the enum's current constant count, so every ordinal is a valid index. PRICE
        // maps to 3, for example.
        int[] map = new int[AnalyticsProperty.values().length];
        try {
            // Each entry has its own NoSuchFieldError guard. If a constant is missing at runtime,
            // only that entry stays 0 and the rest of the table is still filled.
            map[AnalyticsProperty.PRODUCT_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.PRODUCT_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.PRICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.PRICE_CURRENCY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.LISTING_ID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.VARIANT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.PRODUCT_BRAND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.PRODUCT_MODEL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.CATEGORY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.SPECIAL_OFFER_TYPE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.TAP_NAME.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.BRAND.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsProperty.MODEL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tracking$ProductField = map;
    }
}
