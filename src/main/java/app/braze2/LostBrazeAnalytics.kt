// First-commit text of BrazeAnalytics.kt, moved here unchanged: its branches call a lost Koin helper (BrazeKoinComponent,
// BaseViewModel2: the Braze instance, the property builders, the market update) and events of another version
// (LoginEvent, AddedDeviceEvent). This version's BrazeAnalytics.kt is mended from it. Kept out of the build.
package app.braze2

import analytics.events.LoginEvent
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.InAppMessageManager
import analytics.favorites.FavoritesPageAnalyticsEvent
import analytics.product.ProductScreenAnalyticsEvent
import analytics.product.ListingSectionD
import app.analytics.events4.SearchResultScreenEvent
import analytics3.SignUpEventParams
import app.analytics.properties.UserProperty
import app.analytics.properties.UserCrmId
import app.analytics.properties.CurrentMarket
import app.analytics.properties.TipsRemainingProperty
import app.analytics.properties.TipsCompletedProperty
import app.analytics.properties.TipsNewProperty
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.pricedrop4.PriceDropEvent
import app.promotion.ProductEventProperties
import app.crm2.CRMCardBase
import app.crm2.UnreadSection
import app.crm2.NewSection
import app.crm2.CompletedSection
import states.EmptyListState
import app.consent2.ConsentManager
import app.braze.config.BrazeConfiguration
import app.braze.deeplink.BrazeDeeplinkHandlerImp
import app.braze.di.BrazeKoinComponent
import app.braze.logging.BrazeLog
import app.home.HomePromotionV2
import app.logging.log
import app.product.grade.toTrackingValue
import app.util.ext.EventQueues
import app.tasks.BrazeImageLoader
import app.diagnostics.events.DiagStartedAutoEvent
import braze.lifecycle.BlocklistingLifecycleCallbacks
import buyback.events.BuybackDeviceSpecificationsEvent
import promo.tracking.ShakeEntryScreenParams
import promo.tracking.PromoScreenParams
import cart.ItemScreenEvent
import analytics.device.AddedDeviceEvent
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import com.braze.ui.BrazeDeeplinkHandler
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.app.Application
import android.util.Log
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Main functionality to integrate the Braze SDK.
 *
 * [initialize] to initialize the Braze SDK.
 */
