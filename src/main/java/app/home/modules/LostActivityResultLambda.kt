/*
 * Handles results that come back from a file chooser or a launched activity, with id picking the
 * screen the result belongs to and activity holding that screen. Id 9 hands the chosen uris to the
 * web file chooser's pending callback. Id 15 applies a geolocation result to the connectivity
 * test. Id 21 restarts the diagnostic onboarding at order picking. Any other id passes a Google
 * Pay result to its starter view model. Each branch first casts o and activity to the types it
 * expects, so the id chosen at construction must match both the screen and the kind of result
 * delivered.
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
 * App role of the R8-merged class ActivityResultLambda moved out of it unchanged: the file-chooser
 * and activity-result callback (IValueCallback.onResult: id 9 file chooser, 15 connectivity geoloc
 * result, 21 diagnostic onboarding result, else Google Pay result) and the FileChooserHost
 * constructor. No file builds it in this role (the constructor has no caller; the connectivity,
 * onboarding and Google Pay screens register their own result lambdas); kept out of the build.
 */
class LostActivityResultLambda(
    val id: Int,
    val activity: Any?
) : IValueCallback<Any?> {

    /**
     * Fixes id 9, the file-chooser branch. The host must also be a BaseActivity, or the cast
     * fails.
     */
    constructor(host: FileChooserHost) : this(9, host as BaseActivity)

    override fun onResult(o: Any?) {
        when (id) {
            9 -> {
                // A null array reaches the callback as null; it is passed on as it is.
                val uris = o as Array<Uri>?
                val chooser = (activity as FileChooserHost).fileChooserState()
                val callback = chooser.pendingCallback as ValueCallback<Array<Uri>?>?
                callback?.onReceiveValue(uris)
                // Clearing the pending callback after delivery means a second result cannot reach
                // the same callback, and a later chooser can set a new one.
                chooser.pendingCallback = null
            }

            15 -> {
                val readerCallback = o as LaunchResult
                val task = readerCallback.data
                // Results that are not RESULT_OK, or that carry no Intent, are ignored and change
                // nothing.
                if (readerCallback.resultCode == Activity.RESULT_OK && task != null) {
                    // An OK result whose Intent has no extras is an error and throws
                    // IllegalStateException.
                    val data = task.extras
                        ?: throw IllegalStateException("Intent $task does not have any extras.")
                    // A missing RESULT_SUCCESS entry throws IllegalArgumentException instead of
                    // leaving the test in an unknown state.
                    val parcelable = com.bumptech.glide.c_2.M(data, "RESULT_SUCCESS", GeolocResult::class.java)
                        as Parcelable?
                        ?: throw IllegalArgumentException("arguments doesn't contain RESULT_SUCCESS")
                    val result = parcelable as GeolocResult
                    val fragment = activity as ConnectivityTestFragment
                    val isLocated = result.isLocated
                    val address = result.address
                    // When located, the coordinates are stored before onAddressFound is called, so
                    // the address handler can use them.
                    if (isLocated) {
                        val geolocState = fragment.testViewModel().geolocState
                        geolocState.coordinates = result.coordinates
                        geolocState.onAddressFound(address)
                    } else {
                        val geolocState = fragment.testViewModel().geolocState
                        // When not located, the test is marked disabled and its title becomes the
                        // custom location text followed by the address.
                        geolocState.status.k(TestStatus.DISABLED)
                        val string = geolocState.context.getString(
                            R.string.diagnostic_test_geoloc_location_custom_title
                        )
                        val title = geolocState.title
                        val builder = SpannableStringBuilder(string)
                        val span = RelativeSizeSpan(1.1f)
                        // start is taken before the append, so the 1.1x size span covers only the
                        // address. For example, a 20-character title with a 10-character address
                        // gives a span from 20 to 30.
                        val start = builder.length
                        builder.append(address)
                        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        builder.setSpan(span, start, builder.length, 17)
                        title.k(builder)
                    }
                }
            }

            21 -> {
                val activityResult = o as LaunchResult
                // Any other result code leaves the onboarding screen as it is.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = activity as DiagnosticOnboardingActivity
                    val fm = activity.supportFragmentManager
                    // Pops the whole back stack, one entry per call until none remain, so back
                    // from OrderPickFragment does not return to earlier onboarding steps.
                    while (fm.popBackStackImmediate()) {
                    }
                    activity.showFragment(OrderPickFragment())
                }
            }

            else -> {
                val encodedMessage = o as GooglePayResult
                val activity = activity as GooglePayStarterActivity
                // The view model comes out of the activity's lazy holder, so reading value creates
                // it on first use if needed.
                val viewModel = (activity.viewModelHolder as LazyHolder).value as GooglePayStarterViewModel
                viewModel.onGooglePayResult(encodedMessage)
            }
        }
    }
}
