/*
 * Standalone helpers: Firebase Messaging delivery analytics (a GA event and an optional BigQuery
 * transport event built from the message extras), Datadog RUM JSON parsers and a serializer
 * wrapper, Koin definition binding, Compose font and layout helpers, and Room flow and execute
 * helpers. The functions keep no state of their own. Each reads its arguments plus global
 * singletons such as FirebaseApp. The messaging path starts at onDeliveryEvent, which checks
 * isAnalyticsEnabled and isExportToBigQueryEnabled before it builds any event.
 */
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
import app.consent.TrackingService
import app.containers.parseActionContainer
import app.contexts.parseActionContext
import app.crm.CrmContentType
import app.soldator.DeepLinkRouter
import app.display.parseActionDisplay
import app.layout.boxMeasurePolicy
import app.logging.AppLogger
import app.logging.LogCategory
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
import app.market.local.MarketLocal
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
import app.model2.ProductData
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
// The library top-level functions R8 had merged into BeanBinding (moved out of it, bodies unchanged):
// Datadog RUM event parsers and serializer, Firebase messaging delivery analytics, copies of Koin's
// KoinDefinition.bind/binds, Compose font resolver / ConstraintsBox / invalidateLayerIfAttached and Room's
// createFlow / execute helpers. No file calls them, so this file is kept out of the build; it uses
// lost-name library members.

fun isApplicationClassAvailable(): Boolean {
    var available = false
    try {
        // Passing false skips the class's static initialization. Any exception, whether the class
        // is absent or loading fails otherwise, leaves the result false.
        Class.forName("android.app.Application", false, null)
        available = true
    } catch (e: Exception) {
    }
    return available
}

/**
 * Records one delivered message. It logs a GA "_nr" event when the extras opt in. Then, unless the
 * intent is a direct-boot delivery or BigQuery export is off, it builds one MESSAGE_DELIVERED
 * client event and schedules it on the FCM client-event transport.
 */
