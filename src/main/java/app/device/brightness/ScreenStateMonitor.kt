package app.device.brightness

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SCREEN_OFF
import android.content.Intent.ACTION_SCREEN_ON
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import provider.ContextProvider

/**
 * Listens to ACTION_SCREEN_ON/ACTION_SCREEN_OFF broadcasts; each new screen state
 * is handled through screenStateFlow.
 */
class ScreenStateMonitor(
    override val context: Context,
) : ScreenStateListener, ContextProvider {
    /**
     * Starts as null. filterNotNull skips it, so nothing is handled until a screen event sets a
     * state.
     */
    val screenState: MutableStateFlow<ScreenState?> = MutableStateFlow(null)
    /**
     * mapLatest cancels handling of the previous state when a new one arrives. When collection
     * ends, including by cancellation, auto brightness is switched back on. Emits whether the
     * screen is on, as ButtonTestViewModel reads it.
     */
    val screenStateFlow: Flow<Boolean> = screenState
        // Guess: the broadcasts' receiver (the first commit's DataStoreCore kind 6, written for another
        // version's state) is registered while the flow is collected; no registration survives.
        .onStart { ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }
        .filterNotNull()
        .mapLatest { state -> onScreenStateChanged(state) }
        .onCompletion {
            context.unregisterReceiver(receiver)
            getBrightnessController().setAutoBrightness(isEnabled = true)
        }

    /** Any action other than SCREEN_OFF is read as the screen on. */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            screenState.value = if (intent.action == ACTION_SCREEN_OFF) ScreenState.OFF else ScreenState.ON
        }
    }

    val intentFilter: IntentFilter = IntentFilter().apply {
        addAction(ACTION_SCREEN_OFF)
        addAction(ACTION_SCREEN_ON)
    }

    internal var scope: CoroutineScope? = null

    /**
     * Guess: hands collectors whether the screen is on (ButtonTestViewModel counts false as a power
     * press); no caller shows more handling.
     */
    fun onScreenStateChanged(state: ScreenState): Boolean = state == ScreenState.ON

    /** The system brightness setting (Koin's definition 10 builds the same controller). */
    fun getBrightnessController(): BrightnessController = SystemBrightnessController(context)
}
