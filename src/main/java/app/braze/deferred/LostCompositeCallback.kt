/*
 * Implements three callbacks in one object, each casting owner to the object it serves. The
 * activity result handler turns the returned intent into a screen result and delivers it to a
 * listener and to one waiting continuation. The profiling completion stores the session id. The
 * configuration handler marks the flag SDK ready, notifies listeners of changes and republishes
 * every flag value, with experiment flags also sent as analytics user properties. type is stored,
 * but none of these methods reads it.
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
import intentextras.IntentExtras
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
 * App roles of the R8-merged class CompositeCallback that no file constructs (moved out of it,
 * bodies unchanged): the activity result callback (type 3; only the kept-out LostAuthIntentReader
 * builds it), the ThreatMetrix profiling end notifier of FraudProfiler and a CloudBees
 * configuration-fetched handler (CloudbeesInitializer registers its own lambda for that). Kept out
 * of the build.
 */
class LostCompositeCallback(
    val type: Int,
    val owner: Any?,
) : ActivityResultCallback<ActivityResult?>,
    TMXEndNotifier,
    ConfigurationFetchedHandler {

    /**
     * Owner must be a ResultHost, and result must be non-null or the !! throws.
     */
    override fun onActivityResult(result: ActivityResult?) {
        val handler = (owner as ResultHost).resultHandler()
        val data = result!!.data
        // With no intent data, no parcelable is read and the result code alone shapes the screen
        // result.
        val parcelable = if (data != null) {
            IntentExtras.getParcelableExtra(data, "RESULT_PARAM", Parcelable::class.java) as Parcelable?
        } else {
            null
        }
        val screenResult = ResultMapping.toScreenResult(result.resultCode, parcelable)
        // The listener is optional; when it is set, it gets the result tagged with the request
        // key.
        val listener = handler.resultListener as Function1<Any?, Any?>?
        listener?.invoke(ScreenResultEvent(handler.request.key as String, screenResult))
        // Only the oldest waiting continuation is resumed and then dropped, so waiters are served
        // in order, one per result. With none waiting, both calls do nothing.
        val pending = handler.pendingContinuations
        pending.firstOrNull()?.resume(screenResult)
        pending.removeFirstOrNull()
    }

    /**
     * The result is required. A status other than TMX_OK is only logged as a warning, and the
     * session id is stored in every case.
     */
    override fun complete(result: TMXProfilingHandle.Result?) {
        val profiler = owner as FraudProfiler
        val logger = profiler.logger
        val profilingResult = result!!
        if (profilingResult.status != TMXStatusCode.TMX_OK) {
            logger.warn(
                "Talreria SDK profiling has ended with an error.",
                attributes = { profilingResult.status },
            )
        }
        profiler.sessionId = profilingResult.sessionID
    }

    @Throws(JSONException::class)
    override fun onConfigurationFetched(results: FetcherResults) {
        val initializer = owner as CloudbeesInitializer
        CloudbeesLogger.debug("Configuration fetched ${results.fetcherStatus}")
        val fetched = initializer.fetched
        // sdkReady is set only while fetched is still false, that is, on the first fetch; fetched
        // is set afterwards so later fetches skip this block.
        if (!fetched.get()) {
            val flagsStore = initializer.flagsStore
            CloudbeesLogger.debug("SDK initialized")
            flagsStore.sdkReady.set(true)
        }
        fetched.set(true)
        // Store listeners are told only when the fetch reports changes, but onFlagsFetched runs on
        // every fetch.
        if (results.hasChanges()) {
            initializer.flagsStore.onFlagsChanged()
        }
        initializer.onFlagsFetched()
        val analyticsRouter = initializer.analyticsRouter
        // Each ClientFlag's current value is written into FlagValues.values under its name,
        // replacing any older value; other flag types are skipped.
        for (base in Rox.getFlags()) {
            val flag = base as? ClientFlag
            if (flag != null) {
                val name = flag.name
                val currentValue = flag.peekCurrentValue()
                FlagValues.values[name] = currentValue
                val prefix = FlagPrefix.EXPERIMENT.value
                // Experiment flags are also sent as user properties, named by dropping the prefix
                // and its dot: a flag named <prefix>.abc reports abc. A name that starts with the
                // prefix without a following dot is sent whole. yourDevicesVariation, if it
                // matches the prefix, is sent as isYourDevicesEnabledV2.
                if (flag.name.startsWith(prefix)) {
                    val experimentValue = flag.peekCurrentValue()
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
}
