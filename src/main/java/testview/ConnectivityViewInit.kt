package testview

import androidx.core.view.isVisible
import com.jalnerio.features.diagnostic.databinding.ViewTestConnectivityBinding
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.ConnectivityTestViewModel
import diagnostic.model.DeviceFeature

/**
 * Sets up the connectivity test view for its view model.
 * Guess: plain form, the original helper is lost: each card, and the 'other radio' link with the
 * radio card, is shown only when the diagnostic holds its test.
 */
fun ViewTestConnectivityBinding.initView(viewModel: ConnectivityTestViewModel) {
    val diagnostic = viewModel.diagnostic
    wifiStatus.isVisible = diagnostic.containsTest(DeviceFeature.WIFI)
    bluetoothStatus.isVisible = diagnostic.containsTest(DeviceFeature.BLUETOOTH)
    gpsStatus.isVisible = diagnostic.containsTest(DeviceFeature.GPS)
    radioStatus.isVisible = diagnostic.containsTest(DeviceFeature.RADIO)
    otherRadio.isVisible = radioStatus.isVisible
}
