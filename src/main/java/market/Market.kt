/*
 * Holds one market's settings: country, locale, currency, base URL and configuration objects. It
 * adds values derived from the country and dynamic keys.
 */
package market

import app.mapper.DomainModel
import config2.AuthenticationConfig
import config2.BusinessRules
import config2.Country
import config2.DynamicKeys
import config2.MarketEmails
import config2.WebUrls
import java.util.Locale

data class Market(
    val country: Country,
    val marketPlaceCode: String,
    val locale: Locale,
    val isDefault: Boolean,
    val isCurrent: Boolean,
    val rules: BusinessRules,
    val baseUrl: String,
    val currencyCode: String,
    val dynamicKeys: DynamicKeys,
    val webUrls: WebUrls,
    val emails: MarketEmails,
    val authenticationConfig: AuthenticationConfig,
) : DomainModel {

    /**
     * Read once at construction, so it keeps this value for the instance's lifetime.
     */
    val countryCode: String = country.countryCode
    val dynamicKeyMap = dynamicKeys.lorveRia

    /**
     * Worked out on first read and then cached. For example, country code "DE" shows as "Germany"
     * under an English default locale.
     */
    val displayCountry: String by lazy {
        countryName()
    }

    // Localized name of the market's country, computed on every call
    fun countryName(): String = Locale("", country.countryCode).displayCountry
}
