package app.analytics6

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.AutoEvent
import analytics.events2.InAppMessageManager
import analytics.events2.MessageMarker
import analytics3.SignUpEventParams
import analytics5.PurchaseAutoEvent
import analytics.events2.ScreenViewEvent
import analytics.events2.TapEvent
import android.app.Application
import android.content.Context
import app.analytics.properties.UserId
import app.braze2.BrazeIntegration
import app.device.DeviceNameFormatter
import app.encoding.KeyProvider
import app.logging.util.LogCategories.APPS_FLYER as AppsFlyerLogger
import cart.ItemScreenEvent
import com.appsflyer.AppsFlyerLib
import consent.ConsentStatus
import org.koin.core.context.GlobalContext
import startup.AppsFlyerEvent
import startup.AppsFlyerSdkHolder
import app.analytics.properties.UserProperty
import app.consent2.ConsentManager
import app.logging.util.debug2
import app.util.ext.EventQueues
import com.amplitude.android.Amplitude
import com.amplitude.common.Logger
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Analytics destination, this version's form of the first commit's (LostAnalyticsDestination.kt).
 * The [variant] selects the tracker: 0, Amplitude, which the router hands every event (this
 * version's events are screen views, taps and auto events that carry their parameters, so each is
 * sent as the first commit sent its generic events: "screen_view", "tap" or "auto_event" with the
 * event's parameters); 3, AppsFlyer, which sends this version's add-to-cart, purchase and sign-up
 * events under the first commit's AppsFlyer names. The Early Birds and Algolia variants stay in
 * the Lost part.
 */
class AnalyticsDestination : InAppMessageManager {
    @JvmField
    val variant: Int

    @JvmField
    val eventQueues: Any

    @JvmField
    val dataCollectionHandler: ConsentManager

    @JvmField
    val appsFlyerLazy: Any

    @JvmField
    val analyticsLazy: Any

    @JvmField
    val contextHolder: Any

    /**
     * Amplitude variant: appsFlyerLazy builds the Amplitude instance and analyticsLazy wraps that
     * same instance, so reset and addListener act on one client.
     */
    constructor(context: Context, dataCollectionHandler: ConsentManager) {
        variant = 0
        eventQueues = EventQueues(20)
        contextHolder = context
        this.dataCollectionHandler = dataCollectionHandler
        appsFlyerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Guess: the lost AmplitudeFactory.create(context) builds the client with the key that
            // the code hides; the client here is the stand-in's.
            Amplitude()
        }
        analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClientHolder((appsFlyerLazy as Lazy<*>).value as Amplitude)
        }
    }

    /**
     * AppsFlyer variant: contextHolder is a Lazy MessageMarker, which syncBrazeCustomerId casts
     * back; the constructor context is only captured by the AppsFlyerSdkHolder lazy.
     */
    constructor(dataCollectionHandler: ConsentManager, context: Context) {
        variant = 3
        eventQueues = EventQueues(20)
        this.dataCollectionHandler = dataCollectionHandler
        appsFlyerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppsFlyerLib.getInstance() }
        analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppsFlyerSdkHolder(AppsFlyerLib.getInstance(), context)
        }
        contextHolder = GlobalContext.get().inject<MessageMarker>()
    }

    /**
     * Only valid for variant 3. Must run before AppsFlyer init so the additional data is present
     * from the first launch.
     */
    suspend fun syncBrazeCustomerId(): Unit {
        val data = HashMap<String, Any?>()
        // MessageMarker's one implementation holds the CRM user lookup.
        val value = (contextHolder as Lazy<*>).value as BrazeIntegration
        val id = value.fetchUserId()
        // A null id is still put into the map under this key.
        data["brazeCustomerId"] = id
        ((appsFlyerLazy as Lazy<*>).value as AppsFlyerLib).setAdditionalData(data)
    }

    /** The event's parameters by property name (the first commit's lost eventProperties). */
    private fun eventProperties(event: AnalyticsEvent): Map<String, Any?> =
        event.properties.associate { it.parameterName.propertyName to it.value }

    override fun register(event: AnalyticsEvent): Unit {
        when (variant) {
            0 -> {
                val client = ((analyticsLazy as Lazy<*>).value as ApiClientHolder).client
                when (event) {
                    is ScreenViewEvent -> client.track("screen_view", eventProperties(event))
                    is TapEvent -> client.track("tap", eventProperties(event))
                    is AutoEvent -> client.track("auto_event", eventProperties(event))
                }
            }

            else -> {
                val value = (analyticsLazy as Lazy<*>).value as AppsFlyerSdkHolder
                val appsFlyerEvent: AppsFlyerEvent? = when (event) {
                    // This version's add-to-cart tap carries the cart item.
                    is ItemScreenEvent -> with(event.item) {
                        AppsFlyerEvent(
                            "af_add_to_cart",
                            mapOf(
                                "af_content_id" to productId,
                                "af_param_1" to category,
                                "af_param_2" to brand,
                                "af_param_3" to merchant,
                                "af_price" to price.amount.toString(),
                                "af_quantity" to quantity,
                                "af_currency" to price.currencyCode,
                            )
                        )
                    }

                    is PurchaseAutoEvent -> {
                        // Guess: this version's purchase holds its products untyped, so only the
                        // order's fields are sent.
                        val map = mutableMapOf<String, Any?>(
                            "af_currency" to event.value.currency,
                            "af_revenue" to event.value.amount.toString(),
                            "af_order_id" to event.orderId,
                        )
                        // The coupon key is added only when a code is present.
                        event.coupon?.let { map["af_coupon_code"] = it }
                        AppsFlyerEvent("af_purchase", map)
                    }

                    is SignUpEventParams -> AppsFlyerEvent("af_complete_registration", emptyMap<String, Any?>())
                    else -> null
                }
                // Event types without a mapping produce null and nothing is sent.
                if (appsFlyerEvent != null) {
                    @Suppress("UNCHECKED_CAST")
                    value.appsFlyer.logEvent(value.context, appsFlyerEvent.eventName, appsFlyerEvent.eventValues as Map<String, Any?>)
                }
            }
        }
    }

    override val pendingMessages: ConcurrentLinkedQueue<*>
        get() = (eventQueues as EventQueues).pendingMessages as ConcurrentLinkedQueue<*>

    override fun addListener(userProperty: UserProperty): Unit {
        when (variant) {
            0 -> {
                val client = ((analyticsLazy as Lazy<*>).value as ApiClientHolder).client
                // Only the user id has a client call in this version (the first commit's property
                // setter is lost).
                if (userProperty is UserId) {
                    client.setUserId(userProperty.identifier)
                }
            }

            else -> {
                if (dataCollectionHandler.consentStatus == ConsentStatus.OPT_IN) {
                    val value = (analyticsLazy as Lazy<*>).value as AppsFlyerSdkHolder
                    if (userProperty is UserId) {
                        value.appsFlyer.setCustomerUserId(userProperty.identifier)
                    }
                }
            }
        }
    }

    override val queuedMessages: ConcurrentLinkedQueue<*>
        get() = (eventQueues as EventQueues).queuedMessages as ConcurrentLinkedQueue<*>

    override val repository: ConsentManager
        get() = dataCollectionHandler

    /** Clears only the user id; queued messages are left as they are. */
    override fun reset(): Unit {
        when (variant) {
            0 -> ((appsFlyerLazy as Lazy<*>).value as Amplitude).setUserId(null)
            else -> {
                AppsFlyerLogger.debug2("Reset user identifier")
                ((appsFlyerLazy as Lazy<*>).value as AppsFlyerLib).setCustomerUserId(null)
            }
        }
    }

    override suspend fun initialize(application: Application): Unit {
        when (variant) {
            0 -> {
                val value = (appsFlyerLazy as Lazy<*>).value as Amplitude
                // Amplitude's own logging is turned off before queued events are drained.
                value.logger.logMode = Logger.LogMode.OFF
                AnalyticsUtils.schedulePendingFlush(this)
                AmplitudeAnalytics.AMPLITUDE.debug2("Amplitude initialized")
            }

            else -> {
                AppsFlyerLogger.debug2("Initialize AppsFlyer")
                // Runs before init so the Braze customer id is attached to the first AppsFlyer
                // session.
                syncBrazeCustomerId()
                val appsFlyer = (appsFlyerLazy as Lazy<*>).value as AppsFlyerLib
                // Guess: the first commit's lost StartupChecks.verify() stands where the other hidden keys
                // load their decoder first (app/di6 LostDefinitionDispatcher 24, 28).
                DeviceNameFormatter.ensureLoaded()
                // The dev key stays hidden (KeyProvider.devKey, the first commit's buildKey).
                appsFlyer.init(KeyProvider.devKey(), null, application)
                appsFlyer.setAppInviteOneLink("j4lA")
                // Draining happens after init so queued events reach an initialized SDK.
                AnalyticsUtils.schedulePendingFlush(this)
                AppsFlyerLogger.debug2("AppsFlyer initialized")
            }
        }
    }
}
