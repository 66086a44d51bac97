/*
 * Shows an explanation dialog for the microphone permission and then requests it. The dialog has
 * only a Next button. Dismissing it emits a one-shot PermissionRequest through uiState, which x1
 * exposes. The answer comes back in onPermissionAsked, which records a grant on the microphone
 * result and tells the parent check view model to update.
 */
package galvevel

import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capability.Diagnostic
import diagnostic.ui.DeclarableScreenViewModel
import app.mvi.ChannelKeys
import app.mvi.PermissionRequest
import app.mvi.ViewModelOwner
import analytics.events2.ScreenViewEvent
import app.mvi.SinglePermission
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import event.SingleUseEvent
import app.resources10.StringResourceIds
import diagnostic.model.DeviceFeature

class MicrophonePermissionViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val parentViewModel: MicrophonePermissionCheckViewModel
) : DeclarableScreenViewModel(res, diagnostic, analytics), ViewModelOwner {

    private val galveVel = diagnostic.getResultFor(DeviceFeature.MICROPHONE)

    override val secondaryContent = ScreenName.TEST_MICRO

    override val primaryContent = AppScreen.MICRO_PERMISSION
    override fun getScreenEvent(): ScreenViewEvent = ScreenEventParams(primaryContent, 17)

    private val uiState: MutableLiveData<SingleUseEvent<PermissionRequest>> = MutableLiveData()

    init {
        showDialog(
            title = res.getString(StringResourceIds.diagnostic_permission_microphone_title),
            description = res.getString(StringResourceIds.diagnostic_permission_microphone_description),
            positiveBtnTitle = res.getString(StringResourceIds.common_next),
            negativeBtnVisibility = View.GONE,
        )
        // Runs after the dialog is set up, so the screen is disabled while the explanation shows.
        setEnabled(false)
    }

    /**
     * Confirming only records a tap; the permission request starts from onDismiss.
     */
    override fun onConfirm() {
        trackEvent(TapEventParams(primaryContent, 20))
    }

    override fun onDismiss() {
        sendScreenEvent(TapEventParams(primaryContent, 18))
        // Setting value rather than posting requires the main thread. The request names
        // ChannelKeys.FIFTH, the same key the parent checks, and carries onPermissionAsked as its
        // callback.
        uiState.value = SingleUseEvent(
            PermissionRequest(
                SinglePermission(
                    ChannelKeys.FIFTH
                ),
                ::onPermissionAsked,
            )
        )
    }

    private fun onPermissionAsked(isGranted: Boolean) {
        if (isGranted) {
            galveVel.grant()
        }
        // updateStatus is called whether or not the permission was granted; only a grant changes
        // the result.
        parentViewModel.updateStatus()
    }

    override fun x1(): LiveData<SingleUseEvent<PermissionRequest>> = uiState
}
