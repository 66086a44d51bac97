package gps

import android.location.Location
import app.geocode.GeocodeError
import app.geocode.LinesState
import app.geocode.NetworkError
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.GPSTestViewModel
import kotlinx.coroutines.launch

/**
 * Looks up the address of [location]: the address found is a success; a failed lookup shows the
 * error and offers to try the same location again.
 */
class LocationRetry(
    private val viewModel: GPSTestViewModel,
    private val location: Location,
) : () -> Unit {

    override fun invoke() {
        viewModel.launch {
            when (val result = viewModel.geocoder.reverseGeocode(location.latitude, location.longitude)) {
                is LinesState -> viewModel.showLocationSuccess(result.lines.first())
                is NetworkError -> viewModel.showLocationResult(location, networkIssue = true)
                // Guess: any other answer (GeocodeError, no address) is a geocoder error.
                is GeocodeError -> viewModel.showLocationResult(location, networkIssue = false)
                else -> viewModel.showLocationResult(location, networkIssue = false)
            }
        }
    }
}
