// First-commit text of AnalyticsDestination.kt, moved here unchanged: its four variants (Amplitude, Early Birds,
// Algolia, AppsFlyer) are written against another version's events (app.events.*, app.tracking.*, GenericEvent)
// and helpers that no file holds. This version's AnalyticsDestination.kt is written from it. Kept out of the build.
package app.analytics6

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.AutoEvent
import analytics.events2.InAppMessageManager
import analytics.events2.MessageMarker
import app.cart.event.ScreenEvent
import analytics.events2.TapEvent
import analytics.generic.GenericEvent
import android.app.Application
import android.content.Context
import analytics.algolia.AlgoliaAnalyticsClient
import analytics.algolia.AlgoliaClientHolder
import app.analytics.algolia.log.AlgoliaLogger
import app.analytics.events4.SearchResultEvent
import app.analytics.events4.SearchTermEvent
import app.analytics.properties.CustomerEmailProperty
import app.analytics.properties.HasEmailProperty
import app.analytics.properties.LocalOnlyProperty
import app.analytics.properties.UserId
import app.analytics.properties.UserProperty
import app.analytics5.setUserProperty
import app.checks.StartupChecks
import app.consent2.ConsentManager
import app.analytics6.ContextProvider
import app.di13.ModuleLambda
import lorveria.LorveRiaTracker
import lorveria.LorveRiaClient
import app.lorveria.log.LorveRiaLogger
import app.lorveria.requests.AddToCartRequest
import app.lorveria.requests.ProductClickRequest
import app.lorveria.requests.ProductViewRequest
import app.lorveria.requests.PurchaseRequest
import app.encoding.KeyProvider
import app.events.account.LoginEvent
import app.events.cart.AddToCartEvent
import app.events.checkout.OrderTapEvent
import app.events.checkout.PurchaseEvent
import app.events.home.HomeBlockViewEvent
import app.events.home.HomeTapEvent
import app.events.product.ProductClickEvent
import app.events.product.ProductImpressionEvent
import app.events.product.ProductPageAddToCartEvent
import app.events.product.ProductPageBlockViewEvent
import app.events.product.ProductViewEvent
import app.events.rating.AppRatingTriggeredEvent
import app.events.registration.RegistrationCompletedEvent
import app.events.reviews.ReviewImpressionEvent
import app.events.screens.DetailedScreenViewEvent
import app.events.services.LeadGeneratedEvent
import app.events.services.ServiceOrderEvent
import app.events.services.ServicePurchaseEvent
import app.events.toasts.ActionToastEvent
import app.events.toasts.MessageToastEvent
import app.events.toasts.ToastEvent
import app.tracking.catalog.categoryPath
import app.tracking.catalog.loginProperties
import app.tracking.catalog.productClickProperties
import app.tracking.catalog.productImpressionProperties
import app.tracking.catalog.purchaseOrderProperties
import app.tracking.catalog.purchaseProductProperties
import app.tracking.catalog.searchProperties
import app.tracking.common.eventProperties
import app.tracking.home.homeTapProperties
import app.tracking.home.toastProperties
import app.tracking.mappers.leadProperties
import app.tracking.mappers.orderTapProperties
import app.tracking.mappers.toAlgoliaConversion
import app.tracking.mappers.toAlgoliaSearchEvent
import app.tracking.screens.addToCartProperties
import app.tracking.screens.detailedScreenProperties
import app.tracking.screens.productPageAddToCartProperties
import app.util.ext.EventQueues
import com.amplitude.android.Amplitude
import com.amplitude.common.Logger
import consent.ConsentStatus
import com.appsflyer.AppsFlyerLib
import java.util.Currency
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.roundToInt
import org.koin.core.context.GlobalContext
import startup.AppsFlyerEvent
import startup.AppsFlyerSdkHolder
import app.logging.util.LogCategories.APPS_FLYER as AppsFlyerLogger
import app.logging.util.debug2

/**
 * Analytics destination. The [variant] selects the behaviour of the destination
 * (0: Amplitude, 1: Early Birds, 2: Algolia, 3: AppsFlyer).
 */
