/*
 * Coordinates the camera test. It queues the cameras the device reports, back before front, and
 * runNextCamera hands them out one at a time; once the queue is empty it sends the result.
 * Construction either marks all capture tests granted or starts a camera permission request.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.camera.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import ap.PermissionRequester
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import event.SingleUseEvent as Resource
import ea0.CameraPosition
import i80.Diagnostic
import java.util.ArrayDeque
import kh.GrantState
import kh.TestCategory
import kh.TestResult
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import ss0.PermissionChecker
import ss0.PermissionType
import w70.CameraInfo
import xp0.ScreenName
import xp0.TestId

class CameraDiagViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    cameraInfo: CameraInfo,
    permissionsChecker: PermissionChecker,
    analyticsRouter: AnalyticsRouter,
) : TestViewModel(resources, diagnostic, analyticsRouter) {

    override val testType = ScreenName.CAMERA_BEFORE
    override val testName = TestId.TEST_CAMERA

    private val mutableCaptureState = MutableLiveData<Resource<Unit>>()
    private val mutablePermissionState = MutableLiveData<Resource<Unit>>()
    private val mutableCameraState = MutableLiveData<Resource<CameraPosition>>()

    /**
     * Example: a device with both cameras queues BACK then FRONT; with neither, the first
     * runNextCamera call sends the result at once.
     */
    private val pendingCameras = ArrayDeque<CameraPosition>().apply {
        if (cameraInfo.hasBackCamera()) {
            add(CameraPosition.BACK)
        }
        if (cameraInfo.hasFrontCamera()) {
            add(CameraPosition.FRONT)
        }
    }

    init {
        val captureTests = diagnostic.getTestsByType(TestCategory.CAPTURE)
        // Defaults to SUCCESS; CameraCaptureViewModel replaces it with ABORTED after a capture
        // error.
        resultStatus = TestResult.SUCCESS

        // With permission already held, every capture test is marked GRANTED and a capture event
        // is posted; otherwise only the permission request is started.
        if (permissionsChecker.isGranted(PermissionType.CAMERA)) {
            captureTests.forEach {
                it.grantState = GrantState.GRANTED
            }
            mutableCaptureState.value = Resource(null)
        } else {
            PermissionRequester.request(null, mutablePermissionState)
        }

        setEnabled(false)
    }

    fun runNextCamera() {
        if (pendingCameras.isEmpty()) {
            sendResult()
        } else {
            // pollFirst removes the head, so each camera is emitted once.
            mutableCameraState.value = Resource(pendingCameras.pollFirst())
        }
    }

    override val resultSource: ResultHolder? = null
}
