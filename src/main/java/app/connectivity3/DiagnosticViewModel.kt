/*
 * Drives the Bluetooth step of a device diagnostic and exposes LiveData for the screen's
 * connection state, instructions, action label and navigation. refresh() launches, on the main
 * dispatcher, a call that posts a Bluetooth permission request. PermissionCallback handles the
 * answer: a grant records consent and then either emits an enable request or calls
 * checkAndEnable(), and a refusal shows the disabled state. handleState() turns each ToggleState
 * into LiveData updates, and once Bluetooth is ENABLED it stops the monitor and reports success
 * through onResult. The enabledOnce flag makes checkAndEnable() do nothing after success or on
 * devices without Bluetooth.
 */
package app.connectivity3

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.marker.DeviceFeatureChecker
import app.connectivity.Tag
import app.connectivity.WirelessController
import app.connectivity.mapping.toConnectionState
import app.connectivity2.ConnectionState
import app.device.capability.Diagnostic
import app.livedata.ext.DefaultLiveData2
import app.mvi.Permission
import app.mvi.PermissionChecker
import app.mvi.PermissionRequest
import app.mvi.PermissionRequester
import app.resources10.StringResourceIds
import app.ui.toggle.ToggleState
import app.ui.toggle.ToggleStateHolder
import bluetooth.BluetoothEnableRequest
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import event.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import tracking.EventSink

class DiagnosticViewModel(
    diagnostic: Diagnostic,
    private val resources: Resources,
    private val monitor: ToggleStateHolder,
    private val settings: Tag,
    private val permissionsChecker: PermissionChecker,
    deviceCapabilities: DeviceFeatureChecker,
    override val analytics: AnalyticsRouter
) : DiagnosticProtocol, CoroutineScope, EventSink, PermissionRequester {

    override val screenViewEvent: ScreenViewEvent? = null

    override val actionText = MutableLiveData<String?>()

    override val enabled = DefaultLiveData2(true)

    override val connectionState = DefaultLiveData2(ConnectionState.CONNECTING, true)

    override val instructions = MutableLiveData<String>()

    override fun refresh() = refreshAction()

    override val navigation = MutableLiveData<SingleUseEvent<PermissionRequest>>()

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the others, and
     * coroutineContext pairs it with Dispatchers.Main so the setValue calls run on the main
     * thread.
     */
    private val job = SupervisorJob()
    val state = monitor.state

    /**
     * Resolved on the first access of diagnostic, so the Bluetooth result is fetched once and
     * shared by every later caller.
     */
    private val diagnosticLazy = lazy { diagnostic.getResultFor(DeviceFeature.BLUETOOTH) }
    val diagnostic: DiagnosticTest
        get() = diagnosticLazy.value

    private val refreshAction: () -> Unit = {
        launch { permissionRequestCoroutine(this@DiagnosticViewModel) }
    }

    /**
     * Internal so PermissionCallback can post enable requests here, while outside code reads them
     * through events.
     */
    internal val permissionEvents = MutableLiveData<SingleUseEvent<BluetoothEnableRequest>>()
    val events: LiveData<SingleUseEvent<BluetoothEnableRequest>> = permissionEvents

    /**
     * True after ENABLED or when the device has no Bluetooth, and checkAndEnable() then returns at
     * once.
     */
    private var enabledOnce = false

    init {
        if (!deviceCapabilities.hasBluetooth()) {
            enabled.setValue(false)
            enabledOnce = true
        }
    }

    fun showDisabled() {
        diagnostic.markDisabled()
        instructions.setValue(resources.getString(StringResourceIds.diagnostic_test_connectivity_bluetooth_please_instructions))
        actionText.setValue(resources.getString(StringResourceIds.permission_button_update))
        connectionState.setValue(ConnectionState.DISABLED)
    }

    fun handleState(state: ToggleState) {
        connectionState.setValue(state.toConnectionState())

        instructions.setValue(
            when (state) {
                ToggleState.ENABLING -> resources.getString(StringResourceIds.diagnostic_test_connectivity_in_progress)
                ToggleState.ENABLED -> ""
                else -> resources.getString(StringResourceIds.diagnostic_test_connectivity_bluetooth_please_instructions)
            }
        )

        // Cleared for every state and set again only for DISABLED, so ENABLING and ENABLED show no
        // action label.
        actionText.setValue(null)

        if (state == ToggleState.ENABLED) {
            enabledOnce = true
            diagnostic.isEnabled = true
            monitor.disable()
            onResult?.invoke(true)
        } else if (state == ToggleState.DISABLED) {
            diagnostic.isEnabled = false
            actionText.setValue(resources.getString(StringResourceIds.diagnostic_test_connectivity_enable))
        }
    }

    fun checkAndEnable() {
        if (enabledOnce) {
            return
        }

        // Below Android 12 no runtime Bluetooth permission is checked. From Android 13 the enable
        // goes out as an event, and earlier versions switch the radio on directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || permissionsChecker.isGranted(Permission.BLUETOOTH)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionEvents.value = SingleUseEvent(BluetoothEnableRequest.INSTANCE)
            } else {
                // settings must be a WirelessController here, or the cast throws
                // ClassCastException.
                this.handleState(ToggleState.ENABLING)
                (settings as WirelessController).enableBluetooth()
            }
            monitor.enable()
        } else {
            // Without the permission, only the monitor is started.
            monitor.enable()
        }
    }

    var onResult: ((Boolean) -> Unit)? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
