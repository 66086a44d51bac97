@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.rum.okhttp

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.addresses.AddressType
import app.citest.parseActionCiTest
import app.connectivity.parseActionConnectivity
import consent.ConsentCategory
import consent.Vendor as TrackingService
import app.containers.parseActionContainer
import app.contexts.parseActionContext
import app.crm.CrmContentType
import app.soldator.DeepLinkRouter
import app.display.parseActionDisplay
import app.layout.boxMeasurePolicy
import app.logging.util.AppLogger
import app.logging.util.LogCategories as LogCategory
import market.Market
import config2.AuthenticationConfig
import config2.BusinessRules
import config2.Country
import config2.DynamicKeys
import config2.LorveRiaConfig
import config2.GoodDealsConfig
import config2.MarketEmails
import config2.SearchConfig
import config2.WebUrls
import entity.MarketLocal
import app.messaging.isDisplayNotification
import app.nav.context.DeepLinkTarget
import app.nav.context.NavDirection
import app.nav.context.NavigationRequest
import app.navigation.BackNavigationHandler
import app.navigation.Navigable
import app.navigation.NavigableViewModel
import app.navigation.NavigationEventObserver
import app.navigation.ResultFragmentCallbacks
import app.navigation.actions.NavigationHandler
import app.navigation.callbacks.ResultListenerCallback
import app.navigation.contextaware.ContextAwareNavigable
import app.navigation.delivery.ResultContinuation
import app.navigation.dispatch.dispatchDirection
import app.navigation.dispatch.observeEvents
import app.navigation.dispatch.queryDispatcherOf
import app.navigation.dispatch.transactionDispatcherOf
import app.navigation.host.hostActivity
import app.navigation.host.hostContext
import app.navigation.host.hostFragmentManager
import app.navigation.listeners.ResultListenerAdapter
import app.navigation.requests.ArgumentsNavigationHandler
import app.navigation.transitions.applyTransactionDefaults
import app.nodes.parseActionApplication
import app.nodes.requireCoordinator
import app.recycler.AdapterChangeObserver
import app.results.parseActionSession
import app.rum.event.ActionEvent
import app.rum.event.ActionSource
import app.rum.event.ApplicationIdentifier
import app.rum.event.ApplicationReference
import app.rum.event.FrozenFrame
import app.rum.event.ResourceEventView
import app.support.parseActionUsr
import app.support.registerFragmentCallbacks
import app.views.parseActionOs
import app.views.parseActionView
import com.jalnerio.data.locals.markets.entity.BusinessRulesLocal
import com.jalnerio.data.locals.markets.entity.MarketEmailsLocal
import com.jalnerio.data.locals.markets.entity.WebUrlsLocal
import com.braze.models.cards.Card
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.persistence.Serializer
import app.model2.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import androidx.core.os.bundleOf

@JvmField
var isEnabled: Boolean = false

@JvmField
var cachedMethod: Method? = null

fun bits(value: Int, shift: Int): Int {
    // Takes the five bits starting at shift, so the result is always 0..31. bits(0b1100000, 5) =
    // 3.
    return value shr shift and 31
}

fun DelegatableNode.invalidateLayerIfAttached() {
    // Does nothing while the node is detached.
    if (node.isAttached) {
        requireCoordinator(this, 1).invalidateLayer()
    }
}

/**
 * Not initializing the class keeps this a pure presence check. Any exception gives false.
 */
fun isApplicationClassAvailable(): Boolean {
    var available = false
    try {
        Class.forName("android.app.Application", false, null)
        available = true
    } catch (e: Exception) {
    }
    return available
}

