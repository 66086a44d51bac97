/*
 * Runs a physical-button test: it fixes the list of keys to test, records each key the first time
 * it arrives, enables the matching button item, and sends SUCCESS once every listed key has been
 * seen. Volume, Back and Home arrive as key codes through onKeyDown, while Power is inferred from
 * screen-off events collected in a coroutine started in init. A process-wide lifecycle observer
 * writes lastStopTime, which that collector reads to tell a Power press apart from the app having
 * gone to the background. The observer is added in init and removed in onCleared.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import android.os.Build
import android.view.KeyEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import capabilities.DeviceCapabilities
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import diagnostic.Diagnostic
import event.SingleUseEvent as Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ButtonTestNavigation
import teltatia.PhysicalKey
import screenoff.ScreenOffListener
import state.MutableStateHolder
import testitems.ButtonTestItem
import testitems.ButtonType
import testitems.TestItemKind
import testitems.TestResult
import tracking.ScreenName
import tracking.TestId

internal class TeltaTiaTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    deviceCapabilities: DeviceCapabilities,
    analytics: AnalyticsRouter,
    private val screenOffListener: ScreenOffListener,
) : TestViewModel(resources, diagnostic, analytics) {

    override val testId = TestId.TEST_BUTTONS
    override val screenName = ScreenName.BUTTONS

    override val pages: ButtonTestNavigation = ButtonTestNavigation

    /**
     * The expected keys: onKeyPressed rejects any key outside this list and compares its size with
     * pressedKeys to decide success.
     */
    val keysState = MutableStateHolder<List<PhysicalKey>>(emptyList(), false)
    /**
     * Each emission is a one-shot event pairing a key with true on its first press.
     */
    val keyEvents = MutableLiveData<Resource<Pair<PhysicalKey, Boolean>>>()

    /**
     * Zero while the app is in the foreground, otherwise the wall-clock millis of the last process
     * stop.
     */
    private var lastStopTime: Long = 0
    /**
     * A set, so repeated presses of one key count once.
     */
    private val pressedKeys = HashSet<PhysicalKey>()
    private val buttons: ArrayList<ButtonTestItem>
    private val screenOffJob: Job

    private val appLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            lastStopTime = 0
        }

        override fun onStop(owner: LifecycleOwner) {
            lastStopTime = System.currentTimeMillis()
        }
    }

    init {
        // Back and Home keys are only tested on devices with physical keys below Android 12
        val hasBackAndHomeKeys = deviceCapabilities.hasTeltaTia() &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S

        buttons = diagnostic.getTestItems(TestItemKind.INTERACTIVE_BUTTONS)
        // Example: without Back and Home the list is VOLUME_UP, VOLUME_DOWN, POWER, so three
        // distinct keys complete the test.
        keysState.value = TESTED_KEYS.toMutableList().apply {
            if (!hasBackAndHomeKeys) {
                remove(PhysicalKey.BACK)
                remove(PhysicalKey.HOME)
            }
        }

        // Every item is reset before any press can enable it.
        buttons.forEach(ButtonTestItem::reset)

        // Observes the whole process rather than this ViewModel's owner, so lastStopTime reflects
        // the app leaving the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        screenOffJob = viewModelScope.launch {
            // Example: lastStopTime 0 counts as a press, a stop 500 ms earlier still counts, and a
            // stop 3000 ms earlier is ignored.
            screenOffListener.screenOffEvents()
                .collect {
                    // A screen-off event counts as a Power press unless the app has been
                    // in the background for a second or more.
                    if (it &&
                        !(System.currentTimeMillis() - lastStopTime >= 1000 && lastStopTime > 0)
                    ) {
                        // Stops collecting after the first accepted screen-off, so later
                        // screen-offs are not fed in again.
                        screenOffJob.cancel(null)
                        onKeyPressed(PhysicalKey.POWER)
                    }
                }
        }
    }

    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        super.onCleared()
    }

    override fun getTestTypes() = buttons.map { it.type }

    /**
     * Returns false only for keys outside the tested list, so the caller can pass them on; repeats
     * of a tested key still return true.
     */
    fun onKeyPressed(key: PhysicalKey): Boolean {
        if (key !in keysState.value) {
            return false
        }

        if (key !in pressedKeys) {
            pressedKeys.add(key)
            keyEvents.value = Resource(Pair(key, true))

            // Maps the key to its item type; if no item of that type exists, find returns null and
            // nothing is enabled.
            val buttonType = when (key) {
                PhysicalKey.VOLUME_UP -> ButtonType.VOLUME_UP
                PhysicalKey.VOLUME_DOWN -> ButtonType.VOLUME_DOWN
                PhysicalKey.POWER -> ButtonType.POWER_BUTTON
                PhysicalKey.BACK -> ButtonType.BACK_BUTTON
                PhysicalKey.HOME -> ButtonType.HOME_BUTTON
            }
            buttons.find { it.type == buttonType }
                ?.setEnabled(true)
        }

        // Checked after each accepted press, so the press that brings pressedKeys to the list's
        // size sends the result.
        if (pressedKeys.size == keysState.value.size) sendResult(result = TestResult.SUCCESS)
        return true
    }

    /**
     * There is no Power key code here; Power is detected only through screen-off events. Any other
     * code returns false.
     */
    fun onKeyDown(keyCode: Int): Boolean =
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> onKeyPressed(PhysicalKey.VOLUME_UP)
            KeyEvent.KEYCODE_VOLUME_DOWN -> onKeyPressed(PhysicalKey.VOLUME_DOWN)
            KeyEvent.KEYCODE_HOME -> onKeyPressed(PhysicalKey.HOME)
            KeyEvent.KEYCODE_BACK -> onKeyPressed(PhysicalKey.BACK)
            else -> false
        }

    companion object {
        /**
         * This order becomes the order of keysState.
         */
        private val TESTED_KEYS = listOf(
            PhysicalKey.VOLUME_UP,
            PhysicalKey.VOLUME_DOWN,
            PhysicalKey.BACK,
            PhysicalKey.HOME,
            PhysicalKey.POWER,
        )
    }
}
