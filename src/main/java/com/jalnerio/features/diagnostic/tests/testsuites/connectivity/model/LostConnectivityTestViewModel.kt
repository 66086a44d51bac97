/*
 * Combines four connectivity sub-tests (Wi-Fi, mobile data, Bluetooth and GPS) into one screen's
 * test model. The constructor merges the GPS, mobile data and Bluetooth events into testResults.
 * For each sub-test it then either counts it as done at once or cancels its test state, marks it
 * ABORTED and hooks a completion callback. Every callback adds one to the shared
 * completedTestCount, and an observer on that count disables the screen and sets allTestsDone once
 * it reaches four. onStart and onStop start and stop the sub-tests' monitors and location updates,
 * and clearResults resets the GPS job and the mobile data error.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model

import android.content.res.Resources
import android.os.Build

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel

import app.livedata.ext.DefaultLiveData2 as MutableStateHolder

import event.SingleUseEvent as Resource

import diagnostic.model.DeviceFeature as ButtonType
import diagnostic.model.FeatureGroup as TestGroupId

import ma0.BluetoothStateListener
import ma0.MobileDataTestViewModel
import ma0.WifiCompletionListener
import ma0.WifiTestViewModel

import na0.ResultItem

import app.resources10.StringResourceIds as AccountStrings

import app.mvi.PermissionRequest

import app.logging.util.AppLogger as Logger

import ss0.ScreenEvent
import app.mvi.PermissionRequest as SettingsItem

import app.callbacks.PresenterCallbacks
import ur0.ResultHandlers

import app.analytics8.AppScreen as ScreenName
import app.analytics8.ScreenName as TestId

import cs0.ScreenData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capability.Diagnostic
import diagnostic.model.FeatureGroup as TestTypeId // Guess: CONNECTIVITY, its one constant, is a FeatureGroup
import diagnostic.model.TaskOutcome as TestResult
import diagnostic.model.ConsentState as PermissionResult
import app.connectivity2.ConnectionState as BluetoothScreenState
import x70.BluetoothState
import app.logging.util.LogCategories as LogCategory
import app.mvi.Permission.BLUETOOTH as BluetoothConnectPermission
import app.mvi.Permission.LOCATION as LocationPermission

/**
 * Kept out of the build: ConnectivityTestViewModel of another version (on base.model.TestViewModel
 * and the lost Wifi/MobileData/Bluetooth test models of that version), moved unchanged out of it.
 */
