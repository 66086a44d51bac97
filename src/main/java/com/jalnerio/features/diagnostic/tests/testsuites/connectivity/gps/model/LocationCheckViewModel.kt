/*
 * Tracks the device location for the GPS diagnostic screen and exposes progress, address and
 * permission state as observable holders. Lifecycle callbacks drive it. onStart starts the
 * updater, registers the location observer forever and, while no location is stored, restarts the
 * lookup. onStop only stops the updater. onCleared stops it and removes both forever-observers,
 * which would otherwise outlive the view model. The location observer can resubscribe the updates
 * observer when no usable fix exists. setLocationUpdates is the single switch for that second
 * subscription.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import event.SingleUseEvent as Resource
import gps.LocationPermissionAskedHandler
import gps.LocationUpdatesObserver
import kotlinx.coroutines.Job
import locating.Geocoder
import locating.LocationUpdater
import app.logging.util.log
import logs.LogLevel
import permissions.LocationPermission
import permissions.NavigationEventSource
import permissions.PermissionRequest
import permissions.PermissionsChecker
import permissions.SettingsItem
import analytics.tracking.EventSink
import state.MutableStateHolder
import app.resources10.StringResourceIds as AccountStrings
import tracking.ResultHolderKind

internal class LocationCheckViewModel(
    val geocoder: Geocoder,
    val locationUpdater: LocationUpdater,
    val res: Resources,
    val permissionsChecker: PermissionsChecker,
    override val analytics: AnalyticsRouter,
) : ViewModel(),
    EventSink,
    NavigationEventSource {

    override val screen = ResultHolderKind
    override val navigationEvents = MutableLiveData<Resource<SettingsItem>>()

    /**
     * Seeded in the constructor so the progress label has text before onStart runs. onStart writes
     * the same string again on each restarted lookup.
     */
    val progressText = MutableLiveData<String>().apply {
        value = res.getString(AccountStrings.diagnostic_test_geoloc_location_progress)
    }
    val addressText = MutableStateHolder("", true)
    val isLocating = MutableStateHolder(false, true)
    val isPermissionDenied = MutableStateHolder(false, false)
    val isRetryVisible = MutableStateHolder(false, true)
    val isSettingsVisible = MutableStateHolder(false, true)
    val isLocationEnabled = MutableStateHolder(false, true)

    override fun onCleared() {
        LogLevel.DEBUG.log("STOP user localisation updates")
        locationUpdater.stopUpdates()
        // observeForever has no lifecycle owner, so without this removal the updater's LiveData
        // would keep calling this cleared instance.
        locationUpdater.locations().removeObserver(locationObserver)
        setLocationUpdates(false)
    }

    fun requestLocationPermission() {
        // A granted permission sends no request; the denied flag is cleared and locating goes
        // on. Only a missing permission navigates to the request.
        if (permissionsChecker.isGranted(LocationPermission)) {
            isPermissionDenied.value = false
        } else {
            navigationEvents.value = Resource(
                SettingsItem(
                    PermissionRequest.Single(LocationPermission),
                    LocationPermissionAskedHandler(this)
                )
            )
        }
    }

    var permissionRequest: ((Boolean) -> Unit)? = null

    /**
     * Only its nullness is read here. While it is null, each onStart restarts the lookup and
     * clears addressText.
     */
    var lastLocation: Location? = null

    /**
     * Compared with addressText.value in the location observer. While it is null and addressText
     * holds a string such as the initial "", the observer does nothing.
     */
    var address: String? = null

    /**
     * Indicate that we receive something from GPS, and not only using AGPS.
     */
    var hasLocationFix: Boolean = false

    var locationJob: Job? = null

    val locationUpdates: LiveData<Location> = locationUpdater.locations()
    val locationResult = MutableLiveData<Location?>()
    val toggleEvents = MutableLiveData<Resource<Boolean>>()
    val refreshEvents = MutableLiveData<Resource<Void>>()

    /**
     * An observer to inform the activity if the phone provides some
     * location of if it is lost and the process has to be restarted
     */
    private val locationObserver = object : Observer<Location?> {
        override fun onChanged(value: Location?) {
            val myAddress = address

            // Updates are handled only when the stored address equals what the screen currently
            // shows.
            if (myAddress == addressText.value) {
                // A location counts as unusable when it is null or reports no accuracy. Once
                // hasLocationFix is true, even such updates are ignored.
                if (!hasLocationFix && (value == null || !value.hasAccuracy())) {
                    locationResult.value = null

                    hasLocationFix = false
                    // Let's start processing new updates
                    setLocationUpdates(true)
                }
            }
        }
    }

    /**
     * Added and removed only through setLocationUpdates.
     */
    private val updatesObserver = LocationUpdatesObserver(this)

    fun setLocationUpdates(subscribe: Boolean) {
        // observeForever returns without change when the same observer is already registered
        // forever, so repeated calls from onStart and from the location observer keep one
        // subscription.
        if (subscribe) locationUpdater.locationUpdates().observeForever(updatesObserver)
        else locationUpdater.locationUpdates().removeObserver(updatesObserver)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Reports screen entry on every resume, not once per instance.
        super.onScreenEntered()
    }

    /*
    ACTIVITY LIFECYCLE API
     */
    override fun onStart(owner: LifecycleOwner) {
        LogLevel.DEBUG.log("START user localisation updates")
        locationUpdater.startUpdates()
        locationUpdater.locations().observeForever(locationObserver)

        // Restart the lookup unless a location was already received
        if (lastLocation == null) {
            isLocating.value = true
            progressText.value = res
                .getString(AccountStrings.diagnostic_test_geoloc_location_progress)
            addressText.value = ""
            setLocationUpdates(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        LogLevel.DEBUG.log("STOP user localisation updates")
        // Observers stay registered across a stop and are removed only in onCleared. The next
        // onStart adds locationObserver again, and the duplicate forever registration is ignored.
        locationUpdater.stopUpdates()
    }
}
