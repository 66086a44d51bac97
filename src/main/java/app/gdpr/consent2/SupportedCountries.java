/*
 * A list holding only Country.USA, built once at class load.
 */
package app.gdpr.consent2;

import java.util.List;

import config2.Country;

public abstract class SupportedCountries {
    public static final List supportedCountries = kotlin.collections.CollectionsKt.listOf(Country.USA);
}