fun onDeliveryEvent(invoker: Intent?) {
    if (isAnalyticsEnabled(invoker)) {
        logToAnalytics(invoker?.extras, "_nr")
    }
    if (invoker != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != invoker.action && isExportToBigQueryEnabled()) {
        val event = MessagingClientEvent.Event.MESSAGE_DELIVERED
        val transportFactory = FirebaseMessaging.getTransportFactory()
        // Without a transport factory nothing can be scheduled, so the function logs and returns
        // before reading any extras.
        if (transportFactory == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
            return
        }
        // Missing extras are replaced by an empty bundle, so every lookup below returns null
        // instead of failing.
        val extras: Bundle = invoker.extras ?: Bundle.EMPTY
        val builder = MessagingClientEvent.newBuilder()
        val ttl = extras.get("google.ttl")
        // google.ttl may arrive as an Int or a String. An unparsable string, or any other type,
        // gives 0. For example, "3600" gives 3600, while "abc" logs a warning and gives 0.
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
        // When the message names no target instance id, the Firebase installation id is fetched
        // with Tasks.await, which blocks and throws if called on the main thread. Its failures are
        // rethrown as RuntimeException, which escapes this function, because the later catch
        // covers only the transport setup and scheduling.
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
        // isDisplayNotification picks display notification or data message, the same test
        // logToAnalytics uses for its message type.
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
        // With no delivered priority and priority_reduced set to "1", the priority is normal (2).
        // Otherwise delivered_priority, falling back to google.priority, decides, and any value
        // other than "high" or "normal" gives 0. Example: delivered_priority null and
        // google.priority "high" gives 1.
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
        // The internal code is mapped to the value that is sent: 2 (normal) becomes 5, 1 (high)
        // becomes 10, and 0 stays 0.
        builder.setPriority(
            if (priority == 2) {
                5
            } else if (priority == 1) {
                10
            } else {
                0
            }
        )
        // google.message_id is preferred and message_id is the fallback. With neither present, no
        // message id is set.
        var stringId = extras.getString("google.message_id")
        if (stringId == null) {
            stringId = extras.getString("message_id")
        }
        if (stringId != null) {
            builder.setMessageId(stringId)
        }
        val stringFrom = extras.getString("from")
        // Only a from value that starts with /topics/ is reported as a topic. Any other sender
        // value is left out.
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
        // The project number comes from the first of three sources that parses: the
        // google.c.sender.id extra, then the app's gcmSenderId, then the application id. A failed
        // parse logs a warning and falls through to the next source.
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
            // An application id that does not start with "1:" is parsed whole. One like
            // "1:123:android:x" yields its second segment, 123. An empty or unparsable segment, or
            // fewer than two segments, gives 0.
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
        // A project number of 0, which results when every source fails, or a negative number,
        // leaves the field unset.
        if (projectNumber > 0L) {
            builder.setProjectNumber(projectNumber)
        }
        val clientEvent = builder.build()
        try {
            val productId = ProductData.withProductId(invoker.getIntExtra("google.product_id", 111881503))
            val encoding = Encoding.of("proto")
            // The transformer turns the extension into its protobuf bytes, matching the "proto"
            // encoding. Scheduling uses an empty callback, so the delivery outcome is not
            // observed. Only a RuntimeException thrown during setup or scheduling is caught and
            // logged.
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

fun logToAnalytics(extras: Bundle?, event: String) {
    // getInstance throws IllegalStateException when the default app is not initialized. In that
    // case the event is skipped and nothing is logged to GA.
    try {
        FirebaseApp.getInstance()
    } catch (illegalStateException: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }
    val bundle = extras ?: Bundle()
    val scionPayload = Bundle()
    // The composer id and label are copied whenever present. The message label and channel are
    // copied only when non-empty.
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
    // The timestamps are parsed as Int. A non-numeric value is logged and left out, and the rest
    // of the payload is still sent.
    val timestamp = bundle.getString("google.c.a.ts")
    if (timestamp != null) {
        try {
            scionPayload.putInt("_nmt", Integer.parseInt(timestamp))
        } catch (numberFormatException: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", numberFormatException)
        }
    }
    val deviceTime = if (bundle.containsKey("google.c.a.udt")) bundle.getString("google.c.a.udt") else null
    if (deviceTime != null) {
        try {
            scionPayload.putInt("_ndt", Integer.parseInt(deviceTime))
        } catch (numberFormatException: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", numberFormatException)
        }
    }
    val messageType = if (isDisplayNotification(bundle)) "display" else "data"
    // The message type is added only for the "_nr" and "_nf" events. Any other event name goes out
    // without it.
    if ("_nr" == event || "_nf" == event) {
        scionPayload.putString("_nmc", messageType)
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionPayload")
    }
    // With no analytics library registered, the connector is null, and the event is dropped with a
    // warning.
    val analyticsConnector = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
    if (analyticsConnector != null) {
        analyticsConnector.logEvent("fcm", event, scionPayload)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

/**
 * Serializes the model to UTF-8 bytes. A null serialization gives null. Any Throwable, including
 * an Error, is logged to the user and telemetry targets and also gives null, so null is the only
 * failure signal callers get.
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
 * Returns true only when the extras hold google.c.a.e equal to "1". A null intent, missing extras
 * or the direct-boot action all give false.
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

@Composable
fun ConstraintsBox(
    modifier: Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable (Constraints) -> Unit,
) {
    // A layout like Box whose content receives the incoming constraints. SubcomposeLayout composes
    // the content during measurement with those constraints, then measures the result with the box
    // policy built from the alignment and the min-constraint flag.
    val measurePolicy = boxMeasurePolicy(contentAlignment, propagateMinConstraints)
    SubcomposeLayout(modifier) { constraints ->
        val measurables = subcompose(Unit) { content(constraints) }
        with(measurePolicy) { measure(measurables, constraints) }
    }
}

/**
 * Registers an extra type for an existing definition. The class joins the bean's secondary types,
 * and the module maps the index key built from the class, qualifier and scope qualifier to the
 * same factory, so a lookup by that type resolves to this bean.
 */
fun KoinDefinition<*>.bind(clazz: KClass<*>) {
    val instanceFactory = factory
    val definition = instanceFactory.beanDefinition
    definition.secondaryTypes = definition.secondaryTypes + clazz
    val beanDefinition = instanceFactory.beanDefinition
    val mapping = indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier)
    module.saveMapping(mapping, instanceFactory)
}

/**
 * Works like bind for each class, except that secondaryTypes is extended once with the whole
 * array. An empty array adds no types and saves no mappings.
 */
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
 * Returns a cold flow that reruns the query whenever any of the named tables is invalidated. The
 * conflated channel holds at most one pending signal, so a burst of invalidations during one query
 * causes a single rerun, not one per change.
 */
fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> = flow {
    val invalidations = Channel<Unit>(Channel.CONFLATED)
    val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            invalidations.trySend(Unit)
        }
    }
    // The initial signal makes the first collection emit the current result before any table
    // changes. It is sent before the observer is added, and conflation merges it with any
    // invalidation that arrives in between.
    invalidations.trySend(Unit)
    db.invalidationTracker.addObserver(observer)
    try {
        for (invalidation in invalidations) {
            // Each query runs on the database's query dispatcher, whatever context the collector
            // uses.
            emit(withContext(queryDispatcherOf(db)) { callable.call() })
        }
    } finally {
        // The observer is removed when collection completes or is cancelled, so tracker callbacks
        // stop with the collector.
        db.invalidationTracker.removeObserver(observer)
    }
}

fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
    val fontLoader = AndroidFontLoader(context)
    // fontWeightAdjustment exists only from API 31. Older devices pass 0, so no weight adjustment
    // is applied.
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    return FontFamilyResolverImpl(fontLoader, AndroidFontResolveInterceptor(fontWeightAdjustment))
}

/**
 * Decides in this order: false when FirebaseApp is not initialized; the stored export_to_big_query
 * preference when one exists; the manifest meta-data flag when present; otherwise false. A
 * NameNotFoundException is swallowed and also ends in false.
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

suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R {
    // When the caller is already inside an open transaction, the callable runs directly. Room
    // transactions are bound to their thread, so switching dispatcher here would move the work out
    // of that transaction.
    if (db.isOpenInternal && db.inTransaction()) {
        return callable.call()
    }
    val transactionElement = coroutineContext[TransactionElement]
    // Otherwise the callable runs on the dispatcher of the enclosing TransactionElement, or on the
    // database's transaction dispatcher when there is none.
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
    if (db.isOpenInternal && db.inTransaction()) {
        return callable.call()
    }
    val transactionElement = coroutineContext[TransactionElement]
    val context = transactionElement?.transactionDispatcher
        ?: if (inTransaction) transactionDispatcherOf(db) else queryDispatcherOf(db)
    // The work runs in a separately launched job and resumes the caller through the continuation.
    // If the caller is cancelled, the job is cancelled, and so is the optional CancellationSignal,
    // which lets a running query stop.
    return suspendCancellableCoroutine { continuation ->
        val job = GlobalScope.launch(context) {
            try {
                continuation.resume(callable.call())
            } catch (exception: Throwable) {
                // A throwable from the callable resumes the caller with that exception instead of
                // failing the launched job.
                continuation.resumeWithException(exception)
            }
        }
        continuation.invokeOnCancellation {
            cancellationSignal?.cancel()
            job.cancel()
        }
    }
}

fun parseActionEvent(jsonObject: JsonObject): ActionEvent {
    try {
        // Required fields use non-null access, so a missing one throws NullPointerException.
        // Optional fields become null when absent. The catches below convert
        // IllegalStateException, NumberFormatException and NullPointerException into
        // JsonParseException.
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
        // check throws IllegalStateException for any type other than "action", and the catch turns
        // it into JsonParseException. The type is only validated and is not passed to the
        // constructor.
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

/**
 * Reads the same single required id field as parseApplicationReference and differs only in the
 * type it builds. Both functions report failures with the same "Application" message.
 */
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
        // id and url are required. referrer and name become null when absent.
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
        // count must be a JSON number or a numeric string. A non-numeric string throws
        // NumberFormatException, which is reported as JsonParseException.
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

fun DelegatableNode.invalidateLayerIfAttached() {
    // The layer is invalidated only while the node is attached. On a detached node the call does
    // nothing.
    if (node.isAttached) {
        requireCoordinator(this, 1).invalidateLayer()
    }
}
