/*
 * Supplies the app's markets and market places by combining a local store, an embedded data set
 * and a remote marketplace repository. Reads of the current market go to the local store first.
 * When nothing usable is stored, they fall back to auto-selecting a market from the embedded
 * market places. fetchMarketPlaces turns either stored entities or remote API models into
 * MarketPlace and Market values, and saveMarketPlaces turns those values back into local entities.
 * setCurrentMarket chains the two: it reads the stored places, rewrites each market's current flag
 * and saves them again, so it only has an effect after market places have been saved.
 */
package app.continuation2

import app.marketplaces.MarketplaceRepository
import com.jalnerio.data.apis.markets.model.ApiSupportedLocale
import com.jalnerio.data.locals.markets.entity.BusinessRulesLocal
import com.jalnerio.data.locals.markets.entity.MarketEmailsLocal
import com.jalnerio.data.locals.markets.entity.WebUrlsLocal
import com.jalnerio.data.models.common.error.NotFoundException
import config2.AuthenticationConfig
import config2.BusinessRules
import config2.Country
import config2.DynamicKeys
import config2.LorveRiaConfig
import config2.GoodDealsConfig
import config2.MarketEmails
import config2.SearchConfig
import config2.WebUrls
import app.markets3.EmbeddedMarketSource
import app.markets3.LocalMarketSource
import entity.ApiKeyLocal
import entity.AuthKeys
import entity.DynamicKeysLocal
import entity.GdLandingKeys
import entity.MarketLocal
import entity.MarketPlaceLocal
import entity.MarketPlaceWithMarketsLocal
import entity.SearchKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mappers.json.toMarketPlace
import mappers.local.toMarket
import market.Market
import market.MarketPlace
import market.autoSelectedMarket
import java.util.Locale

/**
 * Holds nothing but its three sources, so every call goes straight to one of them.
 */
