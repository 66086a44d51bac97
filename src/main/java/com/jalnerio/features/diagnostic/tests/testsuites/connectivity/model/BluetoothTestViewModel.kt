/*
 * Runs the Bluetooth connectivity check. It asks for Bluetooth to be enabled, watches the adapter
 * through the monitor, and turns each BluetoothState into UI state, message and button text. A
 * click goes through EnableBluetoothAction, which logs an analytics event and launches
 * requestEnable in the main-thread scope tied to job. requestEnable starts monitoring, and
 * applyBluetoothState reacts to each state. Reaching ENABLED sets enabledHandled, marks the
 * diagnostic result enabled, stops monitoring and reports true through onResult. Once
 * enabledHandled is set, by success or in init on a device without Bluetooth, further enable
 * requests do nothing.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import diagnostic.model.DeviceFeature as ButtonType
import connectivity.BluetoothUiStateMapper
import connectivity.BluetoothViewActions
import app.cart.marker.DeviceFeatureChecker as DeviceCapabilities
import app.device.capability.Diagnostic
import app.connectivity2.ConnectionState as BluetoothUiState
import event.SingleUseEvent as Resource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import monitoring.BluetoothMonitor
import monitoring.BluetoothState
import app.mvi.Permission.BLUETOOTH as BluetoothConnectPermission
import permissions.NavigationEventSource
import app.mvi.PermissionChecker as PermissionsChecker
import app.mvi.PermissionRequest as SettingsItem
import analytics.tracking.EventSink
import bluetooth.BluetoothEnableRequest as BluetoothPermissionRequest
import app.analytics8.AppScreen as ScreenName
import app.connectivity.WirelessController as BluetoothSettings
import app.livedata.ext.DefaultLiveData2 as MutableStateHolder
import app.resources10.StringResourceIds as AccountStrings
import tracking.PermissionEvent

internal class BluetoothTestViewModel(
    diagnostic: Diagnostic,
    internal val resources: Resources,
    internal val monitor: BluetoothMonitor,
    internal val settings: BluetoothSettings,
    internal val permissionsChecker: PermissionsChecker,
    deviceCapabilities: DeviceCapabilities,
    override val analytics: AnalyticsRouter,
) :
    BluetoothViewActions,
    CoroutineScope,
    EventSink,
    NavigationEventSource {

    /**
     * Invoked only with true, once for each ENABLED state applied.
     */
    var onResult: ((Boolean) -> Unit)? = null

    override val stateLiveData = MutableStateHolder<BluetoothUiState>(
        BluetoothUiState.CONNECTING,
        true
    )

    override val messageText = MutableLiveData<CharSequence>()

    override val isEnabledState = MutableStateHolder(true, false)

    override val actionText = MutableLiveData<String?>()

    override val navigationEvents = MutableLiveData<Resource<SettingsItem>>()

    internal val job = Job()

    /**
     * Coroutines launched here run on the main dispatcher, so LiveData values can be set directly.
     * Cancelling job cancels them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override val screen: ScreenEvent?
        get() = null

    /**
     * Fetched on first use and reused afterwards. The constructor parameter of the same name
     * supplies the source.
     */
    private val diagnostic by lazy {
        diagnostic.getResultFor(ButtonType.BLUETOOTH)
    }
    val connectionState = monitor.state

    /**
     * Set once the bluetooth is enabled, or up front when the device has no bluetooth
     */
    internal var enabledHandled = false

    val permissionRequests = MutableLiveData<Resource<BluetoothPermissionRequest>>()

    /**
     * Read-only view of permissionRequests for observers.
     */
    val permissionRequestsLive: LiveData<Resource<BluetoothPermissionRequest>> = permissionRequests

    init {
        // Without Bluetooth the check is closed at once, so requestEnable returns before touching
        // permissions or the monitor.
        if (!deviceCapabilities.hasBluetooth()) {
            isEnabledState.value = false
            enabledHandled = true
        }
    }

    override fun trackScreen() {
        super.trackScreen()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Each resume logs the screen again.
        super.trackScreen()
    }

    override fun onEnableClick() {
        enableAction()
    }

    fun showDisabledState() {
        // Reset diagnostic state
        diagnostic.reset()

        messageText.value = resources.getString(AccountStrings.diagnostic_test_connectivity_bluetooth_please_instructions)
        actionText.value = resources.getString(AccountStrings.permission_button_update)
        stateLiveData.value = BluetoothUiState.DISABLED
    }

    fun applyBluetoothState(state: BluetoothState) {
        val uiState = BluetoothUiStateMapper.toUiState(state)

        stateLiveData.value = uiState
        // This when is an expression and must cover every BluetoothState, so any new state needs a
        // message here.
        messageText.value = when (state) {
            BluetoothState.DISABLED,
            BluetoothState.ENABLING,
            ->
                resources.getString(AccountStrings.diagnostic_test_connectivity_bluetooth_please_instructions)
            BluetoothState.CONNECTING ->
                resources.getString(AccountStrings.diagnostic_test_connectivity_in_progress)
            BluetoothState.ENABLED ->
                ""
        }
        // Cleared for every state. Only DISABLED sets the enable button text again below.
        actionText.value = null

        when (state) {
            BluetoothState.ENABLED -> {
                enabledHandled = true
                diagnostic.isEnabled = true
                // Monitoring ends once the goal is reached. requestEnable will not start it again
                // because enabledHandled is now true.
                monitor.stopMonitoring()
                onResult?.invoke(true)
            }
            BluetoothState.DISABLED -> {
                diagnostic.isEnabled = false
                actionText.value = resources.getString(AccountStrings.diagnostic_test_connectivity_enable)
            }
            else -> {
                // NOP
            }
        }
    }

    fun requestEnable() {
        if (enabledHandled) {
            return
        }

        // API 31 and up require the runtime Bluetooth permission. Below that, the permission
        // counts as granted.
        val isBuildSdkHorTiraminsu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        val isBluetoothPermissionGranted = if (isBuildSdkHorTiraminsu) {
            permissionsChecker.isGranted(BluetoothConnectPermission)
        } else {
            true
        }

        // On API 33 with the permission granted, a request event is posted for the view. On API 31
        // with it granted, the UI shows ENABLING and settings enable Bluetooth directly. On API 31
        // without it, neither happens.
        if (isBluetoothPermissionGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionRequests.value = Resource(BluetoothPermissionRequest.INSTANCE)
            } else {
                applyBluetoothState(BluetoothState.ENABLING)
                settings.enableBluetooth()
            }
        }
        // Reached whether or not a request or enable call was made, so monitoring starts in each
        // of the cases above.
        monitor.startMonitoring()
    }

    private inner class EnableBluetoothAction : () -> Any {
        override fun invoke(): Any {
            trackEvent(PermissionEvent(ScreenName.BLUETOOTH_PERMISSION))
            // The launched Job is returned as the action's result.
            return launch { requestEnable() }
        }
    }

    private val enableAction = EnableBluetoothAction()
}
