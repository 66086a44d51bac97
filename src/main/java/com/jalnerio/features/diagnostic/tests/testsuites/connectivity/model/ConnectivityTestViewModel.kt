package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model

import analytics.events2.ScreenViewEvent
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.res.Resources
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.connectivity.mapping.toConnectionState
import app.connectivity2.ConnectionState
import app.connectivity3.ConnectivityViewModel as MobileDataTestViewModel
import app.connectivity3.DiagnosticViewModel as BluetoothCheckViewModel
import app.connectivity3.WifiConnectivityViewModel as WifiTestViewModel
import app.device.capability.Diagnostic
import app.diagnostics.events.ConnexionsTestEvent
import app.logging.util.log
import app.diagnostic4.DiagnosticSection
import app.mvi.Permission
import app.mvi.PermissionRequest
import app.mvi.PermissionRequester
import app.mvi.ScopeKey
import app.resources10.StringResourceIds as AccountStrings
import app.ui.toggle.ToggleState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.FeatureGroup
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import event.SingleUseEvent

/**
 * The connectivity test: one card per sub-test (Wi-Fi, Bluetooth, GPS, radio), each driven by its
 * own view model; the test succeeds once all four have reported.
 */
class ConnectivityTestViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val wifiTestViewModel: WifiTestViewModel,
    val mobileDataTestViewModel: MobileDataTestViewModel,
    val bluetoothTestViewModel: BluetoothCheckViewModel,
    val gpsTestViewModel: GPSTestViewModel
) : DiagnosticViewModel(res, diagnostic, analytics), PermissionRequester {

    override val primaryContent = AppScreen.CONNEXIONS
    override val secondaryContent = ScreenName.TEST_CONNEXION

    override fun getScreenEvent(): ScreenViewEvent = ConnexionsTestEvent.instance

    // The diagnostic's own connectivity tests (the first commit's `diagnostic.getTests(CONNECTIVITY)`):
    // a device without one of the four has no result for it.
    override fun getItems() = diagnostic.getTestsByGroup(FeatureGroup.CONNECTIVITY).map { it.feature }

    /** Sub-tests that have reported success; all four end the test. */
    private val completed = mutableSetOf<DeviceFeature>()

    /** The last permission request handed to the screen, answered by onPermissionsGranted. */
    private var pendingRequest: PermissionRequest? = null
    private var pendingIsRadio = false

    /** Bluetooth and GPS permission requests, launched by the screen. */
    override val navigation = MediatorLiveData<SingleUseEvent<PermissionRequest>>()

    /** The radio's permission requests. */
    val requestPermission = MediatorLiveData<SingleUseEvent<PermissionRequest>>()

    /** A system action the screen starts (the Bluetooth enabling prompt). */
    val event = MediatorLiveData<String>()

    val wifiStatus = ConnectivityCard(
        AccountStrings.diagnostic_test_connectivity_wifi_title,
        wifiTestViewModel.status,
        wifiTestViewModel.permissionState,
        { descriptionFor(it, AccountStrings.diagnostic_test_connectivity_wifi_please_instructions, AccountStrings.diagnostic_test_result_wifi) },
        { startWifi() },
        { wifiTestViewModel.onButtonClick() },
    )

    val bluetoothStatus = ConnectivityCard(
        AccountStrings.diagnostic_test_connectivity_bluetooth_title,
        bluetoothTestViewModel.connectionState,
        bluetoothTestViewModel.enabled,
        { descriptionFor(it, AccountStrings.diagnostic_test_connectivity_bluetooth_please_instructions, AccountStrings.diagnostic_test_result_bluetooth) },
        { bluetoothTestViewModel.checkAndEnable() },
        { bluetoothTestViewModel.refresh() },
    )

    val gpsStatus = ConnectivityCard(
        AccountStrings.diagnostic_test_connectivity_gps_title,
        gpsTestViewModel.connectionState,
        gpsTestViewModel.buttonVisible,
        { descriptionFor(it, AccountStrings.diagnostic_test_connectivity_gps_disabled_text, AccountStrings.diagnostic_test_result_geoloc) },
        { startGps() },
        { gpsTestViewModel.onButtonClick() },
    )

    val radioStatus = RadioCardViewModel(
        AccountStrings.diagnostic_test_connectivity_radio_title,
        mobileDataTestViewModel.status,
        mobileDataTestViewModel.permissionState,
        { descriptionFor(it, AccountStrings.diagnostic_test_connectivity_radio_please_instructions, AccountStrings.diagnostic_test_result_radio) },
        { mobileDataTestViewModel.startMonitoring() },
        { onRadioClicked() },
    )

    private val wifiObserver = Observer<Any?> { onWifiState(it as ToggleState) }

    private val bluetoothObserver = Observer<Any?> { bluetoothTestViewModel.handleState(it as ToggleState) }

    init {
        navigation.addSource(bluetoothTestViewModel.navigation) { pass(it, navigation, false) }
        navigation.addSource(gpsTestViewModel.events) { pass(it, navigation, false) }
        requestPermission.addSource(mobileDataTestViewModel.navigation) { pass(it, requestPermission, true) }

        // From Android 13 Bluetooth is switched on by the system prompt.
        event.addSource(bluetoothTestViewModel.events) { request ->
            request?.consume()?.let { event.value = BluetoothAdapter.ACTION_REQUEST_ENABLE }
        }

        // Each sub-test reports its success once through its own callback.
        bluetoothTestViewModel.onResult = { onTestDone(DeviceFeature.BLUETOOTH, bluetoothStatus, "Bluetooth test completed") }
        mobileDataTestViewModel.enabledCallback = { onTestDone(DeviceFeature.RADIO, radioStatus, "Mobile Data test completed") }
        gpsTestViewModel.resultListener = { onTestDone(DeviceFeature.GPS, gpsStatus, "GPS test completed") }

        wifiTestViewModel.wifiState.observeForever(wifiObserver)
        bluetoothTestViewModel.state.observeForever(bluetoothObserver)

        // A sub-test the device cannot run counts as done from the start.
        if (wifiTestViewModel.unsupported) onTestDone(DeviceFeature.WIFI, null, "WiFi test completed")
        if (mobileDataTestViewModel.unsupported) onTestDone(DeviceFeature.RADIO, null, "Mobile Data test completed")
        if (bluetoothTestViewModel.enabled.value == false) onTestDone(DeviceFeature.BLUETOOTH, null, "Bluetooth test completed")
        if (gpsTestViewModel.unsupported) onTestDone(DeviceFeature.GPS, null, "GPS test completed")
    }

    // Guess: in progress and connected have their texts; any other state asks to switch it on.
    private fun descriptionFor(state: ConnectionState?, instructions: Int, result: Int) = when (state) {
        ConnectionState.CONNECTED -> result
        ConnectionState.CONNECTING -> AccountStrings.diagnostic_test_connectivity_in_progress
        else -> instructions
    }

    /** Keeps the request to answer, and hands the event on to the screen. */
    private fun pass(request: SingleUseEvent<PermissionRequest>?, target: MutableLiveData<SingleUseEvent<PermissionRequest>>, radio: Boolean) {
        request?.consume()?.let {
            pendingRequest = it
            pendingIsRadio = radio
            target.value = SingleUseEvent(it)
        }
    }

    /** The Wi-Fi item does not follow its own state: its card is updated here. */
    private fun onWifiState(state: ToggleState) {
        wifiTestViewModel.status.value = state.toConnectionState()
        if (state == ToggleState.ENABLED) {
            wifiTestViewModel.wifiMonitor.disable()
            onTestDone(DeviceFeature.WIFI, wifiStatus, "WiFi test completed")
        }
    }

    private fun startWifi() {
        if (!wifiTestViewModel.unsupported && DeviceFeature.WIFI !in completed) {
            wifiTestViewModel.wifiMonitor.enable()
        }
    }

    private fun onTestDone(feature: DeviceFeature, card: ConnectivityCard?, message: String) {
        card?.setResult(true)
        if (completed.add(feature)) {
            log(DiagnosticSection.diagnostic, message)
            // All four sub-tests have reported success
            if (completed.size >= 4) {
                updateStatus(status = TaskOutcome.SUCCESS)
            }
        }
    }

    /**
     * Without the radio permission the card asks for it; with it, the mobile data settings open for
     * a result.
     */
    private fun onRadioClicked() {
        if (mobileDataTestViewModel.status.value == ConnectionState.DISABLED &&
            mobileDataTestViewModel.permissionsChecker.isGranted(ScopeKey.INSTANCE)
        ) {
            // Guess: the mobile data settings screen, opened only on a device with telephony.
            radioStatus.onPermissionsGranted.value = SingleUseEvent(
                SettingsRequest(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), !mobileDataTestViewModel.unsupported)
            )
        } else {
            mobileDataTestViewModel.onButtonClick()
        }
    }

    /** Results of the permission launchers: the last request gets true when every one is granted. */
    fun onPermissionsGranted(granted: Map<String, Boolean>) {
        val isGranted = granted.isNotEmpty() && granted.values.all { it }
        if (!isGranted && pendingIsRadio) {
            // The radio's refusal goes back through the screen, as a failed settings result does.
            radioStatus.onDenied.value = SingleUseEvent(Unit)
            return
        }
        val request = pendingRequest ?: return
        pendingRequest = null
        request.onPermissionAsked(isGranted)
    }

    /** The radio's answer: from its settings screen, or a refusal. */
    fun onPermissionGranted(data: Intent?, granted: Boolean) = onPermissionGranted(granted)

    fun onPermissionGranted(granted: Boolean) {
        val request = pendingRequest?.takeIf { pendingIsRadio }
        if (request != null) {
            pendingRequest = null
            request.onPermissionAsked(granted)
        } else {
            // Back from the settings screen: monitoring shows the real state, and the denied state
            // when the permission is still missing.
            mobileDataTestViewModel.startMonitoring()
        }
    }

    /** The device has no radio to test: it is left out and the others decide the result. */
    // Guess: skipping counts the radio as done without marking it a success.
    fun onSkipRadio() {
        mobileDataTestViewModel.unsupported = true
        mobileDataTestViewModel.permissionState.value = false
        if (completed.add(DeviceFeature.RADIO) && completed.size >= 4) {
            updateStatus(status = TaskOutcome.SUCCESS)
        }
    }

    /** Every sub-test (re)starts with the screen. */
    override fun onStart(owner: LifecycleOwner) {
        bluetoothTestViewModel.checkAndEnable()
        startWifi()
        mobileDataTestViewModel.startMonitoring()
        startGps()
    }

    /** Without the location permission the GPS card offers to ask for it. */
    private fun startGps() = with(gpsTestViewModel) {
        if (!unsupported && lastLocation == null) {
            if (permissionsChecker.isGranted(Permission.LOCATION)) startLocationUpdates() else showPermissionDenied()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        wifiTestViewModel.wifiMonitor.disable()
        mobileDataTestViewModel.monitor.disable()
        stopLocationUpdates()
    }

    /** Observers are removed so that restarting updates in onStart does not add them twice. */
    private fun stopLocationUpdates() = with(gpsTestViewModel) {
        locationUpdater.stopUpdates()
        locationUpdater.locationLiveData.removeObserver(locationObserver)
        locationUpdater.gpsEnabledLiveData.removeObserver(statusObserver)
    }

    override fun onCleared() {
        wifiTestViewModel.wifiState.removeObserver(wifiObserver)
        bluetoothTestViewModel.state.removeObserver(bluetoothObserver)
        stopLocationUpdates()
        super.onCleared()
    }
}
