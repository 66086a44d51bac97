/*
 * Dispatches an observed value to one of four actions on the location check fragment, chosen by
 * mode: hand a map and the view model to V1_2.y0, open the system location settings, forward a
 * location to navigate, or zoom the map onto a location.
 */
package diagnostic.location

import android.content.Intent
import android.location.Location
import android.provider.Settings
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui.LocationCheckFragment
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

// mode selects how the observed value is handled by the fragment
class LocationActionHandler(private val fragment: LocationCheckFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> V1_2.y0(fragment.diagnosticViewModel, data as Map<*, *>)
            1 -> fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            2 -> fragment.navigate?.onLocationChanged(data as Location)
            else -> {
                // Every mode other than 0, 1 or 2 lands here; a null location fails at the !!
                // below, while a null map skips the camera move.
                val location = data as Location?
                // Move the map onto the received location
                fragment.googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(location!!.latitude, location.longitude), 18f)
                )
            }
        }
    }
}
