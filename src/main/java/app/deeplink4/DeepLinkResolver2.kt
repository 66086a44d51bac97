/*
 * Turns an incoming deep-link Uri into an Intent by dispatching on the Uri host and, for several
 * hosts, on the first or last path segment. resolveDeepLink is the single entry point. It reads
 * the injected checks and the current market at call time and resolves the target destination from
 * the global Koin container with parametersOf, or it delegates to a helper such as productIntent
 * or devicesIntent. Koin must already be started, since every destination lookup goes through
 * GlobalContext.get(). An unknown host, and several hosts whose check returns false, end in an
 * UnsupportedOperationException rather than a fallback Intent, so callers must catch it.
 */
package app.deeplink4

import webview.WebNavParam as AboutUsDestination
import webview.Params as AboutUsParams
import android.content.Intent
import android.net.Uri
import app.sync.AppInboxFeatureFlag as CrmSyncer
import flagapi.AccountFlagsApi as RemoteConfigWrapper
import app.favorites.FavoriteObserver
import app.featureflags.NewAddressFormFeatureFlag
import app.data.loader.AppIconCustomizationFeatureFlag
import app.flow5.UserFetcher as GetUserAddressUseCase
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.home.impressions.HomeImpressions
import app.nav.context.NavigationRequest
import app.pricedrop2.RemoteConfigPriceDropSource
import app.buyback.params.OfferEventZ as BuybackHomeDestination
import app.buyback.params.FlowParams as BuybackHomeParams
import app.buyback.params.CounterOfferNavigation as CounterOfferDestination
import app.buyback.params.OrderIdKeyParams as CounterOfferParams
import app.buyback.params.OfferEventV as KycDestination
import app.buyback.params.OrderIdParams2 as KycParams
import app.buyback.params.OfferEventT as MySalesDestination
import app.buyback.params.BuybackFlowParams as MySalesParams
import app.buyback.params.OfferEventI as SaleMessageDestination
import app.buyback.params.OrderIdRefParams as SaleMessageParams
import app.buyback.params.OfferEvent as ShipItemDestination
import app.buyback.params.OrderIdParams as ShipItemParams
import app.model6.Regular as BuybackFlowState
import app.favorites.navigation.CartNavigation as CartDestination
import com.google.android.gms.internal.measurement.O1_2
import config2.Country
import navigation.api.NavDestination as CustomerRequestDestination
import navigation.api.CustomerParams as CustomerRequestParams
import deeplinks.devicesIntent
import deeplinks.productIntent
import app.devices.AccountRequiredForDevicesFlag
import app.devices.AnalyticsTracker
import app.devices.AnalyticsEvents as BrazeDevicesEnabled
import diagnostic.DiagnosticFeatureFlag
import diagnostic.model.DiagnosticContext
import diagnosticflow.DiagnosticDestination
import journey.RequestType as AppIconDestination
import entry.AppIconOrigin
import entry.JourneyParams as AppIconParams
import app.catalog.sources.ItemSource as FavoritesDestination
import entry.MelroDexScreen as PriceDropAlertsDestination
import entry.StudentDiscountFeature as SignInDestination
import entry.CheckoutFlowDestination as SignUpDestination
import health.HealthManagementDestination
import health.HealthManagementScreen
import landing.LandingDestination
import landing.LandingParams
import app.api.model.ApiModelMarker as AppInboxDestination
import routes.BuybackEntryRoute as BuybackTab
import app.api.model.IdRoute as CategoryTab
import app.api.model.HomeRoute as HomeTab
import app.api.model.ApiModelBase as MainDestination
import app.api.model.Params as MainParams
import app.api.model.ParcelableModel as MainTab
import app.api.model.ExploreTheStoreKeys as ShopTab
import app.continuation2.MarketRepository
import app.model.parcel.ExtendedParcelable as OrderDetailsDestination
import app.model.parcel.OrderLineIdParam as OrderDetailsParams
import app.model.parcel.ParcelableSource as OrdersDestination
import app.order.OrderLineId
import account.items.Suspension as StudentDiscountFeature
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import profile.profileIntent
import queries.queryParameterMap
import recycling.recyclingIntent
import flagapi.RemoteConfig as RemoteConfigHolder
import routes.reviewIntent
import routes.shakeIntent
import app.order.Author as SaleId
import app.analytics8.FlowOrigin as TrackingSource
import uris.extractSaleId