internal class LostConnectivityTestViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val wifiTestViewModel: WifiTestViewModel,
    val mobileDataTestViewModel: MobileDataTestViewModel,
    val bluetoothTestViewModel: BluetoothTestViewModel,
    val gpsTestViewModel: GPSTestViewModel
) : TestViewModel(res, diagnostic, analytics),
    ScreenEvent,
    PresenterCallbacks {

    override val testType = TestId.TEST_CONNEXION
    override val category = ScreenName.CONNEXIONS

    override val navigationState = TestTypeId.CONNECTIVITY

    /**
     * Each source overwrites the value with its own latest event, so this holds only the event
     * from whichever sub-test posted last; as a MediatorLiveData it forwards sources only while it
     * has an active observer.
     */
    val testResults: MediatorLiveData<Resource<SettingsItem?>> = MediatorLiveData()

    override val resultsLiveData: LiveData<Resource<SettingsItem?>>
        get() = testResults

    /**
     * Read once when the model is built; testTypes maps this same list to its features on every
     * read.
     */
    private val tests = diagnostic.getTestsByGroup(TestGroupId.CONNECTIVITY)

    override val testTypes: List<ButtonType>
        get() = tests.map { it.feature }

    /**
     * completedTestCount counts finished sub-tests whatever their outcome, and allTestsDone turns
     * true once that count reaches four.
     */
    private val allTestsDone = MutableStateHolder(false, false)
    private val completedTestCount = MutableStateHolder(0, false)
    override val pendingActions = MutableLiveData<Resource<ScreenData?>>()

    val bluetoothState = bluetoothTestViewModel.permissionRequestsLive

    init {
        testResults.addSource(gpsTestViewModel.events) { testResults.value = it }
        testResults.addSource(mobileDataTestViewModel.resultLive) { testResults.value = it }
        testResults.addSource(bluetoothTestViewModel.events) { testResults.value = it }

        // The Boolean argument is ignored, so a failed sub-test counts the same as a passed one;
        // each call does a read-then-write increment of the shared count.
        val onWifiCompletion: (Boolean) -> Unit = {
            Logger.log(LogCategory.DIAGNOSTIC, "WiFi test completed")
            completedTestCount.value = completedTestCount.value + 1
        }
        wifiTestViewModel.apply {
            // A Wi-Fi test that has already finished counts immediately; otherwise its state is
            // cancelled and marked ABORTED, and its status observer reports completion later.
            if (finished) {
                onWifiCompletion(false)
            } else {
                testState.run {
                    cancel()
                    status = TestResult.ABORTED
                }
                statusLive.observeForever(WifiTestViewModel.StatusObserver(
                    WifiCompletionListener(this, onWifiCompletion)
                ))
            }
        }

        val onMobileDataCompletion: (Boolean) -> Unit = {
            Logger.log(LogCategory.DIAGNOSTIC, "Mobile Data test completed")
            completedTestCount.value = completedTestCount.value + 1
        }
        // Same pattern as Wi-Fi, except completion arrives through the onCompletion callback
        // rather than an observer.
        mobileDataTestViewModel.apply {
            if (finished) {
                onMobileDataCompletion(false)
            } else {
                testState.run {
                    cancel()
                    status = TestResult.ABORTED
                }
                onCompletion = onMobileDataCompletion
            }
        }

        val onBluetoothCompletion: (Boolean) -> Unit = {
            Logger.log(LogCategory.DIAGNOSTIC, "Bluetooth test completed")
            completedTestCount.value = completedTestCount.value + 1
        }
        bluetoothTestViewModel.apply {
            // Set before the enabledHandled check, so the callback is in place whichever branch
            // runs.
            onResult = onBluetoothCompletion
            if (enabledHandled) {
                onBluetoothCompletion(false)
            } else {
                testState.run {
                    cancel()
                    status = TestResult.ABORTED
                }
                connectionState.observeForever(
                    BluetoothTestViewModel.ConnectionStateObserver(BluetoothStateListener(this))
                )

                // If Bluetooth is already on, the ENABLED state is applied directly. Otherwise the
                // path depends on the SDK level.
                if (settings.isBluetoothEnabled()) {
                    applyBluetoothState(BluetoothState.ENABLED)
                } else {
                    // On SDK 33 and above the test starts at once and shows the enable
                    // instructions and button with the DISABLED screen state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        testState.start()
                        // On SDK >= 33: start directly and ask the user to enable Bluetooth
                        messageText.value = resources.getString(AccountStrings.diagnostic_test_connectivity_bluetooth_please_instructions)
                        actionText.value = resources.getString(AccountStrings.diagnostic_test_connectivity_enable)
                        stateLiveData.value = BluetoothScreenState.DISABLED
                    } else {
                        // On SDK < 33: start directly only if bluetooth perms have been granted
                        val permissionsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            permissionsChecker.isGranted(BluetoothConnectPermission)
                        } else {
                            true
                        }
                        if (permissionsGranted) {
                            testState.permission = PermissionResult.GRANTED
                            requestEnable()
                        } else {
                            showDisabledState()
                        }
                    }
                }
            }
        }

        val onGpsCompletion: (Boolean) -> Unit = {
            Logger.log(LogCategory.DIAGNOSTIC, "GPS test completed")
            completedTestCount.value = completedTestCount.value + 1
        }
        gpsTestViewModel.apply {
            // Unsupported GPS counts as done at once, which keeps the total reachable on devices
            // without it.
            if (unsupported) {
                onGpsCompletion(false)
            } else {
                testState.run {
                    cancel()
                    status = TestResult.ABORTED
                }
                onCompletion = onGpsCompletion

                // With location permission granted, updates start right away. Without it, the
                // denied state is shown and a LOCATION_PERMISSION request is emitted as the screen
                // state.
                if (permissionsChecker.isGranted(LocationPermission)) {
                    testState.permission = PermissionResult.GRANTED
                    startLocationUpdates()
                } else {
                    showPermissionDenied()
                    screenState = PermissionRequest(ScreenName.LOCATION_PERMISSION)
                    emit()
                }
            }
        }

        completedTestCount.observeForever {
            // Uses >= so completions past four still keep the screen done. For example, Wi-Fi and
            // mobile data finished, Bluetooth handled and GPS unsupported make four calls during
            // construction.
            if (it >= 4) { // 4 tests in total
                setEnabled(false)
                allTestsDone.value = true
            }
        }
    }

    override val testInfo = null

    override val resultFormatter = ResultHandlers.defaultHandler

    /**
     * Bluetooth enabling is requested on every start, and mobile data and GPS always restart. The
     * Wi-Fi monitor restarts only while its test is unfinished.
     */
    override fun onStart(owner: LifecycleOwner) {
        bluetoothTestViewModel.requestEnable()
        if (!wifiTestViewModel.finished) {
            wifiTestViewModel.monitor.start()
        }
        mobileDataTestViewModel.start()
        gpsTestViewModel.startLocationUpdates()
    }

    /**
     * Stops every monitor that onStart started. It also detaches the GPS location and enabled
     * observers, so they are not called while stopped.
     */
    override fun onStop(owner: LifecycleOwner) {
        bluetoothTestViewModel.monitor.stop()
        wifiTestViewModel.monitor.stop()
        mobileDataTestViewModel.monitor.stop()
        gpsTestViewModel.run {
            locationUpdater.stopUpdates()
            locationUpdater.locationLiveData.removeObserver(locationObserver)
            locationUpdater.gpsEnabledLiveData.removeObserver(statusObserver)
        }
    }

    override fun clearResults() {
        gpsTestViewModel.run {
            job.value = null
        }
        mobileDataTestViewModel.run {
            errorLive.value = null
        }
    }
}