class AnalyticsDestination : InAppMessageManager {
    /**
     * Set once by whichever constructor runs: 2 for the ContextProvider one, 0 for the
     * Context-first one, 3 for the Context-last one and 1 for the LorveRia one. Every when below
     * branches on it, and their else branches serve variant 3.
     */
    @JvmField
    val variant: Int

    /**
     * An EventQueues of capacity 20 for variants 0, 2 and 3, but a Lazy of LorveRiaTracker for
     * variant 1. This is why pendingMessages and queuedMessages cast it to EventQueues only
     * outside variant 1.
     */
    @JvmField
    val eventQueues: Any

    /**
     * The consent source for every variant. Variants 1 and 2 check it for OPT_IN before sending,
     * and repository exposes it.
     */
    @JvmField
    val dataCollectionHandler: ConsentManager

    /**
     * It holds a Lazy of the Algolia client holder (2), a Lazy of Amplitude (0) or a Lazy of
     * AppsFlyerLib (3). For variant 1 it is a plain ConcurrentLinkedQueue, returned by
     * queuedMessages.
     */
    @JvmField
    val appsFlyerLazy: Any

    /**
     * It holds a Lazy of AlgoliaAnalyticsClient (2), a Lazy of ApiClientHolder (0) or a Lazy of
     * AppsFlyerSdkHolder (3). For variant 1 it is the LorveRiaLogger object itself, cast directly
     * rather than through Lazy.
     */
    @JvmField
    val analyticsLazy: Any

    /**
     * It holds the ContextProvider (2), the Context (0), a Koin-injected Lazy of MessageMarker (3)
     * or, for variant 1, the ConcurrentLinkedQueue returned by pendingMessages.
     */
    @JvmField
    val contextHolder: Any