internal class BrazeAnalytics(
    dataCollectionHandler: ConsentManager,
    private val brazeConfiguration: BrazeConfiguration,
) : InAppMessageManager {

    /**
     * Built with a cap of 20 tracking events. Within this class it is only read, through
     * pendingMessages and queuedMessages.
     */
    private val queues = EventQueues(maxTrackingEvents = 20)

    /**
     * Resolved from Koin on first use rather than at construction, so creating this class does not
     * touch the Koin graph. SYNCHRONIZED makes concurrent first calls from register and
     * addListener share one instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BrazeKoinComponent.get<BaseViewModel2>()
    }

    /**
     * Maps one analytics event to at most one Braze custom event. Names not declared in this
     * class, such as braze, buildProperties and buildCardEvent, resolve on the view model
     * receiver. The when tests types from top to bottom and takes the first match, so an event
     * implementing several listed types gets only the earliest mapping. A type that no branch
     * lists yields null, and nothing is sent.
     */
    override fun register(event: AnalyticsEvent): Unit = with(viewModel) {

        val brazeEvent = when {
            event is SearchResultScreenEvent -> BrazeEvent(
                event.eventName,
                BrazeProperties().apply {
                    // The category slot carries the search screen's name rather than a product
                    // category.
                    addProperty("product_category", ScreenName.SEARCH.value)
                    addProperty("search_term", event.getSearchTerm())
                },
            )

            event is ProductEventProperties -> with(event) {
                // BrazeProductProperties takes its values by position, so this order must follow
                // its constructor. Here creativeSlot fills the tenth slot.
                BrazeEvent(
                    event.eventName,
                    buildProperties(
                        BrazeProductProperties(
                            productId,
                            productName,
                            category,
                            brand,
                            model,
                            image,
                            webUrl,
                            price,
                            priceNew,
                            creativeSlot,
                            shippingFreeDelay,
                            shippingExpressDelay,
                            specialOfferType,
                            isFavorite,
                        )
                    )
                )
            }

            event is ItemScreenEvent -> with(event.item) {
                // This branch reads the item rather than the event, with productModel in the model
                // slot and discount in the tenth slot. It then adds grade and source on top of the
                // built properties.
                BrazeEvent(
                    event.eventName,
                    buildProperties(
                        BrazeProductProperties(
                            productId,
                            productName,
                            category,
                            brand,
                            productModel,
                            image,
                            webUrl,
                            price,
                            priceNew,
                            discount,
                            shippingFreeDelay,
                            shippingExpressDelay,
                            specialOfferType,
                            isFavorite,
                        )
                    ).apply {
                        addProperty("product_variant", grade.toTrackingValue())
                        addProperty("source", event.screenEvent.source.value)
                    }
                )
            }

            event is BuybackDeviceSpecificationsEvent -> BrazeEvent(
                event.eventName,
                BrazeProperties().apply {
                    addProperty("product_brand", event.chosenBrand)
                    addProperty("product_name", event.chosenModel)
                    // journey is nullable, so this key may be given a null value.
                    addProperty(AnalyticsProperty.JOURNEY.propertyName, event.journey?.value)
                },
            )

            event is DiagStartedAutoEvent -> BrazeEvent(
                event.eventName,
                BrazeProperties().apply {
                    addProperty("device_name", event.deviceName)
                    addProperty("device_brand", event.deviceBrand)
                },
            )

            // Every price drop is sent under the alert-creation action name, whatever the event's
            // own name is.
            event is PriceDropEvent -> BrazeEvent(
                UiActionEvent.CREATE_PRICE_DROP_ALERT.value,
                BrazeProperties().apply {
                    addProperty("product_id", event.data.productId)
                    addProperty("product_model", event.data.model)
                    // The variant id is sent as text, not as a number.
                    addProperty("product_variant", event.data.variant.id.toString())
                    addProperty("product_price", event.data.price.amount)
                    addProperty("product_price_currency", event.data.price.currencyCode2)
                    addProperty("product_category", event.data.category)
                    // Optional fields are added only when present. A missing colour, storage or
                    // listing id leaves its key out instead of sending null.
                    event.data.color?.let {
                        addProperty("product_color", it)
                    }
                    event.data.storage?.let {
                        addProperty("product_storage", it)
                    }
                    event.data.listingId?.let {
                        addProperty("product_listingID", it)
                    }
                },
            )

            // Login and the following property-less events send null as their properties.
            event is LoginEvent -> BrazeEvent("login_app", null)

            event is EmptyListState -> BrazeEvent("finish_app_onboarding", null)

            event is FavoritesPageAnalyticsEvent -> BrazeEvent(
                "favorites_page_viewed",
                BrazeProperties().apply {
                    addProperty("source", "App")
                    // The item count is added only when the event carries the FAVORITES_COUNT
                    // parameter.
                    event.getParameter(AnalyticsProperty.FAVORITES_COUNT)?.let {
                        addProperty("number_of_items_on_list", it.value)
                    }
                },
            )

            // Every ProductScreenAnalyticsEvent is logged as added_to_favorites. Parameters whose
            // names are not listed in the inner when are dropped.
            event is ProductScreenAnalyticsEvent -> BrazeEvent(
                "added_to_favorites",
                BrazeProperties().apply {
                    event.parameters.forEach {
                        val value = it.value
                        when (it.name) {
                            AnalyticsProperty.PRODUCT_ID -> {
                                addProperty("product_id", value)
                                // The product id replaces the %s in the pattern. For example, id
                                // 42 gives the same link ending in 42.
                                addProperty("product_mobile_deeplink", "exampleshop://product/%s".format(value))
                            }
                            AnalyticsProperty.PRODUCT_BRAND -> addProperty("product_brand", value)
                            AnalyticsProperty.PRODUCT_MODEL -> addProperty("product_model", value)
                            AnalyticsProperty.CATEGORY -> addProperty("product_category", value)
                            AnalyticsProperty.PRODUCT_MARKETING_TITLE -> addProperty("product_name", value)
                            AnalyticsProperty.PRODUCT_PRICE -> addProperty("product_price", value)
                            AnalyticsProperty.PRODUCT_PRICE_CURRENCY -> addProperty("product_price_currency", value)
                            AnalyticsProperty.PRODUCT_GRADE -> addProperty("product_variant", value)
                            // value is an untyped parameter compared by equals, so only a boxed
                            // Int 7 gives true. A Long 7 or the text "7" gives false.
                            AnalyticsProperty.PRODUCT_BUNDLE_TYPE -> addProperty("product_hasNewBattery", value == 7)
                            AnalyticsProperty.LISTING_ID -> addProperty("product_listingID", value)
                        }
                    }
                    addProperty("event_platform", "app")
                    // Only the first image URL is sent. An empty list gives null.
                    addProperty("product_image", event.productImageUrls.firstOrNull())
                    event.screenEvent.webUrl?.let {
                        addProperty("product_web_url", it)
                    }
                },
            )

            event is UnreadSection -> event.buildCardEvent()

            // The combined condition does not smart-cast, hence the explicit cast to the common
            // CRMCardBase. UnreadSection gets its own branch, where the smart cast applies.
            event is NewSection || event is CompletedSection -> (event as CRMCardBase).buildCardEvent()

            // Same filtering as the favorites branch, but under the picker keys and with no image
            // or deep link.
            event is ListingSectionD -> BrazeEvent(
                "picker",
                BrazeProperties().apply {
                    event.parameters.forEach {
                        val value = it.value
                        when (it.name) {
                            AnalyticsProperty.PRODUCT_ID -> addProperty("product_id", value)
                            AnalyticsProperty.BRAND -> addProperty("product_brand", value)
                            AnalyticsProperty.MODEL -> addProperty("product_model", value)
                            AnalyticsProperty.CATEGORY -> addProperty("product_category", value)
                            AnalyticsProperty.PRODUCT_PRICE -> addProperty("product_price", value)
                            AnalyticsProperty.PICKER_TYPE -> addProperty("picker_type", value)
                            AnalyticsProperty.LISTING_ID -> addProperty("product_listingID", value)
                            AnalyticsProperty.PRODUCT_GRADE -> addProperty("product_variant", value)
                        }
                    }
                    addProperty("event_platform", "app")
                },
            )

            event is AddedDeviceEvent -> BrazeEvent(
                "added_device",
                BrazeProperties().apply {
                    event.parameters.forEach {
                        // Every parameter is copied under its property's own name, with no
                        // filtering or renaming.
                        addProperty(it.name.propertyName, it.value)
                    }
                },
            )

            event is SignUpEventParams -> BrazeEvent("app_sign_up", null)

            event is ShakeEntryScreenParams -> BrazeEvent("shake_modal_triggered", null)

            event is PromoScreenParams -> BrazeEvent(
                "shake_tradein_validated",
                BrazeProperties().apply {
                    addProperty("promo_price", event.promoPrice)
                    addProperty("market_code", event.marketCode)
                }
            )

            else -> null
        }

        // A matched event is logged locally first and then sent to Braze under its name, with its
        // properties or null.
        brazeEvent?.eventName?.let { name ->
            BrazeLog.logEvent(brazeEvent)
            braze.logCustomEvent(name, brazeEvent.eventProperties)
        }
    }

    override val pendingMessages get() = queues.pendingMessages

    override val queuedMessages get() = queues.queuedMessages

    override val repository = dataCollectionHandler

    /**
     * Routes a user property to Braze. A CRM id switches the Braze user; a market change runs the
     * mapper on the view model's scope; tip counts become integer custom attributes; any other
     * type is ignored.
     */
    override fun addListener(userProperty: UserProperty): Unit = with(viewModel) {
        when (userProperty) {
            is UserCrmId -> {
                braze.changeUser(userProperty.crmId)
                BrazeLog.logUserProperty(userProperty)
            }
            is CurrentMarket -> scope.launch {
                // Launched, not awaited, so addListener returns before the market mapping
                // finishes.
                addressFieldMapper(userProperty)
            }
            is TipsRemainingProperty,
            is TipsCompletedProperty,
            is TipsNewProperty -> {
                // When getCurrentUser returns null, the safe call skips the whole call, including
                // the Int cast. Otherwise a tip property whose value is not an Int throws
                // ClassCastException.
                braze.getCurrentUser()?.setCustomUserAttribute(
                    userProperty.type.propertyName,
                    userProperty.value as Int
                )
            }
            else -> {
            }
        }
    }

    /**
     * Config values such as context, customEndpoint and the icon ids come from the
     * brazeConfiguration receiver.
     */
    override suspend fun initialize(application: Application): Unit = with(brazeConfiguration) {
        BrazeLog.log("Initialize Braze")
        // The notification icons are passed as resource entry names. An id that is not a resource
        // makes getResourceEntryName throw Resources.NotFoundException before Braze is configured.
        val configuration = BrazeConfig.Builder()
            .setApiKey(brazeConfiguration.apiKey)
            .setCustomEndpoint(customEndpoint)
            .setIsFirebaseCloudMessagingRegistrationEnabled(firebaseRegistrationEnabled)
            .setFirebaseCloudMessagingSenderIdKey(cloudMessagingId)
            .setSmallNotificationIcon(context.resources.getResourceEntryName(pushSmallNotificationIcon))
            .setLargeNotificationIcon(context.resources.getResourceEntryName(pushLargeNotificationIcon))
            .setHandlePushDeepLinksAutomatically(handleDeepLinks)
            .setPushDeepLinkBackStackActivityEnabled(deeplinkBackStackEnabled)
            .setTriggerActionMinimumTimeIntervalSeconds(inAppMessageIntervalSeconds)
            .setNewsfeedVisualIndicatorOn(contentCardsUnreadBarIndicator)
            .build()

        // configure runs before getInstance below, so the instance is built with this
        // configuration.
        Braze.configure(context, configuration)
        // Only error-level SDK logs are kept.
        BrazeLogger.setLogLevel(Log.ERROR)

        // Registered on the application, so the callbacks see every activity from here on.
        application.registerActivityLifecycleCallbacks(BlocklistingLifecycleCallbacks())

        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(BrazeDeeplinkHandlerImp)
        val braze = Braze.getInstance(application).apply {
            // The image loader is set on the instance as soon as it is obtained.
            setImageLoader(BrazeImageLoader(3, false).apply { imageLoader = HomePromotionV2() })
        }

        // This class is passed as the tracked screen whose pending messages are flushed.
        AnalyticsUtils.schedulePendingFlush(trackedScreen = this@BrazeAnalytics)

        // getAdvertisingIdInfo blocks and can throw, for example when Play services is
        // unavailable. runCatching logs the failure, and initialize still completes. A null id
        // sends nothing.
        runCatching {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
            adInfo.id?.let {
                braze.setGoogleAdvertisingId(it, adInfo.isLimitAdTrackingEnabled)
            }
        }.onFailure {
            BrazeLog.log("failed to retrieve advertising device id", it)
        }
    }

    override fun reset() {}

}
