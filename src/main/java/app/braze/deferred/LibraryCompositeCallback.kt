/*
 * Serves several library callback interfaces from one object, picking the behaviour from the type
 * code and casting owner to whatever that role needs. The Crashlytics component factory and
 * deferred handler branch on type. The SQLite factory turns a configuration into a no-backup
 * framework helper. put rewrites tracing headers on a request, and getApiEndpoint rewrites Braze
 * endpoints. The Task callbacks complete, cancel or unwrap messaging results. Each type must be
 * paired with an owner of the matching class, or the first call fails with ClassCastException.
 */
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

/**
 * The library roles of the R8-merged class CompositeCallback (moved out of it, bodies unchanged):
 * the Braze endpoint provider, the Crashlytics component factory and deferred proxies, the Room
 * no-backup open helper factory, the Datadog tracing header injector, the Compose snapshot
 * observer handle and the Firebase Messaging task callbacks, which R8 had merged with the app's
 * callbacks. No app code constructs CompositeCallback for these roles (the served SDKs hold their
 * own), so this file is kept out of the build.
 */
class LibraryCompositeCallback(
    val type: Int,
    val owner: Any?,
) : IBrazeEndpointProvider,
    ComponentFactory,
    HeaderInjector,
    SupportSQLiteOpenHelper.Factory,
    DeferredHandler,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?> {

    /**
     * Fixes the type at 15, which matches no branch in create, handle, onComplete or then, so each
     * of them takes its else branch with this owner.
     */
    constructor(function: Function2<*, *, *>) : this(15, function as kotlin.jvm.internal.r_2)

    /**
     * Type 6 returns owner itself as the component; every other type delegates to
     * CrashlyticsRegistrar.a, so owner must then be a CrashlyticsRegistrar.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (type) {
            6 -> owner
            else -> CrashlyticsRegistrar.a(owner as CrashlyticsRegistrar, container)
        }
    }

    /**
     * Owner must be a Context, and it replaces configuration.context in the rebuilt configuration.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = owner as Context
        val callback = configuration.callback
        // A missing callback fails here, before any helper is built.
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = configuration.name
        // Null and empty names are both rejected, because the helper needs a named file in the
        // no-backup directory.
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory.",
            )
        }
        // Same database, but kept out of backups and allowed to lose data on recovery.
        val noBackupConfiguration = SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
        // useNoBackupDirectory and allowDataLossOnRecovery reach the helper as true whatever the
        // incoming configuration said.
        return FrameworkOpenHelper(
            noBackupConfiguration.context,
            noBackupConfiguration.name,
            noBackupConfiguration.callback,
            noBackupConfiguration.useNoBackupDirectory,
            noBackupConfiguration.allowDataLossOnRecovery,
        )
    }

    /**
     * Any existing header with this key is removed first, and only the four Datadog trace keys are
     * added back. For example, put("x-datadog-trace-id", "42") replaces the old value with 42,
     * while put("x-other", "1") only deletes x-other.
     */
    override fun put(key: String, value: String) {
        val requestBuilder = owner as RequestBuilder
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
        val observer = owner as kotlin.jvm.internal.r_2
        // The read and the reassignment happen under one lock, so another thread cannot change the
        // observers between them.
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.applyObservers = SnapshotObservers.applyObservers - observer
        }
    }

    /**
     * Type 9 routes the provider to the native-component proxy; every other type treats owner as
     * the remote-config listener.
     */
    override fun handle(provider: Provider) {
        when (type) {
            9 -> CrashlyticsNativeComponentDeferredProxy.b(owner as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(owner as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Owner is read as a String and passed with the uri to Braze.Companion.b, which produces the
     * endpoint.
     */
    override fun getApiEndpoint(uri: Uri): Uri {
        return Braze.Companion.b(uri, owner as String)
    }

    /**
     * Type 13 completes owner's task source with null, and type 14 cancels owner's future without
     * interrupting it if it is running. Any other type hands the finished task to w6_2.a.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            13 -> {
                (owner as com.google.firebase.messaging.I_2).b.trySetResult(null)
            }
            14 -> {
                (owner as ScheduledFuture<*>).cancel(false)
            }
            else -> {
                w6_2.a(owner as w6_2, task)
            }
        }
    }

    /**
     * Type 11 delegates to CrashlyticsWorker.d with owner as a Runnable. Otherwise the result is
     * read as a Bundle, and an IOException raised by the task is rethrown as it is.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            11 -> CrashlyticsWorker.d(owner as Runnable, task)
            else -> {
                // A null Bundle is reported as SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Returns registration_id if present, else the unregistered value; the error key
                // is read only when both are missing.
                result.getString("registration_id")
                    ?: result.getString("unregistered")
                    ?: run {
                        val error = result.getString("error")
                        // RST maps to INSTANCE_ID_RESET; any other non-null error string becomes
                        // the exception message unchanged.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A Bundle with none of the three keys is logged with a stack trace and
                        // then reported as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
            }
        }
    }
}
