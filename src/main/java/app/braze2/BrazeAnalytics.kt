/*
 * Turns the app's analytics events into Braze custom events and its user properties into changes
 * on the Braze user, and sets up the SDK. register checks each event against a fixed chain of
 * types and builds a BrazeEvent, which holds a name and a BrazeProperties bag. It logs that event
 * through BrazeLog and hands it to the SDK instance looked up from the configured context.
 * addListener routes user properties in the same type-driven way. initialize applies the
 * BrazeConfig through Braze.configure before it asks for the instance. Product events share
 * BrazeProductProperties and buildProperties, and CRM card events share buildCardEvent.
 */
package app.braze2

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
import app.braze.logging.BrazeLog
import app.logging.log
import app.util.ext.EventQueues
import app.diagnostics.events.DiagStartedAutoEvent
import braze.lifecycle.BlocklistingLifecycleCallbacks
import buyback.events.BuybackDeviceSpecificationsEvent
import promo.tracking.ShakeEntryScreenParams
import promo.tracking.PromoScreenParams
import cart.ItemScreenEvent
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import android.app.Application
import android.util.Log
import app.bellatix.SpecialOfferType
import app.model7.Price2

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
     * Backs pendingMessages and queuedMessages further down; nothing else in this class reads it.
     */
    private val queues = EventQueues(20)

    /**
     * The SDK instance for the configured context. The first commit reached it through a lost Koin
     * helper (BrazeKoinComponent's BaseViewModel2), which also built the product properties below.
     */
    private val braze: Braze get() = Braze.getInstance(brazeConfiguration.context)

    /**
     * The first branch whose type check matches decides the mapping, so branch order matters for
     * an event that fits several types. An event that matches none yields null, and nothing is
     * logged or sent.
     */
    override fun register(event: AnalyticsEvent): Unit {

        val brazeEvent = when {
            event is SearchResultScreenEvent -> BrazeEvent(
                event.eventName(),
                BrazeProperties().apply {
                    // Search events always report the search screen's value as their category,
                    // whatever the results were.
                    addProperty("product_category", ScreenName.SEARCH.value)
                    addProperty("search_term", event.getSearchTerm())
                },
            )

            // This version's product page event holds no image, web url, new price or shipping
            // delays; those properties are left out.
            event is ProductEventProperties -> with(event) {
                // Arguments are positional. The six nulls fill image, web url, new price, discount
                // and both shipping delays, so discount is dropped as well.
                BrazeEvent(
                    event.eventName(),
                    buildProperties(
                        BrazeProductProperties(
                            productId,
                            productName,
                            category,
                            brand,
                            model,
                            null,
                            null,
                            price,
                            null,
                            null,
                            null,
                            null,
                            specialOfferType,
                            isFavorite,
                        )
                    )
                )
            }

            // The fields are read from event.item, while the event name still comes from the
            // screen event itself.
            event is ItemScreenEvent -> with(event.item) {
                BrazeEvent(
                    event.eventName(),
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
                        // The item's grade (its tracking label, as AnalyticsMappers sends it) is
                        // appended to the shared product properties built above; this version's
                        // screen event carries no source.
                        addProperty("product_variant", grade.label)
                    }
                )
            }

            event is BuybackDeviceSpecificationsEvent -> BrazeEvent(
                event.eventName(),
                BrazeProperties().apply {
                    addProperty("product_brand", event.chosenBrand)
                    addProperty("product_name", event.chosenModel)
                    // journey is nullable, so a null value reaches addProperty under the journey
                    // key instead of being skipped like the optional fields in the price-drop
                    // branch.
                    addProperty(AnalyticsProperty.JOURNEY.propertyName, event.journey?.value)
                },
            )

            event is DiagStartedAutoEvent -> BrazeEvent(
                event.eventName(),
                BrazeProperties().apply {
                    addProperty("device_name", event.deviceName)
                    addProperty("device_brand", event.deviceBrand)
                },
            )

            // Unlike the other typed branches, the name is a fixed UI action value rather than
            // event.eventName().
            event is PriceDropEvent -> BrazeEvent(
                UiActionEvent.CREATE_PRICE_DROP_ALERT.value,
                BrazeProperties().apply {
                    addProperty("product_id", event.data.productId)
                    addProperty("product_model", event.data.model)
                    addProperty("product_variant", event.data.variant.label)
                    // The price is split into its amount and its currency code, under two separate
                    // keys.
                    addProperty("product_price", event.data.price.amount)
                    addProperty("product_price_currency", event.data.price.currencyCode)
                    addProperty("product_category", event.data.category)
                    // Colour, storage and listing id are optional, and each key is added only when
                    // its value is non-null.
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

            // An empty-list state is reported as onboarding finished and carries no properties.
            event is EmptyListState -> BrazeEvent("finish_app_onboarding", null)

            event is FavoritesPageAnalyticsEvent -> BrazeEvent(
                "favorites_page_viewed",
                BrazeProperties().apply {
                    addProperty("source", "App")
                    // Only the first favourites-count property is used. If the list has none, the
                    // item-count key is absent and only source is sent.
                    event.properties.firstOrNull { it.parameterName == AnalyticsProperty.FAVORITES_COUNT }?.let {
                        addProperty("number_of_items_on_list", it.value)
                    }
                },
            )

            event is ProductScreenAnalyticsEvent -> BrazeEvent(
                "added_to_favorites",
                BrazeProperties().apply {
                    // Each listed parameter is renamed to its Braze key. Parameters the when does
                    // not list fall into the empty else and are dropped.
                    event.properties.forEach {
                        val value = it.value
                        when (it.parameterName) {
                            AnalyticsProperty.PRODUCT_ID -> {
                                addProperty("product_id", value)
                                // The product id fills the %s of the deep link template, so an id
                                // of 42 ends the deep link path with 42.
                                addProperty("product_mobile_deeplink", "exampleshop://product/%s".format(value))
                            }
                            AnalyticsProperty.PRODUCT_BRAND -> addProperty("product_brand", value)
                            AnalyticsProperty.PRODUCT_MODEL -> addProperty("product_model", value)
                            AnalyticsProperty.CATEGORY -> addProperty("product_category", value)
                            AnalyticsProperty.PRODUCT_NAME -> addProperty("product_name", value)
                            AnalyticsProperty.PRICE -> addProperty("product_price", value)
                            AnalyticsProperty.PRICE_CURRENCY -> addProperty("product_price_currency", value)
                            AnalyticsProperty.VARIANT -> addProperty("product_variant", value)
                            // This version's event has no bundle type, so no new-battery flag.
                            AnalyticsProperty.LISTING_ID -> addProperty("product_listingID", value)
                            else -> {}
                        }
                    }
                    addProperty("event_platform", "app")
                    // firstOrNull gives null when the image list is empty, and that null is passed
                    // as the image value.
                    addProperty("product_image", event.productImageUrl.firstOrNull())
                    // The web url key is added only when the screen event has one.
                    event.screenEvent.webUrl?.let {
                        addProperty("product_web_url", it)
                    }
                },
            )

            // UnreadSection is smart-cast by its own check, so it goes straight to the card
            // builder.
            event is UnreadSection -> event.buildCardEvent()

            // The two checks are joined with ||, so the event is cast to CRMCardBase explicitly.
            // The cast throws ClassCastException if the matched class is not a CRMCardBase.
            event is NewSection || event is CompletedSection -> (event as CRMCardBase).buildCardEvent()

            // Picker events match on BRAND and MODEL, not on the PRODUCT_BRAND and PRODUCT_MODEL
            // used for favourites, yet they map to the same Braze keys.
            event is ListingSectionD -> BrazeEvent(
                "picker",
                BrazeProperties().apply {
                    event.properties.forEach {
                        val value = it.value
                        when (it.parameterName) {
                            AnalyticsProperty.PRODUCT_ID -> addProperty("product_id", value)
                            AnalyticsProperty.BRAND -> addProperty("product_brand", value)
                            AnalyticsProperty.MODEL -> addProperty("product_model", value)
                            AnalyticsProperty.CATEGORY -> addProperty("product_category", value)
                            AnalyticsProperty.PRICE -> addProperty("product_price", value)
                            // This version's picker event carries no picker type.
                            AnalyticsProperty.LISTING_ID -> addProperty("product_listingID", value)
                            AnalyticsProperty.VARIANT -> addProperty("product_variant", value)
                            else -> {}
                        }
                    }
                    addProperty("event_platform", "app")
                },
            )

            // The first commit's login and added-device events have no class in this version
            // (LostBrazeAnalytics.kt).

            event is SignUpEventParams -> BrazeEvent("app_sign_up", null)

            // The shake entry and sign-up events are sent by name alone, with null properties.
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

        // eventName is non-null, so this let only guards against the null from unmatched events.
        // Each event is logged locally first and then passed to the SDK with its properties, which
        // may be null.
        brazeEvent?.eventName?.let { name ->
            BrazeLog.logEvent(brazeEvent)
            braze.logCustomEvent(name, brazeEvent.eventProperties)
        }
    }

    /**
     * Both message lists are read from queues on each access rather than stored here.
     */
    override val pendingMessages get() = queues.pendingMessages

    override val queuedMessages get() = queues.queuedMessages

    /**
     * Exposes the consent handler passed to the constructor; this class does not read it itself.
     */
    override val repository = dataCollectionHandler

    /**
     * A CRM id switches the SDK user. The three tips counters become integer custom attributes.
     * Every other property, the current market included, is ignored.
     */
    override fun addListener(userProperty: UserProperty): Unit {
        when (userProperty) {
            is UserCrmId -> {
                // changeUser runs before the log line, so the log records a user switch that has
                // already been requested.
                braze.changeUser(userProperty.crmId)
                BrazeLog.logUserProperty(userProperty)
            }
            // The first commit hands the current market to a use case of its lost Braze helper
            // (BaseViewModel2), whose body no file holds; the market is not sent.
            is CurrentMarket -> {
            }
            is TipsRemainingProperty,
            is TipsCompletedProperty,
            is TipsNewProperty -> {
                // currentUser can be null, and then the attribute is skipped. value is cast to
                // Int, so a non-Int value throws ClassCastException. The key is the property
                // type's own property name.
                braze.currentUser?.setCustomUserAttribute(
                    userProperty.type.propertyName,
                    userProperty.value as Int
                )
            }
            else -> {
            }
        }
    }

    /**
     * Order matters here: configure runs before getInstance, so the instance is built with these
     * settings. Then come the activity callbacks, the instance lookup and the scheduled pending
     * flush.
     */
    override suspend fun initialize(application: Application): Unit = with(brazeConfiguration) {
        BrazeLog.log("Initialize Braze")
        // Inside with(brazeConfiguration), plain names such as customEndpoint and context are its
        // properties. The icon resource ids are turned into resource entry names, the string form
        // the builder takes.
        val configuration = BrazeConfig.Builder()
            .setApiKey(brazeConfiguration.apiKey)
            .setCustomEndpoint(customEndpoint)
            .setIsFirebaseCloudMessagingRegistrationEnabled(firebaseRegistrationEnabled)
            .setFirebaseCloudMessagingSenderIdKey(cloudMessagingID)
            .setSmallNotificationIcon(context.resources.getResourceEntryName(pushSmallNotificationIcon))
            .setLargeNotificationIcon(context.resources.getResourceEntryName(pushLargeNotificationIcon))
            .setHandlePushDeepLinksAutomatically(handleDeepLinks)
            .setPushDeepLinkBackStackActivityEnabled(deeplinkBackStackEnabled)
            .setTriggerActionMinimumTimeIntervalSeconds(inAppMessageIntervalSeconds)
            .setNewsfeedVisualIndicatorOn(contentCardsUnreadBarIndicator)
            .build()

        Braze.configure(context, configuration)
        // From here on, only error-level SDK messages are written to the Android log.
        BrazeLogger.logLevel = Log.ERROR

        // The callbacks are registered on the application, so they see the lifecycle of each of
        // its activities.
        application.registerActivityLifecycleCallbacks(BlocklistingLifecycleCallbacks())

        // The app's deep link handler (BrazeDeeplinkHandlerImp) and image loader (BrazeImageLoader
        // over HomePromotionV2) are lost, so the SDK keeps its own; the advertising id lookup needs
        // Play services' ads-identifier library, which the class path lacks (see
        // LostBrazeAnalytics.kt for the first commit's lines).
        Braze.getInstance(application)

        // Passes this instance to AnalyticsUtils as the tracked screen for the flush it schedules.
        AnalyticsUtils.schedulePendingFlush(trackedScreen = this@BrazeAnalytics)
    }

    /**
     * Reset does nothing for Braze, so the user set through changeUser stays in place.
     */
    override fun reset() {}

    /** The product fields that the product events share, in the order the first commit passes them. */
    private class BrazeProductProperties(
        val productId: String,
        val productName: String?,
        val category: String,
        val brand: String,
        val model: String,
        val image: String?,
        val webUrl: String?,
        val price: Price2,
        val priceNew: Price2?,
        val discount: String?,
        val shippingFreeDelay: Int?,
        val shippingExpressDelay: Int?,
        val specialOfferType: SpecialOfferType?,
        val isFavorite: Boolean,
    )

    // Guess: the builder is lost (the first commit's Braze helper held it); the keys follow the
    // product keys this class sends elsewhere, and absent values leave out their key.
    private fun buildProperties(product: BrazeProductProperties): BrazeProperties = with(product) {
        /**
         * Required fields are always added, and each nullable field adds its key only when
         * present. For example, an item with a price but no priceNew sends product_price and
         * product_price_currency but no product_price_new. priceNew contributes its amount only,
         * with no currency.
         */
        BrazeProperties().apply {
            addProperty("product_id", productId)
            productName?.let { addProperty("product_name", it) }
            addProperty("product_category", category)
            addProperty("product_brand", brand)
            addProperty("product_model", model)
            image?.let { addProperty("product_image", it) }
            webUrl?.let { addProperty("product_web_url", it) }
            addProperty("product_price", price.amount)
            addProperty("product_price_currency", price.currencyCode)
            priceNew?.let { addProperty("product_price_new", it.amount) }
            discount?.let { addProperty("product_discount", it) }
            shippingFreeDelay?.let { addProperty("product_shipping_free_delay", it) }
            shippingExpressDelay?.let { addProperty("product_shipping_express_delay", it) }
            // The offer type is sent through its value property.
            specialOfferType?.let { addProperty("product_special_offer_type", it.value) }
            addProperty("product_is_favorite", isFavorite)
            // event_platform is set to app here, as in the favourites and picker branches.
            addProperty("event_platform", "app")
        }
    }

    // Guess: the card event builder is lost; a card tap is sent under its event name with its
    // parameters by property name.
    private fun CRMCardBase.buildCardEvent(): BrazeEvent = BrazeEvent(
        eventName(),
        BrazeProperties().apply {
            // Each card property becomes one entry, keyed by its parameter's propertyName, with
            // its value passed through unchanged.
            properties.forEach { addProperty(it.parameterName.propertyName, it.value) }
        },
    )

}
