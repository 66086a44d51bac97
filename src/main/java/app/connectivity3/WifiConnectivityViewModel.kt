/*
 * Backs the Wi-Fi row of the connectivity test with status, text and button LiveData, and exposes
 * the Wi-Fi monitor's state. On a device without Wi-Fi, permissionState is set to false in init.
 * Clicking the button hands off to the settings controller's enableInternet.
 */
package app.connectivity3

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.cart.marker.DeviceFeatureChecker
import app.connectivity.Tag
import app.connectivity.WirelessController
import app.connectivity2.ConnectionState
import app.device.capability.Diagnostic
import app.livedata.ext.DefaultLiveData2
import app.ui.toggle.ToggleStateHolder
import diagnostic.model.DeviceFeature

class WifiConnectivityViewModel(
    diagnostic: Diagnostic,
    val resources: Resources,
    val wifiMonitor: ToggleStateHolder,
    val settings: Tag,
    deviceCapabilities: DeviceFeatureChecker,
) : ConnectivityTestItem {

    /**
     * The status starts at CONNECTING.
     */
    override val status = DefaultLiveData2(ConnectionState.CONNECTING, true)
    override val buttonText = MutableLiveData<String?>()
    override val permissionState = DefaultLiveData2(true)
    override val statusText = MutableLiveData<String>()

    // Set when the device has no Wi-Fi, so the test is not monitored.
    internal var unsupported = false

    init {
        if (!deviceCapabilities.hasWifi()) {
            permissionState.value = false
            unsupported = true
        }
    }

    /**
     * This is read once at construction, so it is the same LiveData object as wifiMonitor.state.
     */
    val wifiState = wifiMonitor.state

    private val diagnosticTest by lazy { diagnostic.getResultFor(DeviceFeature.WIFI) }

    override fun onButtonClick() =
        (settings as WirelessController).enableInternet()
}