fun onDeliveryEvent(invoker: Intent?) {
    if (isAnalyticsEnabled(invoker)) {
        logToAnalytics(invoker?.extras, "_nr")
    }
    // Messages received with the direct-boot action are never exported, and the export preference
    // must be on.
    if (invoker != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != invoker.action && isExportToBigQueryEnabled()) {
        val event = MessagingClientEvent.Event.MESSAGE_DELIVERED
        val transportFactory = FirebaseMessaging.getTransportFactory()
        if (transportFactory == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
            return
        }
        val extras: Bundle = invoker.extras ?: Bundle.EMPTY
        val builder = MessagingClientEvent.newBuilder()
        // The TTL can come as an Int or a String. A missing value, another type or an unparsable
        // string all give 0.
        val ttl = extras.get("google.ttl")
        val ttlValue: Int = if (ttl is Int) {
            ttl
        } else if (ttl is String) {
            try {
                Integer.parseInt(ttl)
            } catch (numberFormatException: NumberFormatException) {
                Log.w("FirebaseMessaging", "Invalid TTL: $ttl")
                0
            }
        } else {
            0
        }
        builder.setTtl(ttlValue)
        builder.setEvent(event)
        var instanceId = extras.getString("google.to")
        // Without a "google.to" extra, the installation id is fetched. Tasks.await blocks this
        // thread, and the platform rejects it on the main thread. Its failures are rethrown and
        // are not caught by the export's try block below.
        if (TextUtils.isEmpty(instanceId)) {
            try {
                instanceId = Tasks.await(FirebaseInstallations.getInstance(FirebaseApp.getInstance()).id)
            } catch (e: ExecutionException) {
                throw RuntimeException(e)
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
        }
        builder.setInstanceId(instanceId)
        builder.setPackageName(FirebaseApp.getInstance().applicationContext.packageName)
        builder.setSdkPlatform(MessagingClientEvent.SDKPlatform.ANDROID)
        builder.setMessageType(
            if (isDisplayNotification(extras)) {
                MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION
            } else {
                MessagingClientEvent.MessageType.DATA_MESSAGE
            }
        )
        var deliveredPriority = extras.getString("google.delivered_priority")
        // 1 = high, 2 = normal, 0 = unknown
        val priority: Int
        // With no delivered priority, a reduced-priority flag of "1" counts as normal. Otherwise
        // "high" gives 1, "normal" gives 2, and anything else, null included, gives 0.
        if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
            priority = 2
        } else {
            if (deliveredPriority == null) {
                deliveredPriority = extras.getString("google.priority")
            }
            priority = if ("high" == deliveredPriority) {
                1
            } else if ("normal" != deliveredPriority) {
                0
            } else {
                2
            }
        }
        // The exported value is 10 for high, 5 for normal and 0 for unknown.
        builder.setPriority(
            if (priority == 2) {
                5
            } else if (priority == 1) {
                10
            } else {
                0
            }
        )
        var stringId = extras.getString("google.message_id")
        if (stringId == null) {
            stringId = extras.getString("message_id")
        }
        if (stringId != null) {
            builder.setMessageId(stringId)
        }
        val stringFrom = extras.getString("from")
        val topic = if (stringFrom != null && stringFrom.startsWith("/topics/")) stringFrom else null
        if (topic != null) {
            builder.setTopic(topic)
        }
        val attributeCollapseKey = extras.getString("collapse_key")
        if (attributeCollapseKey != null) {
            builder.setCollapseKey(attributeCollapseKey)
        }
        val analyticsLabel = extras.getString("google.c.a.m_l")
        if (analyticsLabel != null) {
            builder.setAnalyticsLabel(analyticsLabel)
        }
        val composerLabel = extras.getString("google.c.a.c_l")
        if (composerLabel != null) {
            builder.setComposerLabel(composerLabel)
        }
        // Sources are tried in order: the sender id extra, the app's gcmSenderId, then the
        // application id. A parse failure, or a missing extra value, moves on to the next source.
        // An id like "1:1234:android:x" yields 1234.
        val projectNumber: Long = run {
            if (extras.containsKey("google.c.sender.id")) {
                try {
                    return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                } catch (numberFormatException: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing project number", numberFormatException)
                }
            }
            val options = FirebaseApp.getInstance().options
            val gcmSenderId = options.gcmSenderId
            if (gcmSenderId != null) {
                try {
                    return@run java.lang.Long.parseLong(gcmSenderId)
                } catch (numberFormatException: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing sender ID", numberFormatException)
                }
            }
            val applicationId = options.applicationId
            if (!applicationId.startsWith("1:")) {
                try {
                    java.lang.Long.parseLong(applicationId)
                } catch (numberFormatException: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing app ID", numberFormatException)
                    0L
                }
            } else {
                val parts = applicationId.split(":")
                if (parts.size >= 2) {
                    val projectPart = parts[1]
                    if (!projectPart.isEmpty()) {
                        try {
                            java.lang.Long.parseLong(projectPart)
                        } catch (numberFormatException: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", numberFormatException)
                            0L
                        }
                    } else {
                        0L
                    }
                } else {
                    0L
                }
            }
        }
        // Zero means none of the sources parsed, so no project number is set.
        if (projectNumber > 0L) {
            builder.setProjectNumber(projectNumber)
        }
        val clientEvent = builder.build()
        try {
            val productId = ProductData.withProductId(invoker.getIntExtra("google.product_id", 111881503))
            val encoding = Encoding.of("proto")
            val transformer = Transformer<MessagingClientEventExtension, ByteArray> { it.toByteArray() }
            val transport = transportFactory.getTransport(
                "FCM_CLIENT_EVENT_LOGGING",
                MessagingClientEventExtension::class.java,
                encoding,
                transformer
            )
            val extensionBuilder = MessagingClientEventExtension.newBuilder()
            extensionBuilder.setMessagingClientEvent(clientEvent)
            transport.schedule(Event.ofData(extensionBuilder.build(), productId), TransportScheduleCallback { })
        } catch (runtimeException: RuntimeException) {
            Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", runtimeException)
        }
    }
}

