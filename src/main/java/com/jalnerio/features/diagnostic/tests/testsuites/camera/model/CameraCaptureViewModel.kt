/*
 * Runs the capture check for one camera within the camera test. On construction it selects the
 * matching capture test item and shows a yes/no quality dialog. startTest then turns the camera
 * flag on, which switches the computed testType from the check screen to the capture screen. A
 * capture failure marks the item failed, sets the parent's result to ABORTED and asks the parent
 * for the next camera.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.camera.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DialogEvent
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DialogHost
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import event.SingleUseEvent as Resource
import er0.FileUtils
import i80.Diagnostic
import kh.ButtonType
import kh.TestCategory
import kh.TestResult
import app.resources10.StringResourceIds as AccountStrings
import op.ScreenResultHolder
import p80.ErrorReporter
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import pr0.ErrorParams
import analytics.tracking.EventSink
import t90.ScreenColorTestHost
import v90.ScreenColorHost
import xp0.ScreenName
import xp0.TestId
import ea0.CameraPosition

class CameraCaptureViewModel(
    val cameraId: CameraPosition,
    private val parentViewModel: CameraDiagViewModel,
    private val fileUtils: FileUtils,
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : TestViewModel(resources, diagnostic, analytics), DialogHost, ScreenColorTestHost, ScreenColorHost {

    /**
     * Picks the first capture-category test whose button type matches this position (BACK gives
     * CAMERA_BACK, any other gives CAMERA_FRONT) and selects it; stays null when none matches, so
     * completion is skipped.
     */
    private val captureTest = diagnostic.getTestsByType(TestCategory.CAPTURE).firstOrNull {
        it.buttonType == if (cameraId == CameraPosition.BACK) ButtonType.CAMERA_BACK else ButtonType.CAMERA_FRONT
    }.also { it?.select() }

    override val testName = TestId.TEST_CAMERA
    /**
     * Recomputed on each read from position and the flag, e.g. FRONT with the flag off gives
     * CAMERA_FRONT_CHECK, BACK with it on gives CAMERA_BACK_CAPTURE.
     */
    override val testType: ScreenName
        get() = when {
            cameraId == CameraPosition.BACK && isCameraEnabled -> ScreenName.CAMERA_BACK_CAPTURE
            cameraId == CameraPosition.BACK && isCameraEnabled.not() -> ScreenName.CAMERA_BACK_CHECK
            cameraId != CameraPosition.BACK && isCameraEnabled -> ScreenName.CAMERA_FRONT_CAPTURE
            else -> ScreenName.CAMERA_FRONT_CHECK
        }

    override fun startTest() {
        // The flag is set before handleLifecycleEvent, so every later read of testType gives the
        // capture name.
        cameraEnabled.value = Resource(true)
        setTimerActive(active = false)
        handleLifecycleEvent()
    }

    /**
     * Declared after startTest but initialised in declaration order, before the init block, so
     * isCameraEnabled reads false during init.
     */
    private val cameraEnabled = MutableLiveData<Resource<Boolean>>().also { it.value = Resource(false) }

    /**
     * Declared before the init block, so it is already assigned when init calls showDialog.
     */
    override val actions = MutableLiveData<DialogEvent>()

    init {
        setEnabled(false)
        showDialog(
            title = resources.getString(
                if (cameraId == CameraPosition.BACK) AccountStrings.diagnostic_test_camera_back_quality_title
                else AccountStrings.diagnostic_test_camera_front_quality_title
            ),
            message = resources.getString(AccountStrings.diagnostic_test_camera_quality_subTitle),
            negativeResponse = resources.getString(AccountStrings.common_no),
            positiveResponse = resources.getString(AccountStrings.common_yes)
        )
    }

    /**
     * True only when a value is present and its data is exactly true.
     */
    val isCameraEnabled get() = cameraEnabled.value?.data == true

    fun onCaptureError(exception: Throwable) {
        ErrorReporter.logger.log(
            message = "",
            throwable = exception,
            parametersBuilder = ErrorParams.DEFAULT
        )
        captureTest?.complete(false)
        // ABORTED replaces the SUCCESS that the parent sets in its own init.
        parentViewModel.resultStatus = TestResult.ABORTED
        parentViewModel.runNextCamera()
    }

    /**
     * Built anew on each read, so it follows testType as the flag changes.
     */
    override val resultSource: ResultHolder
        get() = ScreenResultHolder(testType)
}
