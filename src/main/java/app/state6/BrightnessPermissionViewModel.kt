package app.state6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.mvi.PermissionChecker
import app.mvi.ViewModelOwner
import app.analytics8.AppScreen
import tracking.ListenerRegistry

class BrightnessPermissionViewModel(val parent: BrightnessTestViewModel, val permissionChecker: PermissionChecker, override val analytics: AnalyticsRouter) : ViewModel(), ListenerRegistry, ViewModelOwner {

    val step = AppScreen.BRIGHTNESS_PERMISSION
    val uiState = MutableLiveData<Any?>()

    override fun x1(): MutableLiveData<Any?> = uiState

    /**
     * Marks the parent's test permission as granted first, then moves the parent to its next phase; each call
     * advances one more phase.
     */
    fun proceed() {
        with(parent) {
            diagnosticTest.grant()
            advanceState()
        }
    }
}