/**
 * Holds the checks and repositories the resolver consults. No result is cached here, so each
 * resolveDeepLink call queries them again, and a value that changes between links takes effect on
 * the next link.
 */
class DeepLinkResolver2(
    private val isBuyBackEnabled: IsBuybackEnabledUseCase,
    private val isDiagnosticEnabled: DiagnosticFeatureFlag,
    private val isBrilaTraEnabled: RemoteConfigWrapper,
    private val isUserLoggedUseCase: GetUserAddressUseCase,
    private val isMelroDexEnabledUseCase: RemoteConfigPriceDropSource,
    private val isFavoritesEnabledUseCase: FavoriteObserver,
    private val isReviewCollectionEnabled: RemoteConfigHolder,
    private val isAppInboxEnabled: CrmSyncer,
    private val isDevicesEnabled: BrazeDevicesEnabled,
    private val shouldShowDevicesSyncUseCase: AnalyticsTracker,
    private val isNewAddressFormEnabledUseCase: NewAddressFormFeatureFlag,
    private val marketsRepository: MarketRepository,
    private val isAccountRequiredForDevicesEnabled: AccountRequiredForDevicesFlag,
    private val isAppIconCustomizationEnabled: AppIconCustomizationFeatureFlag
) : FindIntentFromHostUseCase {

    /**
     * Reads the current market on every call and builds the about-us destination from its baseUrl,
     * so a market change shows up the next time this runs; the aboutUs host also goes through
     * here.
     */
    suspend fun resolveMarketScreen(): NavigationRequest {
        val market = marketsRepository.getCurrentMarket()
        return GlobalContext.get().get<AboutUsDestination> {
            parametersOf(AboutUsParams(market.baseUrl, false))
        }
    }

    /**
     * Returns the HomeImpressions intent when fetchUser gives true; only a false result resolves
     * SignInDestination, with empty parameters.
     */
    private suspend fun signInIntent(): Intent {
        val loggedIn = isUserLoggedUseCase.fetchUser()
        if (loggedIn) return HomeImpressions.createIntent()
        return O1_2.P(GlobalContext.get().get<SignInDestination> { parametersOf() })
    }

    /**
     * Uses the same gate as signInIntent: a true fetchUser result returns the HomeImpressions
     * intent, otherwise SignUpDestination is resolved with empty parameters.
     */
    private suspend fun signUpIntent(): Intent {
        val loggedIn = isUserLoggedUseCase.fetchUser()
        if (loggedIn) return HomeImpressions.createIntent()
        return O1_2.P(GlobalContext.get().get<SignUpDestination> { parametersOf() })
    }

    override suspend fun resolveDeepLink(uri: Uri): Intent {
        val host = uri.host
        // firstOrNull gives null when the Uri has no path, and several branches below treat that
        // as having no id, falling back to a list screen or a default tab.
        val pathSegment = uri.pathSegments.firstOrNull()
        return when (host) {
            "signup" -> signUpIntent()
            "signin" -> signInIntent()
            "aboutUs" -> O1_2.P(resolveMarketScreen())
            "review" -> reviewIntent(
                uri,
                isReviewCollectionEnabled.isReviewCollectionEnabled(),
                marketsRepository.getCurrentMarket().locale,
            )

            "product" -> productIntent(uri)
            "studentDiscount" -> O1_2.P(StudentDiscountFeature)
            "cart" -> O1_2.P(GlobalContext.get().get<CartDestination> { parametersOf() })
            "orders" -> O1_2.P(GlobalContext.get().get<OrdersDestination> { parametersOf() })
            "profile" -> profileIntent(uri)

            "landing" -> {
                val query = uri.getQueryParameter("query")
                O1_2.P(
                    GlobalContext.get().get<LandingDestination> {
                        parametersOf(
                            LandingParams(
                                pathSegment,
                                query = query
                            )
                        )
                    }
                )
            }

            "goodDeals" -> {
                // getCurrentMarket is called only for this host, so the landing id follows the
                // market that is active when the link is opened.
                val currentMarket = marketsRepository.getCurrentMarket()
                // The good deals landing page differs for the US market
                val landingId = if (currentMarket.country == Country.USA) "9a350535-d08c-40c8-8dd6-59fd08614aa2"
                else "0b2aa2bd-141f-4263-8019-03e3fd0c1884"
                // Only the landing id is passed; unlike the landing host, no path segment or query
                // from the Uri is forwarded.
                O1_2.P(GlobalContext.get().get<LandingDestination> { parametersOf(LandingParams(landingId)) })
            }

            "devices" -> {
                // All three checks run on every devices link, in this order, before devicesIntent
                // receives their results; none of them short-circuits the others.
                val devicesEnabled = isDevicesEnabled.isDevicesEnabled()
                val showDevicesSync = shouldShowDevicesSyncUseCase.isDevicesAvailable()
                val accountRequired = isAccountRequiredForDevicesEnabled.isDevicesAccessAllowed()
                devicesIntent(uri, devicesEnabled, showDevicesSync, accountRequired)
            }

            "customer-request" -> pathSegment?.let {
                O1_2.P(GlobalContext.get().get<CustomerRequestDestination> { parametersOf(CustomerRequestParams(it)) })
            } ?: O1_2.P(GlobalContext.get().get<OrdersDestination> { parametersOf() })

            "buyback" -> {
                // A false result throws instead of falling back, so every buyback sub-route, shake
                // included, is unreachable while the check is off.
                if (isBuyBackEnabled.isBuybackEnabled()) {
                    when (pathSegment) {
                        "mySales" -> {
                            when (uri.pathSegments.lastOrNull()) {
                                "shipItem" -> {
                                    // All four actions follow one rule: a null from extractSaleId
                                    // opens the sales list with MySalesParams(null), otherwise the
                                    // id goes to that action's screen.
                                    val result = extractSaleId(uri)
                                    if (result == null) O1_2.P(GlobalContext.get().get<MySalesDestination> { parametersOf(MySalesParams(null)) })
                                    else {
                                        O1_2.P(GlobalContext.get().get<ShipItemDestination> { parametersOf(ShipItemParams(SaleId(result))) })
                                    }
                                }

                                "message" -> {
                                    val result = extractSaleId(uri)
                                    if (result == null) O1_2.P(GlobalContext.get().get<MySalesDestination> { parametersOf(MySalesParams(null)) })
                                    else {
                                        O1_2.P(GlobalContext.get().get<SaleMessageDestination> { parametersOf(SaleMessageParams(SaleId(result))) })
                                    }
                                }

                                "kyc" -> {
                                    val result = extractSaleId(uri)
                                    if (result == null) O1_2.P(GlobalContext.get().get<MySalesDestination> { parametersOf(MySalesParams(null)) })
                                    else {
                                        // Unlike the other actions, KycParams receives the
                                        // extracted value directly instead of wrapping it in
                                        // SaleId.
                                        O1_2.P(GlobalContext.get().get<KycDestination> { parametersOf(KycParams(result)) })
                                    }
                                }

                                "counterOffer" -> {
                                    val result = extractSaleId(uri)
                                    if (result == null) O1_2.P(GlobalContext.get().get<MySalesDestination> { parametersOf(MySalesParams(null)) })
                                    else {
                                        O1_2.P(GlobalContext.get().get<CounterOfferDestination> { parametersOf(CounterOfferParams(SaleId(result))) })
                                    }
                                }

                                else -> O1_2.P(GlobalContext.get().get<MySalesDestination> { parametersOf(MySalesParams(null)) })
                            }
                        }

                        "questions", "home" -> {
                            // Both questions and home open the same buyback home screen, with a
                            // fresh BuybackFlowState and the Uri's query parameters as returned by
                            // queryParameterMap.
                            val queryParameters = queryParameterMap(uri)
                            O1_2.P(
                                GlobalContext.get().get<BuybackHomeDestination> {
                                    parametersOf(BuybackHomeParams(BuybackFlowState(), queryParameters))
                                }
                            )
                        }

                        "shake" -> shakeIntent(uri)
                        else -> O1_2.P(GlobalContext.get().get<MainDestination> { parametersOf(MainParams(BuybackTab)) })
                    }
                } else throw UnsupportedOperationException("buyback feature is disabled")
            }

            "recycling" -> recyclingIntent(uri, isBuyBackEnabled.isBuybackEnabled())

            "festival", "health-mgt" -> {
                if (!isBrilaTraEnabled.isBrilaTraEnabled()) {
                    throw UnsupportedOperationException("health management feature is disabled")
                }
                // Outside the festival host only the screen tests are reachable
                if (host != "festival" && pathSegment != "screen-tests") {
                    throw UnsupportedOperationException("health management feature is disabled")
                }
                O1_2.P(
                    GlobalContext.get().get<HealthManagementDestination> {
                        parametersOf(HealthManagementScreen.DEFAULT)
                    }
                )
            }

            "alerts" -> {
                // isMelroDexEnabledUseCase is invoked as a function, and a false result throws
                // rather than opening another screen.
                if (isMelroDexEnabledUseCase()) {
                    O1_2.P(GlobalContext.get().get<PriceDropAlertsDestination> { parametersOf() })
                } else throw UnsupportedOperationException("price drop alert feature is disabled")
            }

            "favorites" -> {
                // Like alerts, this host has no fallback: a false result from
                // isFavoritesEnabledUseCase throws.
                if (isFavoritesEnabledUseCase()) {
                    O1_2.P(GlobalContext.get().get<FavoritesDestination> { parametersOf() })
                } else throw UnsupportedOperationException("favorites feature is disabled")
            }

            "diagno" -> {
                if (isDiagnosticEnabled()) {
                    // The diagnostic destination always receives DiagnosticContext.DEEP_LINK;
                    // nothing from the Uri path or query is forwarded.
                    O1_2.P(GlobalContext.get().get<DiagnosticDestination> { parametersOf(DiagnosticContext.DEEP_LINK) })
                } else throw UnsupportedOperationException("Diagnostic feature is disabled")
            }

            "shopCategory" -> {
                val tab: MainTab = if (pathSegment != null) CategoryTab(pathSegment) else HomeTab
                O1_2.P(GlobalContext.get().get<MainDestination> { parametersOf(MainParams(tab)) })
            }

            "", "start" -> {
                val tab: MainTab = if (pathSegment == "shop") ShopTab else HomeTab
                O1_2.P(GlobalContext.get().get<MainDestination> { parametersOf(MainParams(tab)) })
            }

            "appInbox" -> {
                // The check result is stored first, and a false value throws, so this host has no
                // fallback screen.
                val result = isAppInboxEnabled()
                if (result) {
                    O1_2.P(GlobalContext.get().get<AppInboxDestination> { parametersOf() })
                } else throw UnsupportedOperationException("App Inbox feature is disabled")
            }

            "appIcon" -> {
                val result = isAppIconCustomizationEnabled()
                if (result) {
                    O1_2.P(
                        GlobalContext.get().get<AppIconDestination> {
                            // Every appIcon link passes the same TrackingSource.LINK and
                            // AppIconOrigin.DEEPLINK values; no value from the Uri is forwarded.
                            parametersOf(AppIconParams(TrackingSource.LINK, AppIconOrigin.DEEPLINK))
                        }
                    )
                } else throw UnsupportedOperationException("App Icon Customization feature is disabled")
            }

            "order" -> {
                pathSegment?.toLongOrNull()?.let {
                    O1_2.P(GlobalContext.get().get<OrderDetailsDestination> { parametersOf(OrderDetailsParams(OrderLineId(it))) })
                } ?: O1_2.P(GlobalContext.get().get<OrdersDestination> { parametersOf() })
            }

            else -> throw UnsupportedOperationException("Unsupported deep link: $uri")
        }
    }
}
