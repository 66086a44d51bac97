/*
 * Coordinates the whole camera diagnostic. On construction it builds a queue of the cameras the
 * device reports, marks the status SUCCESS, and signals whether the camera permission is already
 * held. The step view models then call showNextCamera to advance. Each call emits the next camera
 * once through cameraLiveData, and updateStatus runs once the queue is drained. The test step can
 * set status to ABORTED before advancing, so the final status reflects any failed camera.
 */
package diagnostic.camera

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.camera.CameraFacing
import app.config8.CameraInfoProvider
import app.device.capability.Diagnostic
import app.mvi.PermissionChecker
import app.mvi.ChannelKeys
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DiagnosticTest
import diagnostic.model.FeatureGroup
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel
import event.SingleUseEvent
import java.util.ArrayDeque
import app.serialization.LiveDataUtils

class CameraParentViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    cameraInfo: CameraInfoProvider,
    permissionsChecker: PermissionChecker,
    analyticsRouter: AnalyticsRouter
) : DiagnosticViewModel(resources, diagnostic, analyticsRouter) {
    private val cameraType: ScreenName
        get() = ScreenName.TEST_CAMERA

    override val primaryContent: AppScreen
        get() = AppScreen.CAMERA_BEFORE

    val permissionGrantedLiveData = MutableLiveData<Any?>()
    val permissionDeniedLiveData = MutableLiveData<Any?>()
    val cameraLiveData = MutableLiveData<Any?>()

    val cameraQueue: ArrayDeque<CameraFacing>

    override val secondaryContent: ScreenName
        get() = cameraType

    init {
        // The back camera is always queued ahead of the front one. With both cameras, three calls
        // to showNextCamera emit BACK, then FRONT, then run updateStatus. With neither camera, the
        // first call goes straight to updateStatus.
        cameraQueue = ArrayDeque<CameraFacing>().apply {
            if (cameraInfo.hasBackCamera()) add(CameraFacing.BACK)
            if (cameraInfo.hasFrontCamera()) add(CameraFacing.FRONT)
        }
        diagnostic.getTestsByGroup(FeatureGroup.CAPTURE).apply {
            status = TaskOutcome.SUCCESS
            // With the permission already granted, every CAPTURE test is prepared and the granted
            // signal fires. Otherwise only the denied signal fires, and no test is prepared here.
            if (permissionsChecker.isGranted(ChannelKeys.SECOND)) {
                forEach(DiagnosticTest::prepare)
                LiveDataUtils.trigger(permissionGrantedLiveData)
            } else {
                LiveDataUtils.trigger(permissionDeniedLiveData)
            }
        }

        setEnabled(false)
    }

    override fun getScreenEvent(): ScreenViewEvent? = null

    fun showNextCamera() {
        if (cameraQueue.isEmpty()) {
            updateStatus()
        } else {
            // pollFirst removes the head, so a camera is never emitted twice. The SingleUseEvent
            // wrapper lets the observer act on each emission only once.
            cameraQueue.pollFirst()?.let { cameraLiveData.setValue(SingleUseEvent(it)) }
        }
    }
}
