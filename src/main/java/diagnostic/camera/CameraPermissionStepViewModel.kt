/*
 * Drives the camera-permission step. On construction it shows an explanatory dialog with a Next
 * button and no negative button, and keeps the screen disabled. Confirming only records a tap.
 * Dismissing records a different tap and then emits a one-shot PermissionRequest for the
 * ChannelKeys.SECOND permission through permissionLiveData. That same stream is returned by x1 to
 * satisfy ViewModelOwner. The result callback is a DispatchLambda bound to this view model, so the
 * grant result is routed back here.
 */
package diagnostic.camera

import analytics.events2.ScreenViewEvent
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.capability.Diagnostic
import app.mvi.ChannelKeys
import app.mvi.PermissionRequest
import app.mvi.SinglePermission
import app.mvi.ViewModelOwner
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.insurance.offer.DispatchLambda
import diagnostic.model.DiagnosticTest
import diagnostic.model.FeatureGroup
import diagnostic.ui.DeclarableScreenViewModel
import event.SingleUseEvent

/**
 * View model of the permission step of the camera test.
 */
class CameraPermissionStepViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val parentViewModel: CameraParentViewModel
) : DeclarableScreenViewModel(res, diagnostic, analytics), ViewModelOwner {
    private val cameraType: ScreenName
        get() = ScreenName.TEST_CAMERA
    override val primaryContent: AppScreen
        get() = AppScreen.CAMERA_PERMISSION
    /**
     * Created once at construction, from the constant CAMERA_PERMISSION screen.
     */
    private val navigationEvent = ScreenEventParams(primaryContent, 17)

    /**
     * The property is read only when x1 is called, so declaring it after this line causes no
     * initialization problem.
     */
    override fun x1(): LiveData<Any?> = permissionLiveData
    val permissionLiveData = MutableLiveData<Any?>()
    /**
     * Read once at construction. Later changes to the diagnostic's CAPTURE group are not reflected
     * here.
     */
    val diagnosticsList: List<DiagnosticTest> =
        diagnostic.getTestsByGroup(FeatureGroup.CAPTURE)

    init {
        showDialog(
            res.getString(StringResourceIds.diagnostic_permission_camera_title),
            res.getString(StringResourceIds.diagnostic_permission_camera_description),
            res.getString(StringResourceIds.common_next),
            negativeBtnVisibility = View.GONE
        )

        setEnabled(false)
    }

    override val secondaryContent: ScreenName
        get() = cameraType

    override fun getScreenEvent(): ScreenViewEvent? = navigationEvent

    override fun onConfirm() {
        trackEvent(TapEventParams(primaryContent, 20))
    }

    override fun onDismiss() {
        // The tap is tracked before the request is emitted, so the analytics event is sent even if
        // the request is never handled.
        trackEvent(TapEventParams(primaryContent, 18))
        // Asks for the camera permission.
        permissionLiveData.setValue(
            SingleUseEvent(
                PermissionRequest(SinglePermission(ChannelKeys.SECOND), DispatchLambda(14, this) as (Boolean) -> Unit)
            )
        )
    }
}
