package app.connectivity3

import analytics.events2.ScreenViewEvent
import androidx.lifecycle.MutableLiveData
import app.connectivity2.ConnectionState
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * A connectivity check screen (Bluetooth): its connection status, instructions, action button text
 * and enabled flag, a refresh, and the analytics it reports through.
 */
interface DiagnosticProtocol {
    val analytics: AnalyticsRouter
    val screenViewEvent: ScreenViewEvent?

    val actionText: MutableLiveData<String?>
    val enabled: MutableLiveData<Boolean>
    val connectionState: MutableLiveData<ConnectionState>
    val instructions: MutableLiveData<String>

    fun refresh()
}
