package marketdomain

import app.mapper.DomainModel
import config2.Country
import java.util.Locale

/**
 * One market of a marketplace: its country, marketplace code and default locale, its feature
 * flags and business rules, its site and API addresses, currency, dynamic keys and web links.
 */
data class Market(
    val countryCode: Country,
    val marketPlaceCode: String,
    val defaultLocale: Locale,
    val conversionFeatureActive: Boolean,
    val activeCoverage: Boolean,
    val rules: DomainBusinessRules,
    val baseUrl: String,
    val apiUrl: String,
    val currencyCode: String,
    val dynamicKeys: DomainDynamicKeys,
    val webUrls: DomainWebUrls,
) : DomainModel
