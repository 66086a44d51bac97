/*
 * Handles clicks on the location check screen's buttons, one listener per mode; each mode logs its
 * analytics event and then updates the fragment's diagnostic view model.
 */
package diagnostic.location

import analytics.trackEvent
import android.view.View
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui.LocationCheckFragment
import event.SingleUseEvent
import localization.R
import app.diagnostics.events.UnvalidLocationState
import app.diagnostics.events.ValidLocationState
import app.diagnostics.events.ValidNewLocationState

// mode selects which button of the location check screen was clicked
class LocationClickListener(private val fragment: LocationCheckFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Mode 0 accepts the current location: it stops location updates, then posts a true
            // result.
            0 -> {
                fragment.diagnosticViewModel.run {
                    trackEvent(ValidLocationState.VALID_LOCATION)
                    locationUpdate.stopLocationListener()
                    resultLive.k(SingleUseEvent(true))
                }
            }
            // Mode 1 rejects the location: it hides the last location and its loader, shows the
            // picker and marks the location validated.
            1 -> {
                fragment.diagnosticViewModel.run {
                    trackEvent(UnvalidLocationState.UNVALID_LOCATION)
                    isLastLocationVisible.k(false)
                    isLastLocationLoading.k(false)
                    isLocationPickerVisible.k(true)
                    isLocationValidated = true
                    progressText.k(resources.getString(R.string.diagnostic_test_geoloc_current_address_title))
                    // A null address appends nothing, leaving only the custom title.
                    addressText.k(resources.getString(R.string.diagnostic_test_geoloc_location_custom_title) + address.orEmpty())
                }
            }
            // Mode 2 posts a false result without stopping the location listener, unlike mode 0.
            2 -> {
                fragment.diagnosticViewModel.run {
                    trackEvent(ValidNewLocationState.VALID_NEW_LOCATION)
                    resultLive.k(SingleUseEvent(false))
                }
            }
            else -> fragment.diagnosticViewModel.buttonCallback()
        }
    }
}