/**
 * Does nothing if the default FirebaseApp is not set up. Composer id and label are copied even
 * when empty, but label and channel only when non-empty.
 */
fun logToAnalytics(extras: Bundle?, event: String) {
    try {
        FirebaseApp.getInstance()
    } catch (illegalStateException: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }
    val bundle = extras ?: Bundle()
    val scionPayload = Bundle()
    val composerId = bundle.getString("google.c.a.c_id")
    if (composerId != null) {
        scionPayload.putString("_nmid", composerId)
    }
    val composerLabel = bundle.getString("google.c.a.c_l")
    if (composerLabel != null) {
        scionPayload.putString("_nmn", composerLabel)
    }
    val messageLabel = bundle.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(messageLabel)) {
        scionPayload.putString("label", messageLabel)
    }
    val messageChannel = bundle.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        scionPayload.putString("message_channel", messageChannel)
    }
    var topic = bundle.getString("from")
    if (topic == null || !topic.startsWith("/topics/")) {
        topic = null
    }
    if (topic != null) {
        scionPayload.putString("_nt", topic)
    }
    val timestamp = bundle.getString("google.c.a.ts")
    if (timestamp != null) {
        try {
            scionPayload.putInt("_nmt", Integer.parseInt(timestamp))
        } catch (numberFormatException: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", numberFormatException)
        }
    }
    // The device-time field is read only when its key is present. Unparsable numbers are logged
    // and left out, and the event is still sent.
    val deviceTime = if (bundle.containsKey("google.c.a.udt")) bundle.getString("google.c.a.udt") else null
    if (deviceTime != null) {
        try {
            scionPayload.putInt("_ndt", Integer.parseInt(deviceTime))
        } catch (numberFormatException: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", numberFormatException)
        }
    }
    val messageType = if (isDisplayNotification(bundle)) "display" else "data"
    // The message-type field goes only on "_nr" and "_nf" events.
    if ("_nr" == event || "_nf" == event) {
        scionPayload.putString("_nmc", messageType)
    }
    // 3 is Log.DEBUG, so the payload is turned into a string only when debug logging is on.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionPayload")
    }
    val analyticsConnector = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
    if (analyticsConnector != null) {
        analyticsConnector.logEvent("fcm", event, scionPayload)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

/**
 * The when is exhaustive, so a new AddressType fails to compile until it has a priority.
 */
fun AddressType.toPriority(): Int {
    return when (this) {
        AddressType.SOURCING -> 0
        AddressType.SHIPPING -> 1
        AddressType.BILLING -> 2
    }
}

fun toMarket(local: MarketLocal): Market? {
    // An unknown country code gives null. Everything else is copied field by field.
    val country: Country = Country.findByCountryCode(local.countryCode) ?: return null
    val businessRulesLocal: BusinessRulesLocal = local.businessRules
    val businessRules = BusinessRules(
        businessRulesLocal.isBuybackEnabled,
        businessRulesLocal.isWhatsAppEnabled,
        businessRulesLocal.isSwapEnabled
    )
    val dynamicKeysLocal = local.dynamicKeys
    val lorveRiaConfig = LorveRiaConfig(dynamicKeysLocal.lorveRia.trackerId)
    val goodDealsConfig = GoodDealsConfig(dynamicKeysLocal.goodDeals.landingId)
    val searchLocal = dynamicKeysLocal.search
    val searchConfig = SearchConfig(searchLocal.api, searchLocal.client, searchLocal.privateApiKey)
    val dynamicKeys = DynamicKeys(lorveRiaConfig, goodDealsConfig, searchConfig)
    val webUrlsLocal: WebUrlsLocal = local.webUrls
    val webUrls = WebUrls(
        webUrlsLocal.help,
        webUrlsLocal.terms,
        webUrlsLocal.privacy,
        webUrlsLocal.legal,
        webUrlsLocal.cookies,
        webUrlsLocal.home,
        webUrlsLocal.faq,
        webUrlsLocal.contact,
        webUrlsLocal.buyback,
        webUrlsLocal.warranty
    )
    val emailsLocal: MarketEmailsLocal = local.emails
    val emails = MarketEmails(emailsLocal.support)
    val authenticationLocal = local.authentication
    val authentication = AuthenticationConfig(authenticationLocal.clientId, authenticationLocal.domain)
    return Market(
        country,
        local.name,
        local.locale,
        local.isDefault,
        local.isEnabled,
        businessRules,
        local.currency,
        local.language,
        dynamicKeys,
        webUrls,
        emails,
        authentication
    )
}

/**
 * When finishing the affinity from an Activity, no result is delivered. Only Activities take that
 * path, so other Navigables always deliver a non-null result first.
 */
fun Navigable.finishWithResult(parcelable: Parcelable?, finishAffinity: Boolean) {
    if (finishAffinity && this is Activity) {
        val activity: Activity = hostActivity()
        activity.finishAfterTransition()
        activity.finishAffinity()
    } else {
        if (parcelable != null) {
            deliverResult(parcelable)
        }
        if (this is DialogFragment) {
            dismiss()
        } else {
            hostActivity().finishAfterTransition()
        }
    }
}

fun Navigable.navigateBack(direction: NavDirection) {
    dispatchDirection(direction, BackNavigationHandler(0, this))
}

/**
 * Shared-element transitions need an activity and each view's transitionName.
 * ContextAwareNavigable only gets a plain startActivity, without transition options.
 */
fun Navigable.launchIntent(intent: Intent, navigationRequest: NavigationRequest?) {
    if (this !is FragmentActivity && this !is Fragment) {
        if (this !is ContextAwareNavigable) {
            throw IllegalStateException("This context is not handled... The Navigable interface supports only [Fragment] & [FragmentActivity] (or [ContextAware] objects if they only want to launch an activity)")
        }
        context.startActivity(intent)
    } else if (navigationRequest != null && navigationRequest.hasSharedElements) {
        val activity = hostActivity()
        val sharedElements = navigationRequest.sharedElements.map { view -> Pair.create(view, view.transitionName) }
        activity.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray()).toBundle()
        )
    } else {
        hostContext().startActivity(intent, null)
    }
}

