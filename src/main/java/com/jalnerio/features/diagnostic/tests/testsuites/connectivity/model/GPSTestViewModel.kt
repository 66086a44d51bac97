/*
 * Runs the GPS card of the connectivity diagnostic. It checks for GPS hardware when built, and
 * starts location updates once the location permission is granted. It shows progress and results
 * through LiveData for the view: message text, connection state, button text and button
 * visibility. startLocationUpdates is the entry point, and the observers built with this view
 * model get the updates. Each show method sets the message, state and button text, then replaces
 * buttonCallback, so onButtonClick always runs the action of the latest state. Coroutines run on
 * the main dispatcher under job, and the unsupported and lastLocation flags decide whether updates
 * start at all.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ResultHolder
import android.app.Activity
import android.content.res.Resources
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.connectivity2.ConnectionState as ConnectionState
import app.cart.marker.DeviceFeatureChecker as DeviceCapabilities
import app.device.capability.Diagnostic
import app.serialization.LiveDataUtils.sendEvent
import gps.LocationObserver
import gps.LocationRetry
import gps.StatusObserver
import gps.TestHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.geocode.Geocoder2 as Geocoder
import app.geocode.LocationSource as LocationUpdater
import app.mvi.Permission.LOCATION as LocationPermission
import app.mvi.PermissionChecker as PermissionsChecker
import permissions.ScreenStateProvider
import app.mvi.PermissionRequest as SettingsItem
import event.SingleUseEvent as Resource
import app.analytics8.AppScreen as ScreenName
import analytics.tracking.EventSink
import analytics.events2.ScreenViewEvent
import app.livedata.ext.DefaultLiveData2 as MutableStateHolder
import app.resources10.StringResourceIds as AccountStrings
import diagnostic.model.DiagnosticTest
import diagnostic.model.DeviceFeature as TestTypeId
import app.diagnostics.events.IncorrectLocationState.INCORRECT_LOCATION as ExitEvent
import app.analytics.events3.ScreenEventParams as ScreenNavigationEvent
import app.mvi.Permission
import app.mvi.PermissionRequest
import app.mvi.SinglePermission
import diagnostic.model.ConsentState
import kotlin.coroutines.CoroutineContext

class GPSTestViewModel(
    diagnostic: Diagnostic,
    val res: Resources,
    internal val locationUpdater: LocationUpdater,
    internal val geocoder: Geocoder,
    val permissionsChecker: PermissionsChecker,
    deviceCapabilities: DeviceCapabilities,
    override val analytics: AnalyticsRouter,
) : TestHost,
    CoroutineScope,
    EventSink,
    ScreenStateProvider {

    override val events = MutableLiveData<Resource<SettingsItem>>()

    /**
     * Parent of every coroutine launched from this scope through coroutineContext, so cancelling
     * it cancels them all.
     */
    internal val job = Job()

    /**
     * The shown code invokes this only from showLocationSuccess, always with true.
     */
    var resultListener: ((dataRequired: Boolean) -> Unit)? = null

    /**
     * Looked up on first access, and the same instance is then marked by the success and
     * permission-denied paths.
     */
    val test: DiagnosticTest by lazy { diagnostic.getResultFor(TestTypeId.GPS) }

    override val connectionState = MutableStateHolder(ConnectionState.CONNECTING, true)

    override val messageText = MutableLiveData<CharSequence>()

    override val buttonVisible = MutableStateHolder(true, false)

    override val buttonText = MutableLiveData<String?>()

    var lastLocation: Location? = null

    override var screenState: ResultHolder? = null

    /**
     * Set only in init when the device lacks GPS; while true, startLocationUpdates does nothing.
     */
    var unsupported = false

    val navigationEvent = MutableLiveData<Resource<Unit>>()

    // A card of the connectivity screen, which reports the screen view itself (as the Bluetooth card).
    override fun getScreenEvent(): ScreenViewEvent? = null

    val activityActions = MutableLiveData<Resource<(Activity) -> Unit>>()

    /**
     * One of the show methods must assign this before onButtonClick runs, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var buttonCallback: () -> Unit

    /**
     * Created once and given this view model, so the same instances are registered in
     * startLocationUpdates and can later be removed by reference.
     */
    internal val locationObserver = LocationObserver(this)

    internal val statusObserver = StatusObserver(this)

    init {
        // Without GPS the action button is hidden and the test is flagged so that updates are
        // never started.
        if (!deviceCapabilities.hasGps()) {
            buttonVisible.setValue(false)
            unsupported = true
        }
    }

    /**
     * Main dispatcher keeps launched work on the main thread, where the setValue calls on the
     * LiveData fields are allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onButtonClick() {
        buttonCallback()
    }

    /**
     * The networkIssue flag only chooses which error message is shown; the state becomes CONNECTED
     * either way.
     */
    fun showLocationResult(location: Location, networkIssue: Boolean) {
        messageText.setValue(
            if (networkIssue) {
                res.getString(AccountStrings.diagnostic_test_geoloc_error_networkIssue)
            } else {
                res.getString(AccountStrings.diagnostic_test_geoloc_error_geocoder)
            }
        )
        connectionState.setValue(ConnectionState.CONNECTED)
        buttonText.setValue(res.getString(AccountStrings.common_retry))
        // The retry action keeps the location that was received.
        buttonCallback = LocationRetry(this, location)
    }

    fun showLocationSuccess(address: String) {
        test.setSuccess(true)
        buttonText.setValue(null)
        connectionState.setValue(ConnectionState.CONNECTED)
        // The message is the title followed by the address. For example, with a 14-character title
        // and the address "Lyon", the span covers indices 14 to 18, so only the address is drawn
        // 1.1 times larger.
        messageText.setValue(
            SpannableStringBuilder(res.getString(AccountStrings.diagnostic_test_geoloc_lastlocation_title)).also {
                // Only the appended address is enlarged
                val length = it.length
                it.append(address)
                it.setSpan(
                    RelativeSizeSpan(1.1F),
                    length,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
        // After a success the button becomes a report action: it tracks ExitEvent and fires a
        // navigation event with no payload.
        buttonText.setValue(res.getString(AccountStrings.diagnostic_test_connectivity_gps_incorrect_position))
        buttonCallback = {
            trackEvent(ExitEvent)
            sendEvent(null, navigationEvent)
        }
        resultListener?.invoke(true)
    }

    fun showPermissionDenied() {
        // A denied permission completes the test without marking success.
        // Guess: complete() without a value is an unsuccessful end (the comment above).
        test.complete(false)
        messageText.setValue(
            res.getString(AccountStrings.diagnostic_permission_geoloc_status_denied)
        )
        buttonText.setValue(res.getString(AccountStrings.permission_button_update))
        // DISABLED marks the card as blocked until the permission is granted.
        connectionState.setValue(ConnectionState.DISABLED)
        buttonCallback = {
            // Kind 17 is the screen view of the permission screen.
            trackEvent(ScreenNavigationEvent(ScreenName.LOCATION_PERMISSION, 17))
            launch { requestLocationPermission() }
        }
    }

    /** Asks for the location permission again; granted, the location is looked up. */
    private fun requestLocationPermission() {
        // Emits a single-use event that carries the request. A grant records consent and restarts
        // updates, while a refusal returns to the denied state, whose button can ask again.
        events.value = Resource(
            PermissionRequest(SinglePermission(Permission.LOCATION)) { granted ->
                if (granted) {
                    test.consentState = ConsentState.GRANTED
                    startLocationUpdates()
                } else {
                    showPermissionDenied()
                }
            }
        )
    }

    /**
     * The screen is tracked again on every resume, not just on the first display.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }

    fun startLocationUpdates() {
        // Both guards must pass: the device has GPS and no location is held yet; the permission is
        // then checked on each call.
        if (!unsupported && lastLocation == null) {
            if (permissionsChecker.isGranted(LocationPermission)) {
                // A null text clears the button label while the lookup is in progress.
                buttonText.setValue(null)
                messageText.setValue(res.getString(AccountStrings.diagnostic_test_geoloc_location_progress))
                connectionState.setValue(ConnectionState.CONNECTING)

                with(locationUpdater) {
                    // Updates start before the observers attach. observeForever is tied to no
                    // lifecycle, so these observers stay registered until they are removed
                    // explicitly.
                    startUpdates()

                    // Guess: the obfuscated f(observer) is observeForever (ConnectivityTestViewModel.onStop
                    // removes these observers with removeObserver).
                    locationLiveData.observeForever(locationObserver)
                    gpsEnabledLiveData.observeForever(statusObserver)
                }
            }
        }
    }
}
