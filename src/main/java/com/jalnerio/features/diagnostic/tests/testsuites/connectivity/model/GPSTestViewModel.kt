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
import device.DeviceCapabilities
import diagnostic.Diagnostic
import events.sendEvent
import gps.LocationObserver
import gps.LocationRetry
import gps.PermissionDeniedBlock
import gps.StatusObserver
import gps.TestHost
import jh1.x1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.Geocoder
import location.LocationUpdater
import permissions.LocationPermission
import permissions.PermissionsChecker
import permissions.ScreenStateProvider
import permissions.SettingsItem
import event.SingleUseEvent as Resource
import app.analytics8.AppScreen as ScreenName
import analytics.tracking.EventSink
import app.livedata.ext.DefaultLiveData2 as MutableStateHolder
import app.resources10.StringResourceIds as AccountStrings
import diagnostic.model.DiagnosticTest
import tests.TestTypeId
import tracking.ExitEvent
import tracking.ScreenNavigationEvent
import kotlin.coroutines.CoroutineContext

/**
 * Drives the GPS diagnostic screen: waits for a location, then shows either the geocoded address
 * or an error with a retry button. Devices without GPS are marked unsupported and never start
 * updates.
 */
class GPSTestViewModel(
    diagnostic: Diagnostic,
    val res: Resources,
    private val locationUpdater: LocationUpdater,
    private val geocoder: Geocoder,
    val permissionsChecker: PermissionsChecker,
    deviceCapabilities: DeviceCapabilities,
    override val analytics: AnalyticsRouter,
) : TestHost,
    CoroutineScope,
    EventSink,
    ScreenStateProvider {

    override val events = MutableLiveData<Resource<SettingsItem>>()

    private val job = x1_2.a()

    var resultListener: ((dataRequired: Boolean) -> Unit)? = null

    val test: DiagnosticTest by lazy { diagnostic.getTest(TestTypeId.GPS) }

    override val connectionState = MutableStateHolder(ConnectionState.CONNECTING, true)

    override val messageText = MutableLiveData<CharSequence>()

    override val buttonVisible = MutableStateHolder(true, false)

    override val buttonText = MutableLiveData<String?>()

    var lastLocation: Location? = null

    override var screenState: ResultHolder? = null

    var unsupported = false

    val navigationEvent = MutableLiveData<Resource<Unit>>()

    val activityActions = MutableLiveData<Resource<(Activity) -> Unit>>()

    /**
     * Set by each show method before its button text appears; a click before any of them runs
     * would throw, since the property is lateinit.
     */
    private lateinit var buttonCallback: () -> Unit

    private val locationObserver = LocationObserver(this)

    private val statusObserver = StatusObserver(this)

    init {
        // Without GPS the button is hidden and the unsupported flag blocks every later call to
        // startLocationUpdates.
        if (!deviceCapabilities.hasGps()) {
            buttonVisible.k(false)
            unsupported = true
        }
    }

    /**
     * Work launched here runs on the main thread and is tied to the job created with this view
     * model.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onButtonClick() {
        buttonCallback()
    }

    fun showLocationResult(location: Location, networkIssue: Boolean) {
        messageText.k(
            if (networkIssue) {
                res.getString(AccountStrings.diagnostic_test_geoloc_error_networkIssue)
            } else {
                res.getString(AccountStrings.diagnostic_test_geoloc_error_geocoder)
            }
        )
        connectionState.k(ConnectionState.CONNECTED)
        buttonText.k(res.getString(AccountStrings.common_retry))
        // A retry keeps the location already found, so it can be tried again without a new fix.
        buttonCallback = LocationRetry(this, location)
    }

    fun showLocationSuccess(address: String) {
        test.setSuccess(true)
        buttonText.k(null)
        connectionState.k(ConnectionState.CONNECTED)
        messageText.k(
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
        buttonText.k(res.getString(AccountStrings.diagnostic_test_connectivity_gps_incorrect_position))
        buttonCallback = {
            handleEvent(ExitEvent)
            sendEvent(null, navigationEvent)
        }
        // True is passed only on success; the other outcomes never call the listener.
        resultListener?.invoke(true)
    }

    fun showPermissionDenied() {
        // A denied permission completes the test without marking success.
        test.complete()
        messageText.k(
            res.getString(AccountStrings.diagnostic_permission_geoloc_status_denied)
        )
        buttonText.k(res.getString(AccountStrings.permission_button_update))
        connectionState.k(ConnectionState.DISABLED)
        buttonCallback = {
            handleEvent(ScreenNavigationEvent(ScreenName.LOCATION_PERMISSION))
            launch(block = PermissionDeniedBlock(this, null))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }

    fun startLocationUpdates() {
        // Does nothing once a location is stored, so repeated calls never restart updates for a
        // location already found.
        if (!unsupported && lastLocation == null) {
            // Without the permission nothing changes here, and the screen keeps its current
            // message and button.
            if (permissionsChecker.isGranted(LocationPermission)) {
                buttonText.k(null)
                messageText.k(res.getString(AccountStrings.diagnostic_test_geoloc_location_progress))
                connectionState.k(ConnectionState.CONNECTING)

                with(locationUpdater) {
                    // The updater is started before its streams are observed, and both streams go
                    // to observers that hold this view model.
                    start()

                    locationUpdates().f(locationObserver)
                    statusUpdates().f(statusObserver)
                }
            }
        }
    }
}