/**
 * Failures are logged, not rethrown. The continuation is always resumed with Unit, so the caller
 * goes on even when the link did not open.
 */
suspend fun Navigable.openDeepLink(target: DeepLinkTarget, continuation: Continuation<Unit>) {
    runCatching {
        if (target.isExternal) {
            launchIntent(Intent("android.intent.action.VIEW", Uri.parse(target.url)), null)
        } else {
            val rootScope = GlobalContext.get().scopeRegistry.rootScope
            val deepLinkRouter = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { rootScope.get<DeepLinkRouter>() }.value
            hostContext()
            val result = deepLinkRouter.resolve(target.url, target.opensInNewTask, target.clearsTask)
            hostContext().startActivities(result.intents.toTypedArray())
        }
    }.exceptionOrNull()?.let { AppLogger.error(LogCategory.NAVIGATION, it) }
    continuation.resume(Unit)
}

fun Navigable.showDialogFragment(dialogFragment: DialogFragment, navigationRequest: NavigationRequest) {
    val supportFragmentManager = hostFragmentManager()
    val transaction = supportFragmentManager.beginTransaction()
    val tag = com.bumptech.glide.d_2.x(dialogFragment)
    // A fragment already shown under this tag is not shown again, so repeated requests open only
    // one dialog.
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
        if (navigationRequest.isRestricted) {
            transaction.addToBackStack(tag)
        }
        dialogFragment.show(transaction, com.bumptech.glide.d_2.x(dialogFragment))
    }
}

fun Navigable.navigateWithArgs(direction: NavDirection, continuation: Continuation<Any?>, key: String?) {
    dispatchDirection(direction, ArgumentsNavigationHandler(this, continuation, key, 4))
}

/**
 * Nothing is pushed onto the back stack while the manager holds no fragments. Back on the first
 * screen then does not pop to an empty container.
 */
fun Navigable.showFragment(fragment: Fragment, navigationRequest: NavigationRequest) {
    val tag = com.bumptech.glide.d_2.x(fragment)
    val supportFragmentManager = hostFragmentManager()
    val transaction = supportFragmentManager.beginTransaction()
    applyTransactionDefaults(transaction, supportFragmentManager, 0, 0, 30)
    if (navigationRequest.isRestricted && supportFragmentManager.fragments.size > 0) {
        transaction.addToBackStack(tag)
    }
    transaction.replace(containerId, fragment, tag)
    transaction.commit()
}

