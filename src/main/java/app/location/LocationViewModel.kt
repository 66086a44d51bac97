/*
 * Holds the state of a location diagnostic screen for the view as LiveData: address and progress
 * texts, permission and GPS flags, and the last known location. Lifecycle callbacks start and stop
 * the LocationSource and attach GeoObserver instances to its location and GPS-enabled LiveData.
 * Those observers and AddressHandler write back into this model's public fields. Permission
 * requests go out as SingleUseEvent values carrying an AddressHandler, so the user's answer
 * returns through that same handler.
 */
package app.location

import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent
import app.diagnostic4.DiagnosticSection
import app.diagnostics.events.LocationMovePointTestEvent
import event.SingleUseEvent
import app.geocode.Geocoder2
import app.geocode.LocationSource
import app.livedata.ext.DefaultLiveData2
import app.logging.util.log
import app.mvi.ChannelKeys
import app.mvi.PermissionChecker
import app.mvi.PermissionRequest
import app.mvi.SinglePermission
import app.mvi.ViewModelOwner
import app.resources10.R
import analytics.tracking.EventSink
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.Job

class LocationViewModel(
    val geocoder: Geocoder2,
    private val locationUpdater: LocationSource,
    val resources: Resources,
    private val permissionsChecker: PermissionChecker,
    override val analytics: AnalyticsRouter,
) : ViewModel(), EventSink, ViewModelOwner {

    /**
     * These fields are written by GeoObserver and AddressHandler; this class itself reads only
     * lastLocation, in onStart.
     */
    var lastLocation: Location? = null
    var address: String? = null
    var hasFix = false
    var geocodeJob: Job? = null
    var gpsEnabledAction: (() -> Unit)? = null

    val screenEvent: LocationMovePointTestEvent = LocationMovePointTestEvent.instance

    override fun getScreenEvent(): ScreenViewEvent = screenEvent

    private val permissionRequest = MutableLiveData<SingleUseEvent<PermissionRequest>>()

    val progressText = MutableLiveData<String>()
    val addressText = DefaultLiveData2("", true)
    val permissionDenied = DefaultLiveData2(false, true)
    val permissionGranted = DefaultLiveData2(false)
    val isLastLocationVisible = DefaultLiveData2(false, true)
    val isLastLocationLoading = DefaultLiveData2(false, true)
    val isLocationPickerVisible = DefaultLiveData2(false, true)
    val locationState = locationUpdater.locationLiveData
    val locationLive = MutableLiveData<Location>()
    val resultLive = MutableLiveData<String>()
    val errorLive = MutableLiveData<Any>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below progressText or it would find the field still null.
     */
    init {
        progressText.setValue(resources.getString(R.string.diagnostic_test_geoloc_location_progress))
    }
    val locationObserver = GeoObserver(this, GeoEvent.onLocation)
    private val gpsObserver = GeoObserver(this, GeoEvent.onGpsChange)

    override fun onCleared() {
        DiagnosticSection.diagnostic.log("STOP user localisation updates")
        locationUpdater.stopUpdates()
        // observeForever registrations are not bound to a lifecycle, so without this removal the
        // LiveData would keep holding the observer and, through it, this model.
        locationUpdater.locationLiveData.removeObserver(locationObserver)
        observeGpsEnabled(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        DiagnosticSection.diagnostic.log("START user localisation updates")
        locationUpdater.startUpdates()
        locationUpdater.locationLiveData.observeForever(locationObserver)
        // A stored location means an address has already been shown, so the progress reset and GPS
        // observation are skipped when the screen starts again.
        if (lastLocation == null) {
            permissionDenied.setValue(false)
            progressText.setValue(resources.getString(R.string.diagnostic_test_geoloc_location_progress))
            addressText.setValue("")
            observeGpsEnabled(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        DiagnosticSection.diagnostic.log("STOP user localisation updates")
        // Only pauses updates: locationObserver stays attached until onCleared, so the next
        // onStart resumes into the same observer.
        locationUpdater.stopUpdates()
    }

    override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)

    override fun handleLifecycleEvent() {
        screenEvent?.let { trackEvent(it) }
    }

    override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

    /**
     * gpsObserver is registered with observeForever, so every true call needs a matching false;
     * the first location update and onCleared supply it.
     */
    fun observeGpsEnabled(isEnabled: Boolean) {
        locationUpdater.gpsEnabledLiveData.let {
            if (isEnabled) it.observeForever(gpsObserver)
            else it.removeObserver(gpsObserver)
        }
    }

    override fun x1(): LiveData<SingleUseEvent<PermissionRequest>> = permissionRequest

    fun analyticsRouter(): AnalyticsRouter = analytics

    fun requestLocationPermission() {
        // If ChannelKeys.THIRD is already granted, the flags are set directly and no event is
        // sent; otherwise the view gets a one-time request whose answer reaches AddressHandler in
        // permissionAsked mode.
        if (permissionsChecker.isGranted(ChannelKeys.THIRD)) {
            permissionDenied.setValue(false)
            permissionGranted.setValue(true)
        } else permissionRequest.setValue(
            SingleUseEvent(
                content = PermissionRequest(
                    type = SinglePermission(ChannelKeys.THIRD),
                    onPermissionAsked = AddressHandler(
                        viewModel = this@LocationViewModel,
                        type = AddressType.permissionAsked
                    )
                )
            )
        )
    }
}

enum class AddressType {
    movedLocation, isLastLocation, permissionAsked
}

sealed class GeoEvent {
    object onLocation : GeoEvent()
    object onGpsChange : GeoEvent()
}
