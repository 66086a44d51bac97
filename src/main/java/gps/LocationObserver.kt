package gps

import android.location.Location
import androidx.lifecycle.Observer
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.GPSTestViewModel

/**
 * Gets the location updates of the GPS test: the first location found stops the updates and is
 * turned into an address.
 */
class LocationObserver(private val viewModel: GPSTestViewModel) : Observer<Location> {

    override fun onChanged(value: Location) {
        // One location is enough; later ones are ignored.
        if (viewModel.lastLocation != null) return
        viewModel.lastLocation = value
        viewModel.locationUpdater.stopUpdates()
        LocationRetry(viewModel, value).invoke()
    }
}