/**
 * The result listener is set up before the fragment is shown, so a result set early is not lost.
 * It is keyed by the same tag as the fragment. With isDialog, the fragment must be a
 * DialogFragment or the cast throws.
 */
fun Navigable.showFragmentForResult(
    navigationRequest: NavigationRequest,
    fragment: Fragment,
    continuation: Continuation<Any?>,
    isDialog: Boolean,
) {
    val tag = com.bumptech.glide.d_2.x(fragment)
    val resultState = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    registerFragmentCallbacks(hostFragmentManager(), ResultFragmentCallbacks(fragment, resultState, tag, 0))
    val resultContinuation = ResultContinuation(resultState, 1, continuation)
    if (this is FragmentActivity) {
        hostFragmentManager().setFragmentResultListener(tag, this, ResultListenerAdapter(1, resultContinuation))
    } else {
        if (this !is Fragment) {
            throw IllegalStateException("This Navigable class can't set a FragmentResultListener")
        }
        setFragmentResultListener(tag, ResultListenerCallback(1, resultContinuation))
    }
    if (isDialog) {
        showDialogFragment(fragment as DialogFragment, navigationRequest)
    } else {
        showFragment(fragment, navigationRequest)
    }
}

fun Navigable.navigate(direction: NavDirection) {
    dispatchDirection(direction, NavigationHandler(4, this))
}

fun Navigable.observeNavigation(parent: Navigable?, child: Navigable?, viewModel: NavigableViewModel) {
    bindResultHandler(parent, viewModel)
    val navigationEvents = viewModel.navigationEvents
    // A Fragment uses its view's lifecycle, so observation stops when the view is destroyed, not
    // the fragment. Any other Navigable must itself be a LifecycleOwner, or this throws.
    val lifecycleOwner: LifecycleOwner = if (this is FragmentActivity) {
        this
    } else if (this is Fragment) {
        viewLifecycleOwner
    } else {
        if (this !is LifecycleOwner) {
            throw IllegalStateException("This Navigable class doesn't provide a LifecycleOwner")
        }
        this
    }
    observeEvents(navigationEvents, lifecycleOwner, NavigationEventObserver(parent, this, child, viewModel))
}

fun Navigable.observeNavigationWithDefaults(viewModel: NavigableViewModel, parent: Navigable?, defaultsMask: Int) {
    // Bit 0 of defaultsMask drops the parent: a mask of 1 passes null.
    observeNavigation(if (defaultsMask and 1 != 0) null else parent, null, viewModel)
}

fun createPreferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    return preferencesDataStore(name, corruptionHandler)
}

/**
 * This Navigable must have a result dispatcher, or !! throws. Unit is returned only when the
 * parent's dispatcher also received the handler; otherwise null.
 */
fun Navigable.bindResultHandler(parent: Navigable?, viewModel: NavigableViewModel): Unit? {
    val resultHandler = viewModel.resultHandler()
    resultDispatcher()!!.setResultHandler(resultHandler)
    if (parent != null) {
        val parentDispatcher = parent.resultDispatcher()
        if (parentDispatcher != null) {
            parentDispatcher.setResultHandler(resultHandler)
            return Unit
        }
    }
    return null
}

@Composable
@ReadOnlyComposable
fun currentResources(): Resources {
    // Reading LocalConfiguration subscribes the caller to configuration changes. Reading
    // context.resources alone would not trigger recomposition when they change.
    LocalConfiguration.current
    return LocalContext.current.resources
}

fun Offset.roundToIntOffset(): IntOffset {
    // Math.round rounds halves up: (1.5, -1.5) gives (2, -1).
    return IntOffset(Math.round(x), Math.round(y))
}

/**
 * Any Throwable, not only exceptions, is logged to the user and telemetry targets and turned into
 * null. A null from serialize also gives null.
 */
fun <T : Any> Serializer<T>.serializeToByteArray(model: T, internalLogger: InternalLogger): ByteArray? {
    return try {
        serialize(model)?.toByteArray(Charsets.UTF_8)
    } catch (e: Throwable) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
            { "Error serializing $model" },
            e
        )
        null
    }
}

/**
 * The fragment result key uses the same tag function as the listener in showFragmentForResult. For
 * activities, -1 is Activity.RESULT_OK, and the value goes under "RESULT_PARAM".
 */
fun Navigable.setNavigationResult(result: Parcelable) {
    if (this is Fragment) {
        setFragmentResult(
            com.bumptech.glide.d_2.x(this),
            bundleOf(kotlin.Pair("RESULT_PARAM", result))
        )
    } else {
        val intent = Intent().putExtra("RESULT_PARAM", result)
        hostActivity().setResult(-1, intent)
    }
}

