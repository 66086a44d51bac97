/*
 * Runs the capture-and-check step for a single camera. On construction it finds the CAPTURE test
 * for this camera and starts it, sets loading to true, disables the screen, and shows the quality
 * question. The analytics screen is derived from two flags, which camera is under test and whether
 * loading is set. onRetry puts the step back into the loading state and rearms the enable check.
 * onError fails the test, marks the parent ABORTED and advances to the next camera. The overlay
 * texts flow through eventLiveData, which serves as both the DiagnosticHost store and the
 * DialogHost store.
 */
package diagnostic.camera

import analytics.events2.ScreenViewEvent
import app.analytics.events3.ScreenEventParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.camera.CameraFacing
import app.contracts2.ExtendedContract
import app.device.capability.Diagnostic
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.logging.util.LogCategories
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.FeatureGroup
import diagnostic.model.TaskOutcome
import diagnostic.ui.DeclarableUi
import diagnostic.ui.DiagnosticHost
import diagnostic.ui.DiagnosticViewModel
import app.dialog.DialogHost
import event.SingleUseEvent
import kotlin.jvm.internal.q_2
import media.MediaFileContext

class CameraTestViewModel(
    val cameraId: CameraFacing,
    val parentViewModel: CameraParentViewModel,
    val fileUtils: MediaFileContext,
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : DiagnosticViewModel(resources, diagnostic, analytics), DiagnosticHost, ExtendedContract, DialogHost {
    private val cameraType: ScreenName
        get() = ScreenName.TEST_CAMERA

    /**
     * Holds a SingleUseEvent whose content is true while capturing. Init and onRetry set it this
     * way.
     */
    val loadingState = MutableLiveData<Any?>()
    // The screen's overlay texts: DiagnosticHost's store, where the quality question of init goes.
    val eventLiveData = MutableLiveData<DeclarableUi>()

    override fun getDeclarableUi(): MutableLiveData<DeclarableUi> = eventLiveData

    /**
     * Stays null when no CAPTURE test matches this camera. Every later use goes through a safe
     * call, so those calls are skipped in that case.
     */
    val currentDiagnostic: DiagnosticTest?

    override val primaryContent: AppScreen
        get() =
            if (isBackCamera && isLoading) AppScreen.CAMERA_BACK_CAPTURE
            else if (isBackCamera && !isLoading) AppScreen.CAMERA_BACK_CHECK
            else if (!isBackCamera && isLoading) AppScreen.CAMERA_FRONT_CAPTURE
            else AppScreen.CAMERA_FRONT_CHECK
    override val secondaryContent: ScreenName
        get() = cameraType

    /**
     * Only BACK counts as the back camera. Any other facing is treated as front.
     */
    val isBackCamera: Boolean
        get() = cameraId == CameraFacing.BACK

    /**
     * True only when the current value is an event whose content equals true. A null value, or any
     * other content, gives false.
     */
    val isLoading: Boolean
        get() = (loadingState.getValue() as SingleUseEvent<*>?)?.content == true

    init {
        // The capture test matching the camera under test.
        currentDiagnostic = diagnostic.getTestsByGroup(FeatureGroup.CAPTURE).find {
            // For a front camera c is null, so the elvis operator picks CAMERA_FRONT. For BACK it
            // keeps CAMERA_BACK.
            val c = if (isBackCamera) DeviceFeature.CAMERA_BACK else null
            val param = c ?: DeviceFeature.CAMERA_FRONT
            it.feature == param
        }
        // Starts the test only if one was found. Loading is still set and the dialog still shown
        // either way.
        currentDiagnostic?.start()
        loadingState.setValue(SingleUseEvent(true))
        setEnabled(false)
        // The main button carries the "no" text and the negative button carries "yes". The title
        // depends on the camera side.
        showDialog(
            resources.getString(
                if (isBackCamera)
                    StringResourceIds.diagnostic_test_camera_back_quality_title
                else
                    StringResourceIds.diagnostic_test_camera_front_quality_title
            ),
            resources.getString(StringResourceIds.diagnostic_test_camera_quality_subTitle),
            resources.getString(StringResourceIds.common_no),
            negativeBtnTitle = resources.getString(StringResourceIds.common_yes)
        )
    }

    /**
     * A new event is built on every call from the current flags. For example, a back camera while
     * loading gives CAMERA_BACK_CAPTURE, and once loading is cleared it gives CAMERA_BACK_CHECK.
     */
    override fun getScreenEvent(): ScreenViewEvent? = ScreenEventParams(primaryContent, 13)

    fun onRetry() {
        // Setting loading back to true switches primaryContent back to the capture screen for this
        // camera.
        loadingState.setValue(SingleUseEvent(true))
        // isActive/refresh of the other base version: the base's active flag and enable timer.
        // With active cleared the timer arms nothing, so the button stays disabled, as after init.
        setActive(false)
        scheduleEnableCheck()
    }

    // DialogHost: the host's store is the same overlay stream the capture screen observes.
    override fun getHostStore(): LiveData<*> =
        eventLiveData

    /**
     * This overload forwards its three arguments unchanged.
     */
    override fun showDialog(source: MutableLiveData<Any?>, message: CharSequence, cancelable: Boolean) {
        q_2.M(source, message, cancelable)
    }

    fun onError(exception: Throwable) {
        LogCategories.DIAGNOSTIC.error("", exception)
        // The test is failed and the parent marked ABORTED before advancing. If the queue is
        // already empty, updateStatus therefore runs with the status already ABORTED.
        currentDiagnostic?.complete(false)
        parentViewModel.status = TaskOutcome.ABORTED
        parentViewModel.showNextCamera()
    }
}
