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
    override val uiState = MutableLiveData<Any?>()

    /**
     * Completes the parent's test first, then moves the parent to its next phase; each call
     * advances one more phase.
     */
    fun proceed() {
        with(parent) {
            diagnosticTest.complete()
            advanceState()
        }
    }
}
