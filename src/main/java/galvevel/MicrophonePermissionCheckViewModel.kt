/*
 * Decides on creation which microphone path the screen follows. If the permission behind
 * ChannelKeys.FIFTH is already granted, the microphone diagnostic result is marked granted and
 * grantedState fires; otherwise deniedState fires. No screen-view event is sent from here, since
 * getScreenEvent returns null.
 */
package galvevel

import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capability.Diagnostic
import diagnostic.ui.DiagnosticViewModel
import app.favorites2.UiComposables.emitUnit
import analytics.events2.ScreenViewEvent
import app.mvi.ChannelKeys
import app.mvi.PermissionChecker
import diagnostic.model.DeviceFeature

class MicrophonePermissionCheckViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    permissionsChecker: PermissionChecker,
    analytics: AnalyticsRouter,
) : DiagnosticViewModel(resources, diagnostic, analytics) {

    override val secondaryContent = ScreenName.TEST_MICRO

    override val primaryContent = AppScreen.MICRO_START

    override fun getScreenEvent(): ScreenViewEvent? = null

    val deniedState = MutableLiveData<Unit>()
    val grantedState = MutableLiveData<Unit>()

    init {
        val galveVel = diagnostic.getResultFor(DeviceFeature.MICROPHONE)
        if (permissionsChecker.isGranted(ChannelKeys.FIFTH)) {
            // The permission is granted
            galveVel.grant()
            // The result is granted before the signal, so observers of grantedState find it
            // already granted.
            emitUnit(grantedState)
        } else {
            // The permission is denied
            emitUnit(deniedState)
        }
        // Runs on both branches, so the screen is always disabled after creation.
        setEnabled(false)
    }
}
