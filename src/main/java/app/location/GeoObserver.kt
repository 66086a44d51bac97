/*
 * Reacts to LiveData updates from LocationViewModel's location source; each instance's GeoEvent
 * decides whether the update is a Location or a GPS on/off Boolean. A location update stores the
 * fix and stops GPS-state observation. While hasFix is false, it also starts a reverse geocode in
 * viewModelScope, whose result is shown through an AddressHandler in isLastLocation mode. A
 * GPS-off update switches the screen to an enable prompt and sets gpsEnabledAction, while GPS-on
 * restores the progress state.
 */
package app.location

import android.location.Location
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.geocode.GeocodeError
import app.geocode.LinesState
import app.geocode.NetworkError
import app.resources10.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GeoObserver(
    private val viewModel: LocationViewModel,
    private val event: GeoEvent,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (event) {
            GeoEvent.onLocation -> {
                val location = t as Location
                viewModel.lastLocation = location
                // Once any location arrives the GPS on/off prompt is no longer needed, so
                // gpsObserver is detached; onStart reattaches it only while lastLocation is still
                // null.
                viewModel.observeGpsEnabled(false)
                if (!viewModel.hasFix) {
                    viewModel.locationLive.setValue(location)
                    // Cancelling the earlier lookup stops an older, slower geocode from
                    // overwriting the address of a newer location; its delayed-progress child is
                    // cancelled along with it.
                    viewModel.geocodeJob?.cancel()
                    val onAddressFound = AddressHandler(viewModel, AddressType.isLastLocation)
                    viewModel.geocodeJob = viewModel.viewModelScope.launch {

                        // Shows the reverse-geocoding progress only when the lookup takes longer than a second
                        val job = launch {
                            delay(1000)
                            viewModel.progressText.setValue(
                                viewModel.resources.getString(R.string.diagnostic_test_geoloc_reverse_location_progress)
                            )
                            viewModel.addressText.setValue("")
                            viewModel.permissionDenied.setValue(false)
                        }

                        val eitherResult = viewModel.geocoder.reverseGeocode(location.latitude, location.longitude)

                        // If reverseGeocode returned in under 1000 ms, the child is still in delay
                        // and is cancelled before it touches the UI. If the child already ran, its
                        // progress text stays until a result branch replaces addressText.
                        job.cancel()

                        when (eitherResult) {
                            is LinesState -> {
                                // first() requires at least one line, and only that first line is
                                // stored and shown.
                                viewModel.address = eitherResult.lines.first()
                                onAddressFound(eitherResult.lines.first())
                            }

                            is GeocodeError -> viewModel.addressText.setValue(
                                viewModel.resources.getString(R.string.diagnostic_test_geoloc_error_geocoder)
                            )

                            is NetworkError -> viewModel.addressText.setValue(
                                viewModel.resources.getString(R.string.diagnostic_test_geoloc_error_networkIssue)
                            )
                        }

                    }
                }
            }

            GeoEvent.onGpsChange -> {
                val gpsEnabled = t as Boolean
                if (!gpsEnabled) {
                    viewModel.progressText.setValue(
                        viewModel.resources.getString(R.string.diagnostic_test_connectivity_gps_disabled_text)
                    )
                    viewModel.addressText.setValue(
                        viewModel.resources.getString(R.string.diagnostic_test_connectivity_enable)
                    )
                    viewModel.permissionDenied.setValue(true)
                    viewModel.gpsEnabledAction = {
                        viewModel.requestLocationPermission()
                    }
                }
                else {
                    viewModel.permissionDenied.setValue(false)
                    viewModel.progressText.setValue(
                        viewModel.resources.getString(R.string.diagnostic_test_geoloc_location_progress)
                    )
                    viewModel.addressText.setValue("")
                }
            }
        }
    }
}