    /**
     * The Algolia variant. Both clients come from Koin's global context, so Koin must be started
     * before either lazy value is first read.
     */
    constructor(dataCollectionHandler: ConsentManager, visitorIdStorage: ContextProvider) {
        variant = 2
        eventQueues = EventQueues(20)
        this.dataCollectionHandler = dataCollectionHandler
        contextHolder = visitorIdStorage
        // Synchronized lazies let only one thread run each Koin lookup; later reads reuse the
        // first result.
        appsFlyerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalContext.get().get<AlgoliaClientHolder>()
        }
        analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalContext.get().get<AlgoliaAnalyticsClient>()
        }
    }

    /**
     * The Amplitude variant. Its argument order, Context first, is what separates it from the
     * AppsFlyer constructor.
     */
    constructor(context: Context, dataCollectionHandler: ConsentManager) {
        variant = 0
        eventQueues = EventQueues(20)
        contextHolder = context
        this.dataCollectionHandler = dataCollectionHandler
        appsFlyerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AmplitudeFactory.create(contextHolder as Context)
        }
        analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Reading analyticsLazy forces appsFlyerLazy first, so both share one Amplitude
            // instance created from contextHolder.
            ApiClientHolder((appsFlyerLazy as Lazy<*>).value as Amplitude)
        }
    }

    /**
     * The AppsFlyer variant. Both lazies call AppsFlyerLib.getInstance(), so the raw library and
     * the holder wrap the same singleton.
     */
    constructor(dataCollectionHandler: ConsentManager, context: Context) {
        variant = 3
        eventQueues = EventQueues(20)
        this.dataCollectionHandler = dataCollectionHandler
        appsFlyerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppsFlyerLib.getInstance() }
        analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppsFlyerSdkHolder(AppsFlyerLib.getInstance(), context)
        }
        // Koin's inject returns a Lazy, so the MessageMarker is resolved only when
        // syncBrazeCustomerId reads it.
        contextHolder = GlobalContext.get().inject<MessageMarker>()
    }

    /**
     * The LorveRia variant. It uses its own two queues instead of EventQueues, and it defers
     * creating the tracker until the client is first needed.
     */
    internal constructor(client: Lazy<LorveRiaClient>, lorveRiaGdprTrigger: ConsentManager) {
        variant = 1
        contextHolder = ConcurrentLinkedQueue<Any>()
        appsFlyerLazy = ConcurrentLinkedQueue<Any>()
        analyticsLazy = LorveRiaLogger
        // The default lazy is synchronized, so client.value is read once, on the first register,
        // addListener or reset that needs the tracker.
        eventQueues = lazy { LorveRiaTracker(client.value) }
        dataCollectionHandler = lorveRiaGdprTrigger
    }

    private fun reset2() {
    }

    /**
     * Only valid for variant 3, since it casts contextHolder to a Lazy of MessageMarker and
     * appsFlyerLazy to AppsFlyerLib. It passes the fetched user id, which may be null, to
     * AppsFlyer as the additional-data entry brazeCustomerId.
     */
    suspend fun syncBrazeCustomerId(): Unit {
        val data = HashMap<String, Any?>()
        val value = (contextHolder as Lazy<*>).value as MessageMarker
        val id = value.fetchUserId()
        data["brazeCustomerId"] = id
        ((appsFlyerLazy as Lazy<*>).value as AppsFlyerLib).setAdditionalData(data)
    }

    /**
     * Maps one app event to the variant's SDK calls. Events that match no branch are dropped
     * silently. Only variants 1 and 2 check consent here.
     */
    override fun register(event: AnalyticsEvent): Unit {
        when (variant) {
            0 -> {
                val value = (analyticsLazy as Lazy<*>).value as ApiClientHolder
                val client = value.client
                // GenericEvent is tested before the specific types. A generic event that is also a
                // ScreenEvent is therefore sent as a plain screen_view with eventProperties, never
                // through the subtype mappers.
                if (event is GenericEvent) {
                    if (event is ScreenEvent) {
                        client.track("screen_view", eventProperties(event))
                    } else if (event is TapEvent) {
                        client.track("tap", eventProperties(event))
                    } else if (event is AutoEvent) {
                        client.track("auto_event", eventProperties(event))
                    }
                } else if (event is ScreenEvent) {
                    // Subtypes must be tested before the final else. Otherwise, for example, a
                    // ProductImpressionEvent would fall through to the bare screen_view.
                    if (event is ProductImpressionEvent) {
                        client.track("product_impression", productImpressionProperties(event))
                    } else if (event is ProductPageBlockViewEvent) {
                        client.track("pp_block_view", eventProperties(event))
                    } else if (event is DetailedScreenViewEvent) {
                        client.track("screen_view", detailedScreenProperties(event))
                    } else if (event is ReviewImpressionEvent) {
                        client.track("review_impression", eventProperties(event))
                    } else if (event is HomeBlockViewEvent) {
                        client.track("home_block_view", eventProperties(event))
                    } else {
                        // This is the fallback for any other screen event. It sends only the
                        // screen name, unlike DetailedScreenViewEvent, which shares the name
                        // screen_view but carries full properties.
                        val screenName = event.screen.value
                        client.track("screen_view", mapOf("screen_name" to screenName))
                    }
                } else if (event is TapEvent) {
                    // Only these five tap types are sent, so any other TapEvent produces no call.
                    if (event is AddToCartEvent) {
                        client.track("add_to_cart", addToCartProperties(event))
                    } else if (event is ProductPageAddToCartEvent) {
                        client.track("add_to_cart", productPageAddToCartProperties(event))
                    } else if (event is ProductClickEvent) {
                        client.track("product_clicked", productClickProperties(event))
                    } else if (event is HomeTapEvent) {
                        client.track("tap", homeTapProperties(event))
                    } else if (event is OrderTapEvent) {
                        client.track("tap", orderTapProperties(event))
                    }
                } else if (event is AutoEvent) {
                    // One order event, then one event per product. A purchase with 3 products
                    // makes 4 track calls, and one with no products makes 1.
                    if (event is PurchaseEvent) {
                        client.track("purchase_order", purchaseOrderProperties(event))
                        for (product in event.products) {
                            client.track("purchase_product", purchaseProductProperties(event, product))
                        }
                    } else if (event is SearchTermEvent) {
                        client.track("search_submitted", searchProperties(event))
                    } else if (event is LeadGeneratedEvent) {
                        client.track("generate_lead", leadProperties(event))
                    } else if (event is LoginEvent) {
                        client.track("login_app", loginProperties(event))
                    } else if (event is AppRatingTriggeredEvent) {
                        client.track("trigger_app_rating", eventProperties(event))
                    } else if (event is ToastEvent || event is ActionToastEvent || event is MessageToastEvent) {
                        client.track("toast_viewed", toastProperties(event))
                    }
                }
            }

            1 -> {
                // Nothing is sent or logged unless consent is OPT_IN. The tracker is therefore
                // never created while consent is missing.
                if (dataCollectionHandler.consentStatus == ConsentStatus.OPT_IN) {
                    val value = (eventQueues as Lazy<*>).value as LorveRiaTracker
                    if (event is ProductViewEvent) {
                        // The variant id is preferred; when it is null, the content id is sent
                        // instead.
                        val id = event.variantId ?: event.contentId
                        value.track(ProductViewRequest(id))
                    } else if (event is AddToCartEvent) {
                        val item = event.item
                        val id = item.variantId ?: item.contentId
                        val quantity = item.quantity
                        val offerId = item.offerId
                        value.track(AddToCartRequest(id, quantity, offerId))
                    } else if (event is PurchaseEvent) {
                        // One PurchaseRequest per product, each repeating the order id. An order
                        // with no products sends nothing.
                        for (product in event.products) {
                            val id = product.variantId
                            val price = product.price
                            // Currency.getInstance throws IllegalArgumentException for a code it
                            // does not know. Nothing in this branch catches it.
                            val currency = Currency.getInstance(price.currencyCode)
                            // An example: 12.99 in EUR has 2 fraction digits, so 12.99 × 100 =
                            // 1299.0, which rounds to 1299. For JPY, 0 digits gives 10^0 = 1, so
                            // the amount is unchanged apart from rounding.
                            val fractionDigits = currency.defaultFractionDigits
                            val amount = price.amount
                            // Amount in minor currency units
                            val minorAmount = if (fractionDigits == -1) {
                                // A result of -1 means the currency has no defined minor unit. In
                                // that case the amount is truncated toward zero, so 12.99 becomes
                                // 12.
                                amount.toInt()
                            } else {
                                (amount * Math.pow(10.0, fractionDigits.toDouble()).toFloat()).roundToInt()
                            }
                            // The currency code is taken from the order subtotal, while the minor
                            // amount comes from each product's own price.
                            val currencyCode = event.subtotal.currencyCode
                            val quantity = product.quantity
                            val orderId = event.orderId
                            value.track(PurchaseRequest(currencyCode, id, minorAmount, quantity, orderId))
                        }
                    } else if (event is ProductClickEvent) {
                        val price = event.product.price
                        val currency = Currency.getInstance(price.currencyCode)
                        val fractionDigits = currency.defaultFractionDigits
                        val amount = price.amount
                        // Amount in minor currency units
                        val minorAmount = if (fractionDigits != -1) {
                            (amount * Math.pow(10.0, fractionDigits.toDouble()).toFloat()).roundToInt()
                        } else {
                            amount.toInt()
                        }
                        val product = event.product
                        val id = product.variantId ?: product.contentId
                        // Null list names and placements are sent as empty strings, so the request
                        // never receives null for either.
                        val listName = product.listName ?: ""
                        val placement = product.placement ?: ""
                        value.track(ProductClickRequest(id, minorAmount, listName, placement))
                    }
                    // This logs every event that passes the consent check, including events that
                    // matched no branch above and sent nothing.
                    val logger = analyticsLazy as LorveRiaLogger
                    logger.verbose("Sending event: ${event.type} with properties: ${event.properties}")
                }
            }

            2 -> {
                // Algolia events are gated on OPT_IN, and the client holder is resolved only after
                // that check passes.
                if (dataCollectionHandler.consentStatus == ConsentStatus.OPT_IN) {
                    val value = (appsFlyerLazy as Lazy<*>).value as AlgoliaClientHolder
                    // The try also covers reading client, so an IllegalArgumentException from the
                    // client or either mapper is logged instead of escaping register.
                    try {
                        val client = value.client
                        if (event is PurchaseEvent) {
                            for (product in event.products) {
                                val conversion = toAlgoliaConversion(product)
                                if (conversion != null) {
                                    client.sendEvent(conversion)
                                }
                            }
                            // A purchase returns here, so it is never also tested as a search
                            // result. Products whose conversion maps to null are skipped.
                            return
                        }
                        if (event is SearchResultEvent) {
                            val searchEvent = toAlgoliaSearchEvent(event)
                            if (searchEvent != null) {
                                client.sendEvent(searchEvent)
                                // It returns only after a send. A null mapping falls out of the
                                // try, and register ends with nothing sent.
                                return
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        // The log message is empty; the exception itself carries the detail.
                        AlgoliaLogger.error2("", e, ModuleLambda(10))
                    }
                }
            }

            else -> {
                // The AppsFlyer branch has no consent check here. Only addListener gates AppsFlyer
                // calls on OPT_IN.
                val value = (analyticsLazy as Lazy<*>).value as AppsFlyerSdkHolder
                val appsFlyerEvent: AppsFlyerEvent?
                if (event is ServicePurchaseEvent) {
                    // Revenue may be null, so both currency and revenue use safe calls. Price,
                    // order id and seller are read directly.
                    val currencyCode = event.revenue?.currencyCode
                    val revenue = event.revenue?.amount
                    val map = mapOf(
                        "af_currency" to currencyCode,
                        "af_revenue" to revenue.toString(),
                        "af_price" to event.price.amount.toString(),
                        "af_order_id" to event.orderId,
                        "af_param_3" to event.seller,
                        "af_content_type" to event.contentType,
                    )
                    appsFlyerEvent = AppsFlyerEvent(event.eventName, map)
                } else if (event is ServiceOrderEvent) {
                    val map = mapOf(
                        "af_currency" to event.revenue.currencyCode,
                        "af_revenue" to event.revenue.amount.toString(),
                        "af_price" to event.price.amount.toString(),
                        "af_order_id" to event.orderId,
                        "af_param_3" to event.seller,
                    )
                    appsFlyerEvent = AppsFlyerEvent(event.eventName, map)
                } else if (event is AddToCartEvent) {
                    val item = event.item
                    // Quantity goes in as its raw value here, while the purchase maps below
                    // convert quantities to strings.
                    val map = mapOf(
                        "af_content_id" to item.contentId,
                        "af_content_type" to item.contentType,
                        "af_param_1" to categoryPath(item.categories),
                        "af_param_2" to item.brand,
                        "af_param_3" to item.seller,
                        "af_price" to item.price.amount.toString(),
                        "af_quantity" to item.quantity,
                        "af_currency" to item.price.currencyCode,
                    )
                    appsFlyerEvent = AppsFlyerEvent("af_add_to_cart", map)
                } else if (event is PurchaseEvent) {
                    val products = event.products
                    val orderId = event.orderId
                    val revenue = event.revenue
                    val map: MutableMap<String, Any?>
                    // With two or more products, each per-product key holds a list in product
                    // order. With one product, the same keys hold single values. The currency,
                    // revenue and order id are single values in both shapes.
                    if (products.size > 1) {
                        map = mutableMapOf(
                            "af_content_id" to products.map { it.contentId },
                            "af_content_type" to products.map { it.contentType },
                            "af_param_1" to products.map { categoryPath(it.categories) },
                            "af_param_2" to products.map { it.brand },
                            "af_param_3" to products.map { it.seller },
                            "af_price" to products.map { it.price.amount.toString() },
                            "af_quantity" to products.map { it.quantity.toString() },
                            "af_currency" to revenue.currencyCode,
                            "af_revenue" to revenue.amount.toString(),
                            "af_order_id" to orderId,
                        )
                    } else {
                        // The else branch assumes at least one product; first() throws
                        // NoSuchElementException on an empty list.
                        val product = products.first()
                        map = mutableMapOf(
                            "af_content_id" to product.contentId,
                            "af_content_type" to product.contentType,
                            "af_param_1" to categoryPath(product.categories),
                            "af_param_2" to product.brand,
                            "af_param_3" to product.seller,
                            "af_price" to product.price.amount.toString(),
                            "af_quantity" to product.quantity.toString(),
                            "af_currency" to revenue.currencyCode,
                            "af_revenue" to revenue.amount.toString(),
                            "af_order_id" to orderId,
                        )
                    }
                    // The map is mutable so that af_coupon_code can be added only when a coupon
                    // exists; a null coupon leaves the key absent.
                    val couponCode = event.couponCode
                    if (couponCode != null) {
                        map["af_coupon_code"] = couponCode
                    }
                    appsFlyerEvent = AppsFlyerEvent("af_purchase", map)
                } else if (event is LoginEvent) {
                    appsFlyerEvent = AppsFlyerEvent("af_login", emptyMap<String, Any?>())
                } else if (event is ProductViewEvent) {
                    val price = event.price
                    val map = mapOf(
                        "af_content_id" to event.contentId,
                        "af_content_type" to event.contentType,
                        "af_param_1" to categoryPath(event.categories),
                        "af_param_2" to event.brand,
                        "af_param_3" to event.seller,
                        "af_price" to price.amount.toString(),
                        "af_currency" to price.currencyCode,
                    )
                    appsFlyerEvent = AppsFlyerEvent("af_content_view", map)
                } else if (event is RegistrationCompletedEvent) {
                    appsFlyerEvent = AppsFlyerEvent("af_complete_registration", emptyMap<String, Any?>())
                } else {
                    // Any other event type maps to null, and nothing reaches AppsFlyer.
                    appsFlyerEvent = null
                }
                // Each event is logged through the holder's AppsFlyer instance with the holder's
                // context, under the name and parameters built above.
                if (appsFlyerEvent != null) {
                    val name = appsFlyerEvent.name
                    val parameters = appsFlyerEvent.parameters
                    value.appsFlyer.logEvent(value.context, name, parameters)
                }
            }
        }
    }

    /**
     * Variant 1 returns its own queue, held in contextHolder. Every other variant returns the
     * EventQueues pending queue.
     */
    override val pendingMessages: ConcurrentLinkedQueue<*> get() {
        when (variant) {
            1 -> {
                return contextHolder as ConcurrentLinkedQueue<*>
            }

            else -> {
                return (eventQueues as EventQueues).pendingMessages as ConcurrentLinkedQueue<*>
            }
        }
    }

    /**
     * Forwards one user property to the variant's SDK. Variant 0 sends without a consent check,
     * variants 1 and 3 require OPT_IN, and variant 2 ignores all properties.
     */
    override fun addListener(userProperty: UserProperty): Unit {
        when (variant) {
            0 -> {
                val value = (analyticsLazy as Lazy<*>).value as ApiClientHolder
                val client = value.client
                if (userProperty is UserId) {
                    client.setUserId(userProperty.identifier)
                } else if (userProperty is CustomerEmailProperty) {
                    // A blank email sets neither property. A non-blank one sets the email and then
                    // also HasEmailProperty.
                    if (!userProperty.email.isBlank()) {
                        client.setUserProperty(userProperty)
                        client.setUserProperty(HasEmailProperty())
                    }
                } else if (userProperty !is LocalOnlyProperty) {
                    client.setUserProperty(userProperty)
                }
            }

            1 -> {
                // Under OPT_IN, every property is logged, but only a UserId changes the tracker
                // session.
                if (dataCollectionHandler.consentStatus == ConsentStatus.OPT_IN) {
                    val logger = analyticsLazy as LorveRiaLogger
                    val propertyValue = userProperty.value
                    logger.verbose("Set user property: ${userProperty.name} -> $propertyValue")
                    val value = (eventQueues as Lazy<*>).value as LorveRiaTracker
                    if (userProperty is UserId) {
                        val userId: String? = userProperty.identifier
                        val session = value.client.session
                        session.userId = userId
                        val sessionId = session.sessionId()
                        val sessionLogger = session.logger
                        // A null identifier clears the session user, and the session continues
                        // anonymously under the same session id.
                        if (userId != null) {
                            sessionLogger.verbose("Identify user $userId, sessionId $sessionId")
                        } else {
                            sessionLogger.verbose("Identifying user anonymously with sessionId $sessionId")
                        }
                    }
                }
            }

            // The Algolia variant keeps no user properties; its user token is set only during
            // initialize.
            2 -> {}
            else -> {
                // Only UserId is forwarded, as the AppsFlyer customer user id, and only under
                // OPT_IN.
                if (dataCollectionHandler.consentStatus == ConsentStatus.OPT_IN) {
                    val value = (analyticsLazy as Lazy<*>).value as AppsFlyerSdkHolder
                    if (userProperty is UserId) {
                        value.appsFlyer.setCustomerUserId(userProperty.identifier)
                    }
                }
            }
        }
    }

    /**
     * Variant 1 returns its second queue, held in appsFlyerLazy. Every other variant returns the
     * EventQueues queued-message queue.
     */
    override val queuedMessages: ConcurrentLinkedQueue<*> get() {
        when (variant) {
            1 -> {
                return appsFlyerLazy as ConcurrentLinkedQueue<*>
            }

            else -> {
                return (eventQueues as EventQueues).queuedMessages as ConcurrentLinkedQueue<*>
            }
        }
    }

    override val repository: ConsentManager
        get() = dataCollectionHandler

    /**
     * Clears the stored user identity without checking consent. Variant 2 keeps no identity and
     * does nothing.
     */
    override fun reset(): Unit {
        when (variant) {
            0 -> {
                val value = (appsFlyerLazy as Lazy<*>).value as Amplitude
                value.setUserId(null)
            }

            // Reading the session forces the tracker lazy, so a reset can be the first thing that
            // creates the LorveRia client.
            1 -> {
                val session = ((eventQueues as Lazy<*>).value as LorveRiaTracker).client.session
                session.logger.verbose("Clear user id")
                session.userId = null
            }

            2 -> {}
            else -> {
                // Clearing the customer user id sets it to null on the shared AppsFlyerLib
                // singleton.
                AppsFlyerLogger.debug2("Reset user identifier")
                ((appsFlyerLazy as Lazy<*>).value as AppsFlyerLib).setCustomerUserId(null)
            }
        }
    }

    /**
     * Sets up the SDK for the variant. Every variant calls AnalyticsUtils.schedulePendingFlush
     * with this destination, and variant 3 does so last, after init.
     */
    override suspend fun initialize(application: Application): Unit {
        when (variant) {
            0 -> {
                val value = (appsFlyerLazy as Lazy<*>).value as Amplitude
                // Amplitude's own logging is switched off before flushing starts, so the flushed
                // events produce no SDK log output.
                value.logger.logMode = Logger.LogMode.OFF
                AnalyticsUtils.schedulePendingFlush(this)
                AmplitudeAnalytics.AMPLITUDE.debug2("Amplitude initialized")
            }

            1 -> {
                AnalyticsUtils.schedulePendingFlush(this)
            }

            2 -> {
                // The flush is scheduled before the user token is set. Events flushed in that
                // window may run before the token is in place.
                AnalyticsUtils.schedulePendingFlush(this)
                val value = (analyticsLazy as Lazy<*>).value as AlgoliaAnalyticsClient
                val userToken = (contextHolder as ContextProvider).current().identifier
                value.userToken = userToken
                val insightsClient = value.insightsClient
                // The insights user is built only when both the insights client and the token are
                // non-null; otherwise it is cleared to null.
                value.insightsUser = if (insightsClient != null && userToken != null) {
                    dM.j_2(insightsClient, N6.f_2(userToken))
                } else {
                    null
                }
                AlgoliaLogger.debug2("Algolia initialized")
            }

            else -> {
                AppsFlyerLogger.debug2("Initialize AppsFlyer")
                // The Braze id is set as additional data before AppsFlyer init. It suspends until
                // fetchUserId returns.
                syncBrazeCustomerId()
                val appsFlyer = (appsFlyerLazy as Lazy<*>).value as AppsFlyerLib
                StartupChecks.verify()
                // StartupChecks.verify() runs first, then the SDK is initialized with the key from
                // KeyProvider, no conversion listener and the application.
                appsFlyer.init(KeyProvider.buildKey(), null, application)
                // Sets the OneLink id that AppsFlyer uses for app invites, after init and before
                // any queued events are flushed.
                appsFlyer.setAppInviteOneLink("j4lA")
                AnalyticsUtils.schedulePendingFlush(this)
                AppsFlyerLogger.debug2("AppsFlyer initialized")
            }
        }
    }
}
