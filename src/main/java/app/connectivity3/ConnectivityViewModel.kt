package app.connectivity3

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.marker.DeviceFeatureChecker
import app.cart.marker.Marker
import app.connectivity.Tag
import app.connectivity2.ConnectionState
import app.device.capability.Diagnostic
import app.livedata.ext.DefaultLiveData2
import app.mvi.PermissionChecker
import app.mvi.PermissionRequest
import app.mvi.PermissionRequester
import app.mvi.ScopeKey
import app.resources10.StringResourceIds
import app.ui.toggle.ToggleStateHolder
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import event.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Drives the mobile data test item: checks the telephony capability, enables monitoring, and falls
 * back to a permission request when that fails.
 */
class ConnectivityViewModel(
    diagnostic: Diagnostic,
    val resources: Resources,
    val monitor: ToggleStateHolder,
    val settings: Tag,
    val permissionsChecker: PermissionChecker,
    deviceCapabilities: Marker
) : ConnectivityTestItem, CoroutineScope, PermissionRequester {

    override val status = DefaultLiveData2(ConnectionState.CONNECTING, true)
    override val statusText = MutableLiveData<String>()
    override val permissionState = DefaultLiveData2(true)
    override val buttonText = MutableLiveData<String?>()

    val diagnosticTest: DiagnosticTest by lazy { diagnostic.getResultFor(DeviceFeature.RADIO) }

    val actionLiveData = MutableLiveData<SingleUseEvent<PermissionRequest>>()
    /**
     * Cancelling this job stops every coroutine launched from this view model.
     */
    val job = Job()
    var enabledCallback: ((Boolean) -> Unit)? = null
    /**
     * Must be assigned before onButtonClick runs, or it throws because it is not initialised.
     */
    lateinit var buttonCallback: () -> Unit

    override val navigation: LiveData<SingleUseEvent<PermissionRequest>>
        get() = actionLiveData

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onButtonClick() =
        buttonCallback()

    // Set once no more monitoring is needed: the device lacks the feature or it is already enabled.
    internal var unsupported = false

    // True while the single retry after a failed enable is running.
    private var retrying = false

    init {
        // Without telephony the test is marked unsupported here, so startMonitoring never enables
        // the monitor.
        // Guess: the capabilities passed in are the DeviceFeatureChecker, the one Marker there is.
        if (!(deviceCapabilities as DeviceFeatureChecker).hasTelephony()) {
            permissionState.value = false
            unsupported = true
        }
    }

    internal fun startMonitoring() {
        if (!unsupported) {
            monitor.runCatching { enable() }
                .onSuccess { _ ->
                    monitor.state.observeForever(ConnectivityStateCallback(this, 0))
                    buttonCallback = ConnectivityAction(this, 1)
                }
                .onFailure {
                    // Enabling fails without the permission; retry once it is granted.
                    if (permissionsChecker.isGranted(ScopeKey.INSTANCE)) {
                        if (!retrying) {
                            diagnosticTest.grant()
                            // It retries only when the permission is already granted, and only
                            // once per call.
                            retrying = true
                            startMonitoring()
                            retrying = false
                        }
                    } else {
                        showPermissionDenied()
                    }
                }
        }
    }

    internal fun showPermissionDenied() {
        diagnosticTest.deny()
        statusText.value = resources.getString(StringResourceIds.diagnostic_permission_connectivity_radio_status_denied)
        buttonText.value = resources.getString(StringResourceIds.permission_button_update)
        status.value = ConnectionState.DISABLED
        // The button then asks for the permission again instead of opening settings.
        buttonCallback = ConnectivityAction(this, 0)
    }
}