/**
 * True only for "1" under "google.c.a.e". A null intent, missing extras or the direct-boot action
 * give false.
 */
fun isAnalyticsEnabled(intent: Intent?): Boolean {
    var enabled = false
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras != null) {
            enabled = "1" == extras.getString("google.c.a.e")
        }
    }
    return enabled
}

/**
 * (1, 1) passes. Zero, negatives or minLines > maxLines throw IllegalArgumentException.
 */
fun validateMinMaxLines(minLines: Int, maxLines: Int) {
    require(minLines > 0 && maxLines > 0) {
        "both minLines $minLines and maxLines $maxLines must be greater than zero"
    }
    require(minLines <= maxLines) {
        "minLines $minLines must be less than or equal to maxLines $maxLines"
    }
}

@Composable
fun ConstraintsBox(
    modifier: Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable (Constraints) -> Unit,
) {
    val measurePolicy = boxMeasurePolicy(contentAlignment, propagateMinConstraints)
    // SubcomposeLayout composes the content during measurement, so it can read the incoming
    // constraints. All content uses the single slot Unit.
    SubcomposeLayout(modifier) { constraints ->
        val measurables = subcompose(Unit) { content(constraints) }
        with(measurePolicy) { measure(measurables, constraints) }
    }
}

fun packInts(first: Int, second: Int): Long {
    // The mask stops a negative second value from sign-extending over the high half. packInts(1,
    // -1) = 0x00000001FFFFFFFF. Without the mask the result would be -1 and first would be lost.
    return (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}

/**
 * Entries sit as key, value in adjacent slots. Inserting at keyIndex 2 into [k0, v0, k1, v1] gives
 * [k0, v0, key, value, k1, v1]. keyIndex must be within 0..array.size, or copyInto throws.
 */
fun insertEntryAtIndex(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(newArray, endIndex = keyIndex)
    array.copyInto(newArray, keyIndex + 2, keyIndex, array.size)
    newArray[keyIndex] = key
    newArray[keyIndex + 1] = value
    return newArray
}

/**
 * The reverse of insertEntryAtIndex: drops the two slots at keyIndex and keyIndex + 1. Removing at
 * 2 from [k0, v0, k1, v1] gives [k0, v0]. The array needs at least two slots.
 */
fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(newArray, endIndex = keyIndex)
    array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
    return newArray
}

/**
 * Drops the single slot at nodeIndex, so [a, b, c] at 1 gives [a, c]. An empty array fails with a
 * negative size.
 */
fun removeNodeAtIndex(nodeIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(newArray, endIndex = nodeIndex)
    array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
    return newArray
}

/**
 * Both steps are needed: secondaryTypes records the extra type on the definition, and the index
 * mapping makes lookup by clazz reach the same factory.
 */
fun KoinDefinition<*>.bind(clazz: KClass<*>) {
    val instanceFactory = factory
    val definition = instanceFactory.beanDefinition
    definition.secondaryTypes = definition.secondaryTypes + clazz
    val beanDefinition = instanceFactory.beanDefinition
    val mapping = indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier)
    module.saveMapping(mapping, instanceFactory)
}

fun KoinDefinition<*>.binds(classes: Array<KClass<*>>) {
    val instanceFactory = factory
    val definition = instanceFactory.beanDefinition
    definition.secondaryTypes = definition.secondaryTypes + classes
    for (clazz in classes) {
        val beanDefinition = instanceFactory.beanDefinition
        val mapping = indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier)
        module.saveMapping(mapping, instanceFactory)
    }
}

/**
 * Each byte becomes two upper-case hex digits, negative bytes included, joined by colons. [0x0A,
 * -1] gives "0A:FF", and an empty array gives "".
 */
fun formatFingerprint(bytes: ByteArray): String {
    val builder = StringBuilder()
    bytes.forEachIndexed { index, byte ->
        builder.append(String.format(Locale.ROOT, "%02x", byte).uppercase(Locale.ROOT))
        if (index < bytes.size - 1) {
            builder.append(":")
        }
    }
    return builder.toString()
}

