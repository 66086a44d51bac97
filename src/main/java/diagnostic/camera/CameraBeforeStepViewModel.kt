/*
 * Runs the intro step of the camera diagnostic. On construction it shows a start dialog with only
 * the positive button and keeps the screen disabled. Confirming does nothing. Dismissing hands
 * control back to the parent view model, which moves on to the next queued camera.
 */
package diagnostic.camera

import analytics.events2.ScreenViewEvent
import app.analytics.events3.ScreenEventParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import android.view.View
import app.device.capability.Diagnostic
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.ui.DeclarableScreenViewModel

class CameraBeforeStepViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val parentViewModel: CameraParentViewModel
) : DeclarableScreenViewModel(res, diagnostic, analytics) {
    private val cameraType: ScreenName
        get() = ScreenName.TEST_CAMERA

    override val primaryContent: AppScreen
        get() = AppScreen.CAMERA_BEFORE

    /**
     * Built once at construction. Reading primaryContent here works because its getter returns a
     * constant rather than a field that could still be unset.
     */
    private val navigationEvent = ScreenEventParams(primaryContent, 13)

    init {
        showDialog(
            res.getString(StringResourceIds.diagnostic_test_camera_before_start_title),
            res.getString(StringResourceIds.diagnostic_test_camera_before_start_description),
            res.getString(StringResourceIds.diagnostic_test_camera_before_start_button),
            negativeBtnVisibility = View.GONE
        )

        setEnabled(false)
    }

    override val secondaryContent: ScreenName
        get() = cameraType

    override fun getScreenEvent(): ScreenViewEvent? = navigationEvent

    override fun onConfirm() {}

    override fun onDismiss() {
        // The parent pops the next camera from its queue, or updates its status when the queue is
        // empty.
        parentViewModel.showNextCamera()
    }
}
