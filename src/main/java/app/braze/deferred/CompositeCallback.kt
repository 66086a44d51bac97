package app.braze.deferred

import activityresult.ActivityResult
import activityresult.ActivityResultCallback
import analyticsproperties.ExperimentProperty
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.sqlite.db.SupportSQLiteOpenHelper
import bo.app.w6_2
import cloudbeesflags.CloudbeesLogger
import com.jalnerio.thirdparties.cloudbees.startup.CloudbeesInitializer
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.tortazo.threatmetrix.TMXEndNotifier
import com.tortazo.threatmetrix.TMXProfilingHandle
import com.tortazo.threatmetrix.TMXStatusCode
import common.ResultHost
import app.buyback3.ComponentFactory
import container.ComponentContainer
import flagprefixes.FlagPrefix
import flagvalues.FlagValues
import fraud.FraudProfiler
import http.RequestBuilder
import impressions.PositionSeenListener
import inject.DeferredHandler
import inject.Provider
import androidx.core.content.IntentCompat
import io.rollout.android.Rox
import io.rollout.client.ConfigurationFetchedHandler
import io.rollout.client.FetcherResults
import io.rollout.flags.ClientFlag
import navevents.ScreenResultEvent
import org.json.JSONException
import recommendationlog.RecommendationsLogger
import resultmapping.ResultMapping
import snapshots.SnapshotObservers
import sqlitehelper.FrameworkOpenHelper
import tracing.HeaderInjector
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import kotlin.coroutines.resume