/**
 * When min > max, values below min return min. clamp(5, 10, 3) = 10.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

@Composable
fun RecyclerView.Adapter<*>.rememberItemCount(): MutableIntState {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The state starts from the current count. The observer is remembered, so the same instance is
    // registered and later unregistered. A new lifecycle owner re-registers it.
    val itemCountState = remember { mutableIntStateOf(itemCount) }
    val observer = remember {
        AdapterChangeObserver { itemCountState.intValue = this@rememberItemCount.itemCount }
    }
    DisposableEffect(lifecycleOwner) {
        registerAdapterDataObserver(observer)
        onDispose { unregisterAdapterDataObserver(observer) }
    }
    return itemCountState
}

/**
 * Emits the query result once right away, then again after any change to the given tables, until
 * the collector stops. The channel is conflated, so a burst of invalidations while a query runs
 * leads to one more query, not one per change.
 */
fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> = flow {
    val invalidations = Channel<Unit>(Channel.CONFLATED)
    val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            invalidations.trySend(Unit)
        }
    }
    // Queues the first run before the observer is added, so the first value is emitted even if no
    // table ever changes. An invalidation that arrives in between merges with this one.
    invalidations.trySend(Unit)
    db.invalidationTracker.addObserver(observer)
    try {
        // The loop ends only when the collector is cancelled. The finally block then removes the
        // observer, so a dropped flow does not keep the tracker alive.
        for (invalidation in invalidations) {
            emit(withContext(queryDispatcherOf(db)) { callable.call() })
        }
    } finally {
        db.invalidationTracker.removeObserver(observer)
    }
}

fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
    val fontLoader = AndroidFontLoader(context)
    // fontWeightAdjustment exists only on API 31+. Below that, 0 applies no adjustment.
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    return FontFamilyResolverImpl(fontLoader, AndroidFontResolveInterceptor(fontWeightAdjustment))
}

/**
 * A value stored at runtime in shared preferences wins over the manifest meta-data. With neither
 * present, the result is false.
 */
