/*
 * Bundles many callback roles into one class, chosen by the integer id and backed by a single
 * payload, activity. Each interface method checks id where it has more than one branch and casts
 * activity to the type that branch needs. The pairing of id and payload type is therefore fixed at
 * construction, and a wrong pair fails at the cast. Roles cover Crashlytics and Messaging task
 * callbacks, a Braze user callback, session-event encoding, future completers for camera surfaces,
 * player listener dispatch, a campaign analytics event and conditional debug logging.
 */
package app.home.modules

import analytics.BundleEvent
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.webkit.ValueCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import campaign.CampaignAttribution
import captions.CaptionGroup
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.payment.ui.googlepay.ui.GooglePayStarterActivity
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import consumers.ItemConsumer
import destinations.NavigationTarget
import diagnosticres.R
import diagnostics.ContextGraph
import emission.EventEmitter
import events.ForwardedItem
import extraction.SampleEntry
import forwarding.EventForwarder
import geoloc.GeolocResult
import googlepay.GooglePayResult
import googlepayvm.GooglePayStarterViewModel
import launch.LaunchCallback
import launch.LaunchResult
import lazyvalue.LazyHolder
import linking.LinkResolver
import listeners.ListenerEvent
import logging.DebugLog
import org.json.JSONException
import playback.DeviceDetails
import playback.PlaybackListener
import playback.PlaybackMetadata
import playback.TrackInfo
import player.PlayerCore
import preview.TextureViewPreview
import processing.StageFunction
import processing.StageOutput
import routes.RouteFunction
import surfaces.PendingSurface
import surfaces.SurfaceOutputHandle
import teststatus.TestStatus
import tracking.TrackableEvent
import transforms.ValueTransformer
import webchooser.FileChooserHost
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import kotlin.text.Charsets

/**
 * Library roles of the R8-merged class ActivityResultLambda (Firebase Crashlytics/Messaging task
 * callbacks, Braze user callback, Firebase sessions encoder, camera surface completers, player
 * listener events, Analytics campaign-details emitter, debug logger), with their lost-name
 * interfaces, moved out of it unchanged. No app file uses an instance in these roles (its one
 * construction, RichTextStateMapper's ActivityResultLambda(0, router), is a LinkResolver); kept out
 * of the build.
 */
class LibraryActivityResultLambda(
    val id: Int,
    val activity: Any?
) : IValueCallback<Any?>, Continuation<Any?, Any?>, OnSuccessListener<Any?>, OnCompleteListener<Any?>,
    LinkResolver, LaunchCallback, CallbackToFutureAdapter.Resolver<Any?>, ValueTransformer, ItemConsumer,
    TrackableEvent, ListenerEvent {

    /**
     * The result depends on id. Id 8 passes the value on, only checking that it is a SampleEntry.
     * Id 18 applies the stored StageFunction. Every other id treats the value as a SessionEvent
     * and returns its encoded form.
     */
    override fun transform(o: Any?): Any? = when (id) {
        8 -> o as SampleEntry

        18 -> {
            val function = activity as StageFunction
            function.invoke(o) as StageOutput
        }

        else -> {
            val value = o as SessionEvent
            // The encoder's text output is turned into UTF-8 bytes. The event type is logged
            // first, under the tag EventGDTLogger.
            val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(value)
            Log.d("EventGDTLogger", "Session Event Type: " + value.eventType.name)
            encoded.toByteArray(Charsets.UTF_8)
        }
    }

    fun log(message: String) {
        val contextGraph = activity as ContextGraph
        // Messages are dropped unless the configuration of the ContextGraph held in activity turns
        // on debug logging.
        if (contextGraph.configuration().debugLogging) {
            DebugLog.d(message)
        }
    }

    override fun accept(o: Any?) {
        // The item is handed unchanged to the EventForwarder stored as activity.
        val item = o as ForwardedItem
        (activity as EventForwarder).forward(item)
    }


    override fun emitTo(emit: EventEmitter) {
        val attribution = activity as CampaignAttribution
        // A missing source, medium or campaign becomes an empty string, so every key is always
        // present in the event.
        val source = attribution.source ?: ""
        val medium = attribution.medium ?: ""
        val campaign = attribution.campaign ?: ""
        // cp1 holds the lowercased name of the campaign type enum, and the four pairs go out as
        // the payload of one campaign_details event.
        val bundle = com.bumptech.glide.d_2.d(
            "source" to source,
            "medium" to medium,
            "campaign" to campaign,
            "cp1" to attribution.campaignType.name.lowercase(),
        )
        emit.invoke(BundleEvent(bundle, "campaign_details"))
    }

    /**
     * Stores the completer on the object held in activity and returns a text label for it. Id 13
     * fills a PendingSurface, id 14 the close completer of a SurfaceOutputHandle, and every other
     * id the next-frame slot of a TextureViewPreview.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (id) {
        13 -> {
            val settableFuture = activity as PendingSurface
            settableFuture.completer = completer
            "SettableFuture hashCode: " + settableFuture.hashCode()
        }

        14 -> {
            (activity as SurfaceOutputHandle).closeFutureCompleter = completer
            "SurfaceOutputImpl close future complete"
        }

        else -> {
            (activity as TextureViewPreview).nextFrameCompleter.set(completer)
            "textureViewImpl_waitForNextFrame"
        }
    }

    /**
     * The argument is the listener, and activity holds what it is told about. Ids 25 to 27 pass on
     * a value captured when this object was built.
     */
    override fun invoke(o: Any?) {
        val listener = o as PlaybackListener
        when (id) {
            25 -> listener.onMetadata(activity as PlaybackMetadata)
            26 -> listener.onTracks(activity as TrackInfo)
            27 -> listener.onCaptions(activity as CaptionGroup)
            // Unlike id 25, this reads the metadata from the player's state at the moment of the
            // call.
            28 -> listener.onMetadata((activity as PlayerCore).state.metadata)
            else -> listener.onDeviceInfo(activity as DeviceDetails)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's result is not read; only the Intent stored as activity is passed on.
        com.google.firebase.messaging.G_2.b(activity as Intent)
    }

    override fun onSuccess(o: Any?) {
        when (id) {
            // Id 1 hands the Braze user to the stored function. Every other id forwards to
            // FirebaseMessaging with a Void result.
            1 -> UserJavascriptInterfaceBase.Companion.a(activity as Function1<BrazeUser, Unit>, o as BrazeUser)
            else -> FirebaseMessaging.a(activity as FirebaseMessaging, o as Void?)
        }
    }

    /**
     * Id 2 goes to SessionReportingCoordinator and id 3 to Utils with the stored CountDownLatch.
     * Every other id goes to CrashlyticsWorker with the stored SuccessContinuation; any of the
     * declared exceptions can come out of them.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? = when (id) {
        2 -> SessionReportingCoordinator.b(activity as SessionReportingCoordinator, task)
        3 -> Utils.a(activity as CountDownLatch, task)
        else -> CrashlyticsWorker.e(activity as SuccessContinuation<*, *>, task)
    }
}