// Shared implementation of several callback interfaces; [type] selects the behaviour
// where one interface is used for more than one purpose.
class CompositeCallback(
    val type: Int,
    val owner: Any?,
) : IBrazeEndpointProvider,
    ComponentFactory,
    PositionSeenListener,
    ActivityResultCallback<ActivityResult?>,
    TMXEndNotifier,
    ConfigurationFetchedHandler,
    HeaderInjector,
    SupportSQLiteOpenHelper.Factory,
    DeferredHandler,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?> {

    /**
     * Wraps a two-argument function as type 15, which no other branch here tests, so only dispose
     * treats the owner as that function.
     */
    constructor(function: Function2<*, *, *>) : this(15, function as kotlin.jvm.internal.Lambda<*>)

    override fun onPositionSeen(position: Int) {
        RecommendationsLogger.debug("User has seen a recommendation with position: $position")
        (owner as PositionSeenListener).onPositionSeen(position)
    }

    override fun create(container: ComponentContainer): Any? {
        return when (type) {
            6 -> owner
            else -> CrashlyticsRegistrar.a(owner as CrashlyticsRegistrar, container)
        }
    }

    override fun onActivityResult(result: ActivityResult?) {
        val handler = (owner as ResultHost).resultHandler()
        // A null result fails here; a result without data still maps its result code with a null
        // parcelable.
        val data = result!!.data
        val parcelable = if (data != null) {
            IntentCompat.getParcelableExtra(data, "RESULT_PARAM", Parcelable::class.java) as Parcelable?
        } else {
            null
        }
        val screenResult = ResultMapping.toScreenResult(result.resultCode, parcelable)
        val listener = handler.resultListener as Function1<Any?, Any?>?
        listener?.invoke(ScreenResultEvent(handler.request.key as String, screenResult))
        val pending = handler.pendingContinuations
        // Resumes only the oldest waiting continuation and then drops it, so each result answers
        // exactly one pending request in arrival order; with none waiting, both calls do nothing.
        pending.firstOrNull()?.resume(screenResult)
        pending.removeFirstOrNull()
    }

    override fun complete(result: TMXProfilingHandle.Result?) {
        val profiler = owner as FraudProfiler
        val logger = profiler.logger
        // A non-OK status is only logged; the session ID is stored whatever the status.
        val profilingResult = result!!
        if (profilingResult.status != TMXStatusCode.TMX_OK) {
            logger.warn(
                "Talreria SDK profiling has ended with an error.",
                attributes = { profilingResult.status },
            )
        }
        profiler.sessionId = profilingResult.sessionID
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = owner as Context
        val callback = configuration.callback
        // Both checks run before the no-backup configuration is built, so a missing callback or an
        // empty name fails with a clear message.
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = configuration.name
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory.",
            )
        }
        // Same database, but kept out of backups and allowed to lose data on recovery.
        val noBackupConfiguration = SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
        return FrameworkOpenHelper(
            noBackupConfiguration.context,
            noBackupConfiguration.name,
            noBackupConfiguration.callback,
            noBackupConfiguration.useNoBackupDirectory,
            noBackupConfiguration.allowDataLossOnRecovery,
        )
    }

    override fun put(key: String, value: String) {
        val requestBuilder = owner as RequestBuilder
        // The old value is removed for every key, but only the four listed tracing headers are
        // added back; any other key ends up removed from the request.
        requestBuilder.removeHeader(key)
        when (key) {
            "x-datadog-origin",
            "x-datadog-parent-id",
            "x-datadog-tags",
            "x-datadog-trace-id",
            -> requestBuilder.addHeader(key, value)
            else -> return
        }
    }

    // Removes the first registration of the owning observer.
    fun dispose() {
        val observer = owner as kotlin.jvm.internal.Lambda<*>
        synchronized(SnapshotObservers.lock) {
            // Reassigns the list under the shared lock rather than mutating it, so readers holding
            // the previous list are unaffected.
            SnapshotObservers.applyObservers = SnapshotObservers.applyObservers - observer
        }
    }

    override fun handle(provider: Provider) {
        when (type) {
            9 -> CrashlyticsNativeComponentDeferredProxy.b(owner as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(owner as CrashlyticsRemoteConfigListener, provider)
        }
    }

    @Throws(JSONException::class)
    override fun onConfigurationFetched(results: FetcherResults) {
        val initializer = owner as CloudbeesInitializer
        CloudbeesLogger.debug("Configuration fetched ${results.fetcherStatus}")
        val fetched = initializer.fetched
        // The first fetch marks the SDK ready; later fetches skip this, and the flag is set
        // afterwards so readiness is flagged once.
        if (!fetched.get()) {
            val flagsStore = initializer.flagsStore
            CloudbeesLogger.debug("SDK initialized")
            flagsStore.sdkReady.set(true)
        }
        fetched.set(true)
        // Change listeners fire only when the fetch reports changes, but flag values below are
        // refreshed on every fetch.
        if (results.hasChanges()) {
            initializer.flagsStore.onFlagsChanged()
        }
        initializer.onFlagsFetched()
        val analyticsRouter = initializer.analyticsRouter
        for (base in Rox.getFlags()) {
            // Flags that are not ClientFlag are skipped entirely.
            val flag = base as? ClientFlag
            if (flag != null) {
                val name = flag.name
                val currentValue = flag.peekCurrentValue()
                FlagValues.values[name] = currentValue
                val prefix = FlagPrefix.EXPERIMENT.value
                if (flag.name.startsWith(prefix)) {
                    val experimentValue = flag.peekCurrentValue()
                    // This one flag maps to a fixed property name; others drop the prefix and dot,
                    // e.g. a flag named with the experiment prefix then ".checkout" becomes
                    // property "checkout".
                    val propertyName = if (flag.name == "yourDevicesVariation") {
                        "isYourDevicesEnabledV2"
                    } else {
                        flag.name.removePrefix("$prefix.")
                    }
                    analyticsRouter.setUserProperty(ExperimentProperty(propertyName, experimentValue))
                }
            }
        }
    }

    override fun getApiEndpoint(uri: Uri): Uri {
        return Braze.Companion.b(uri, owner as String)
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            13 -> {
                (owner as com.google.firebase.messaging.I_2).b.trySetResult(null)
            }
            // Passing false lets an already running scheduled task finish rather than interrupting
            // it.
            14 -> {
                (owner as ScheduledFuture<*>).cancel(false)
            }
            else -> {
                w6_2.a(owner as w6_2, task)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            11 -> CrashlyticsWorker.d(owner as Runnable, task)
            else -> {
                // A missing bundle is treated as the service being unavailable.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Either a registration ID or an unregistered value counts as success and is
                // returned.
                result.getString("registration_id")
                    ?: result.getString("unregistered")
                    ?: run {
                        val error = result.getString("error")
                        // "RST" gets its own error text; any other error string is rethrown as is.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A bundle with neither success keys nor an error is logged with a stack
                        // trace and reported as unavailable.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
            }
        }
    }
}