fun isExportToBigQueryEnabled(): Boolean {
    try {
        FirebaseApp.getInstance()
    } catch (illegalStateException: IllegalStateException) {
        Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query")
        return false
    }
    val context = FirebaseApp.getInstance().applicationContext
    val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }
    try {
        val packageManager = context.packageManager
        if (packageManager != null) {
            // 128 is PackageManager.GET_META_DATA. Without it, metaData would be null.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return false
}

/**
 * Exact string match only. A card without "feed_type" never matches.
 */
fun Card.matchesContentType(crmContentType: CrmContentType): Boolean {
    if (extras["feed_type"] != null) {
        val feedType = extras["feed_type"]
        val expected = when (crmContentType) {
            CrmContentType.INBOX -> "app_inbox"
            CrmContentType.DEVICE_TIPS -> "tips"
            CrmContentType.HOME_CARD -> "home_screen"
        }
        if (feedType == expected) {
            return true
        }
    }
    return false
}

fun areEqual(first: Int, second: Int): Boolean {
    return first == second
}

suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R {
    // Same rule as in execute: inline when a transaction is open on this thread, otherwise on the
    // enclosing or the database's transaction dispatcher.
    if (db.isOpenInternal && db.inTransaction()) {
        return callable.call()
    }
    val transactionElement = coroutineContext[TransactionElement]
    val context = transactionElement?.transactionDispatcher ?: transactionDispatcherOf(db)
    return withContext(context) { callable.call() }
}

@OptIn(DelicateCoroutinesApi::class)
suspend fun <R> execute(
    db: RoomDatabase,
    inTransaction: Boolean,
    cancellationSignal: CancellationSignal?,
    callable: Callable<R>,
): R {
    // Already inside a transaction on this thread: the callable runs inline. Moving to another
    // dispatcher would take it off the thread that holds the transaction.
    if (db.isOpenInternal && db.inTransaction()) {
        return callable.call()
    }
    // An enclosing transaction's dispatcher, found in the coroutine context, is preferred over the
    // database's own dispatchers. This keeps nested calls inside that transaction.
    val transactionElement = coroutineContext[TransactionElement]
    val context = transactionElement?.transactionDispatcher
        ?: if (inTransaction) transactionDispatcherOf(db) else queryDispatcherOf(db)
    // The callable runs in a job of its own rather than in the caller's coroutine. Cancelling the
    // caller cancels both the job and the CancellationSignal, so a running query can stop early.
    // An exception thrown by the callable is passed back to the caller.
    return suspendCancellableCoroutine { continuation ->
        val job = GlobalScope.launch(context) {
            try {
                continuation.resume(callable.call())
            } catch (exception: Throwable) {
                continuation.resumeWithException(exception)
            }
        }
        continuation.invokeOnCancellation {
            cancellationSignal?.cancel()
            job.cancel()
        }
    }
}

/**
 * Position counts across all adapters in order. With counts [3, 2], position 4 falls in the second
 * adapter. Positions past the total give null.
 */
fun List<RecyclerView.Adapter<*>>.adapterAt(position: Int): RecyclerView.Adapter<*>? {
    var remaining = position
    for (adapter in this) {
        if (remaining < adapter.itemCount) {
            return adapter
        }
        remaining -= adapter.itemCount
    }
    return null
}

/**
 * date, application, session, view, _dd, type and action are required. A missing one ends in a
 * NullPointerException, which is rethrown as JsonParseException like the other caught errors.
 */
fun parseActionEvent(jsonObject: JsonObject): ActionEvent {
    try {
        val date = jsonObject.get("date").asLong
        val application = jsonObject.get("application").asJsonObject.let { parseActionApplication(it) }
        val service = jsonObject.get("service")?.asString
        val version = jsonObject.get("version")?.asString
        val buildVersion = jsonObject.get("build_version")?.asString
        val buildId = jsonObject.get("build_id")?.asString
        val session = jsonObject.get("session").asJsonObject.let { parseActionSession(it) }
        val source = jsonObject.get("source")?.asString?.let { ActionSource.fromJson(it) }
        val view = jsonObject.get("view").asJsonObject.let { parseActionView(it) }
        val usr = jsonObject.get("usr")?.let { parseActionUsr(it.asJsonObject) }
        val connectivity = jsonObject.get("connectivity")?.let { parseActionConnectivity(it.asJsonObject) }
        val display = jsonObject.get("display")?.let { parseActionDisplay(it.asJsonObject) }
        val synthetics = jsonObject.get("synthetics")?.let { kotlin.jvm.internal.q_2.s(it.asJsonObject) }
        val ciTest = jsonObject.get("ci_test")?.let { parseActionCiTest(it.asJsonObject) }
        val os = jsonObject.get("os")?.let { parseActionOs(it.asJsonObject) }
        val device = jsonObject.get("device")?.let { O1_2.p(it.asJsonObject) }
        val dd = jsonObject.get("_dd").asJsonObject.let { com.bumptech.glide.c_2.C(it) }
        val context = jsonObject.get("context")?.let { parseActionContext(it.asJsonObject) }
        val container = jsonObject.get("container")?.let { parseActionContainer(it.asJsonObject) }
        val type = jsonObject.get("type").asString
        val action = jsonObject.get("action").asJsonObject.let { V1_2.k0(it) }
        // Any type other than "action" fails here and is reported as JsonParseException.
        check(type == "action")
        return ActionEvent(
            date,
            application,
            service,
            version,
            buildVersion,
            buildId,
            session,
            source,
            view,
            usr,
            connectivity,
            display,
            synthetics,
            ciTest,
            os,
            device,
            dd,
            context,
            container,
            action
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ActionEvent", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ActionEvent", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ActionEvent", e)
    }
}

fun parseApplicationReference(jsonObject: JsonObject): ApplicationReference {
    try {
        val id = jsonObject.get("id").asString
        return ApplicationReference(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    }
}

fun parseApplicationIdentifier(jsonObject: JsonObject): ApplicationIdentifier {
    try {
        val id = jsonObject.get("id").asString
        return ApplicationIdentifier(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    }
}

fun parseResourceEventView(jsonObject: JsonObject): ResourceEventView {
    try {
        val id = jsonObject.get("id").asString
        val referrer = jsonObject.get("referrer")?.asString
        val url = jsonObject.get("url").asString
        val name = jsonObject.get("name")?.asString
        return ResourceEventView(id, referrer, url, name)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ResourceEventView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ResourceEventView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ResourceEventView", e)
    }
}

fun parseFrozenFrame(jsonObject: JsonObject): FrozenFrame {
    try {
        val count = jsonObject.get("count").asLong
        return FrozenFrame(count)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type FrozenFrame", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type FrozenFrame", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type FrozenFrame", e)
    }
}

/**
 * Only a top-level ConcatAdapter is expanded. No adapter gives an empty list.
 */
fun RecyclerView.flattenAdapters(): List<RecyclerView.Adapter<*>> {
    val adapter = adapter
    return if (adapter is ConcatAdapter) {
        adapter.adapters.filterNotNull()
    } else {
        listOfNotNull(adapter)
    }
}

fun RecyclerView.adapterPositionOf(view: View): Int? {
    val absoluteAdapterPosition = getChildAdapterPosition(view)
    // -1 is RecyclerView.NO_POSITION, returned when the view has no adapter position.
    return if (absoluteAdapterPosition == -1) null else absoluteAdapterPosition
}
