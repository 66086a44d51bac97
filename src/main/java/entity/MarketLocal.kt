package entity

import com.jalnerio.data.locals.markets.entity.BusinessRulesLocal
import com.jalnerio.data.locals.markets.entity.MarketEmailsLocal
import com.jalnerio.data.locals.markets.entity.WebUrlsLocal
import java.util.Locale

/**
 * A stored market; [marketPlaceCode] links it to its market place and [isCurrentMarket] marks the
 * market the user picked.
 */
data class MarketLocal(
    val countryCode: String,
    val locale: Locale,
    val isDefaultMarket: Boolean,
    val isCurrentMarket: Boolean,
    val businessRulesLocal: BusinessRulesLocal,
    val baseUrl: String,
    val currencyCode: String,
    val dynamicKeys: DynamicKeysLocal,
    val webUrlsLocal: WebUrlsLocal,
    val marketPlaceCode: String,
    val emails: MarketEmailsLocal,
    val authenticationConfig: AuthKeys,
)
