package gps

import android.app.Activity
import androidx.lifecycle.Observer
import app.connectivity2.ConnectionState
import app.resources10.StringResourceIds
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.GPSTestViewModel
import event.SingleUseEvent

/**
 * Follows whether location is switched on: while it is off the GPS test asks to switch it on (the
 * screen runs the location settings check); once on, it waits for a location again.
 */
class StatusObserver(private val viewModel: GPSTestViewModel) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // A location already found is kept whatever happens to the setting afterwards.
        if (viewModel.lastLocation != null) return
        with(viewModel) {
            if (value) {
                buttonText.setValue(null)
                messageText.setValue(res.getString(StringResourceIds.diagnostic_test_geoloc_location_progress))
                connectionState.setValue(ConnectionState.CONNECTING)
            } else {
                messageText.setValue(res.getString(StringResourceIds.diagnostic_test_connectivity_gps_disabled_text))
                buttonText.setValue(res.getString(StringResourceIds.diagnostic_test_connectivity_enable))
                connectionState.setValue(ConnectionState.DISABLED)
                buttonCallback = {
                    activityActions.setValue(SingleUseEvent { activity: Activity -> locationUpdater.checkLocationSettings2(activity) })
                }
            }
        }
    }
}