class MarketRepository(
    private val remoteSource: MarketplaceRepository,
    private val localSource: LocalMarketSource,
    private val embeddedDataSource: EmbeddedMarketSource,
) {

    /**
     * Falls back to the embedded selection both when no current market is stored and when the
     * stored one cannot be mapped, since toMarket on a local market can yield null. The embedded
     * path never writes its choice to the local store.
     */
    suspend fun getCurrentMarket(): Market {
        return localSource.getCurrentMarket()?.toMarket()
            ?: getMarketPlaces()
    }

    /**
     * Each emission from the local store is mapped on its own. A null or unmappable current market
     * turns into the embedded auto-selected market, so the returned flow never emits null and the
     * embedded load runs again on every such emission.
     */
    fun observeMarkets(): Flow<Market> {
        return localSource.observeCurrentMarkets().map { it?.toMarket() ?: getMarketPlaces() }
    }

    // Resolves a market from the embedded market places.
    suspend fun getMarketPlaces(): Market = embeddedDataSource.loadMarkets().let { marketPlaces ->
        marketPlaces.map { it.toMarketPlace() }.autoSelectedMarket()
    }

    /**
     * Gives the current market's baseUrl, with the same embedded fallback as getCurrentMarket.
     */
    suspend fun getCurrentMarketName() = getCurrentMarket().baseUrl

    /**
     * Reads only the embedded data set and wraps the mapped list with toResult, so an empty set
     * comes back as a failed Result rather than a thrown exception.
     */
    @JvmName("getMarketPlacesOrThrow")
    suspend fun getMarketPlacesOrThrow(): Result<List<MarketPlace>> = embeddedDataSource.loadMarkets()
        .let { marketPlaces -> marketPlaces.map { it.toMarketPlace() } }
        .toResult()

    /**
     * The remote flag selects the source. The local branch goes through toResult, so a missing or
     * empty store is a NotFoundException failure. The remote branch uses Result.map on the remote
     * call, so a remote failure is passed on unchanged and an empty remote list is a success.
     */
    @JvmName("fetchMarketPlaces")
    suspend fun fetchMarketPlaces(remote: Boolean): Result<List<MarketPlace>> {
        return when {
            // Stored markets whose toMarket mapping yields null are dropped, while the market
            // place's own name and code are kept.
            remote.not() -> localSource.getMarketPlaces()
                ?.map { local ->
                    MarketPlace(
                        markets = local.markets.mapNotNull { it.toMarket() },
                        name = local.marketPlaceLocal.name,
                        code = local.marketPlaceLocal.code
                    )
                }
                .toResult()
            else -> remoteSource.fetchMarketplaces()
                .map { apiMarketPlaces ->
                    apiMarketPlaces.marketPlaces.map {
                        // Markets whose country code is not known to Country, or that list no
                        // supported locale, are dropped, so a market place can come back with an
                        // empty market list.
                        MarketPlace(
                            markets = it.markets.mapNotNull { apiMarket ->
                                Country.findByCountryCode(countryCode = apiMarket.countryCode)?.takeIf { apiMarket.supportedLocales.isNotEmpty() }?.let { country ->
                                    val locale = apiMarket.supportedLocales.let { locales ->
                                        locales.firstOrNull(ApiSupportedLocale::isDefault) ?: locales.last()
                                    }.let { locale ->
                                        Locale.forLanguageTag(locale.locale)
                                    }
                                    // The locale is the first supported locale flagged isDefault,
                                    // otherwise the last one listed. For fr-FR then fr-BE with
                                    // neither flagged default, fr-BE is used, parsed by
                                    // Locale.forLanguageTag. Remote markets always start with
                                    // isCurrent false; within this class, setCurrentMarket is what
                                    // turns the flag on for stored markets.
                                    Market(
                                        country = country,
                                        marketPlaceCode = it.code,
                                        locale = locale,
                                        isDefault = apiMarket.isDefault,
                                        isCurrent = false,
                                        rules = apiMarket.businessRules.run {
                                            // Missing flags in the API business rules count as
                                            // disabled.
                                            BusinessRules(
                                                buyback = buybackEnabled ?: false,
                                                whatsApp = whatsAppEnabled ?: false,
                                                swap = swapEnabled ?: false
                                            )
                                        },
                                        baseUrl = apiMarket.baseUrl,
                                        currencyCode = apiMarket.currencyCode,
                                        dynamicKeys = apiMarket.dynamicKeys.run {
                                            // Dynamic keys, web URLs, emails and authentication
                                            // settings are copied field by field with no defaults,
                                            // unlike the business rules above.
                                            DynamicKeys(
                                                lorveRia = LorveRiaConfig(trackerId = lorveRia.trackerId),
                                                goodDeals = GoodDealsConfig(landingId = goodDeals.landingId),
                                                search = search.run {
                                                    SearchConfig(
                                                        backboxWinner = backboxWinner,
                                                        landingPages = landingPages,
                                                        analytics = analytics
                                                    )
                                                }
                                            )
                                        },
                                        webUrls = apiMarket.webUrls.run {
                                            WebUrls(
                                                customerSupportUrl = customerSupportUrl,
                                                customerSupportForOrderUrl = customerSupportForOrderUrl,
                                                referFriendPath = referFriendPath,
                                                gdprDocumentUrl = gdprDocumentUrl,
                                                rendaViaUrl = rendaViaUrl,
                                                buybackGeneralConditionsUrl = buybackGeneralConditionsUrl,
                                                reviewsLegalUrl = reviewsLegalUrl,
                                                zendeskFaqBaseUrl = zendeskFaqBaseUrl,
                                                aboutUsUrl = aboutUsUrl,
                                                dataProtectionUrl = dataProtectionUrl
                                            )
                                        },
                                        emails = MarketEmails(legalTeam = apiMarket.emails.legalTeam),
                                        authenticationConfig = apiMarket.authentication.run {
                                            AuthenticationConfig(
                                                issuerUrl = issuerUrl,
                                                clientId = clientId
                                            )
                                        }
                                    )
                                }
                            },
                            name = it.name,
                            code = it.code
                        )
                    }
                }
        }
    }

    /**
     * Each market place becomes one MarketPlaceWithMarketsLocal whose markets carry the market
     * place code. The country is stored only as its country code, which toMarket resolves again on
     * reading. Business rules are stored as already-resolved booleans.
     */
    suspend fun saveMarketPlaces(marketPlaces: List<MarketPlace>) {
        marketPlaces.map {
            MarketPlaceWithMarketsLocal(
                marketPlaceLocal = MarketPlaceLocal(
                    code = it.code,
                    name = it.name
                ),
                markets = it.markets.map { market ->
                    MarketLocal(
                        countryCode = market.country.countryCode,
                        locale = market.locale,
                        isDefaultMarket = market.isDefault,
                        isCurrentMarket = market.isCurrent,
                        businessRulesLocal = BusinessRulesLocal(
                            isBuybackEnabled = market.rules.buyback,
                            isWhatsAppEnabled = market.rules.whatsApp,
                            isSwapEnabled = market.rules.swap
                        ),
                        baseUrl = market.baseUrl,
                        currencyCode = market.currencyCode,
                        dynamicKeys = DynamicKeysLocal(
                            lorveRia = ApiKeyLocal(
                                trackerId = market.dynamicKeys.lorveRia.trackerId
                            ),
                            goodDeals = GdLandingKeys(
                                landingId = market.dynamicKeys.goodDeals.landingId
                            ),
                            search = SearchKeys(
                                backboxWinner = market.dynamicKeys.search.backboxWinner,
                                landingPages = market.dynamicKeys.search.landingPages,
                                analytics = market.dynamicKeys.search.analytics
                            )
                        ),
                        webUrlsLocal = WebUrlsLocal(
                            buybackGeneralConditionsUrl = market.webUrls.buybackGeneralConditionsUrl,
                            customerSupportUrl = market.webUrls.customerSupportUrl,
                            customerSupportForOrderUrl = market.webUrls.customerSupportForOrderUrl,
                            referFriendPath = market.webUrls.referFriendPath,
                            gdprDocumentUrl = market.webUrls.gdprDocumentUrl,
                            rendaViaUrl = market.webUrls.rendaViaUrl,
                            reviewsLegalUrl = market.webUrls.reviewsLegalUrl,
                            zendeskFaqBaseUrl = market.webUrls.zendeskFaqBaseUrl,
                            aboutUsUrl = market.webUrls.aboutUsUrl,
                            dataProtectionUrl = market.webUrls.dataProtectionUrl
                        ),
                        marketPlaceCode = it.code,
                        emails = MarketEmailsLocal(legalTeam = market.emails.legalTeam),
                        authenticationConfig = AuthKeys(
                            issuerUrl = market.authenticationConfig.issuerUrl,
                            clientId = market.authenticationConfig.clientId
                        )
                    )
                }
            )
        }.also {
            // The whole mapped list goes to the local store in a single call, after every market
            // place has been converted.
            localSource.saveMarketPlaces(marketPlaces = it)
        }
    }

    /**
     * Marks the stored market of [countryCode] as the current one and every other stored market as
     * not current; nothing happens while no market place is stored.
     */
    suspend fun setCurrentMarket(countryCode: String) {
        val marketPlaces = fetchMarketPlaces(remote = false).getOrNull() ?: return
        // Only the country code decides the flag. With FR (current) and DE stored, requesting DE
        // gives FR false and DE true; an unknown code leaves every market not current. Markets
        // dropped by the local read, because toMarket gave null, are not in the list saved back.
        saveMarketPlaces(marketPlaces.map { marketPlace ->
            marketPlace.copy(markets = marketPlace.markets.map { it.copy(isCurrent = it.countryCode == countryCode) })
        })
    }

    // Missing or empty market places are reported as a NotFoundException failure.
    private fun List<MarketPlace>?.toResult(): Result<List<MarketPlace>> =
        if (this == null || isEmpty()) Result.failure(NotFoundException()) else Result.success(this)
}
