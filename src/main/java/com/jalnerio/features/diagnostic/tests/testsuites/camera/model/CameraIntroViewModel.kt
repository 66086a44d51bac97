/*
 * Backs the intro dialog of the camera test. Skipping asks the parent CameraDiagViewModel for the
 * next camera, and validating does nothing.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.camera.model

import android.content.res.Resources
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import i80.Diagnostic
import app.resources10.StringResourceIds as AccountStrings
import op.ScreenResultHolder
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import xp0.ScreenName
import xp0.TestId

class CameraIntroViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val parentViewModel: CameraDiagViewModel
) : DeclarativeTestViewModel(res, diagnostic, analytics) {

    override val testType = ScreenName.CAMERA_BEFORE
    override val testName = TestId.TEST_CAMERA

    init {
        showDialog(
            title = res.getString(AccountStrings.diagnostic_test_camera_before_start_title),
            message = res.getString(AccountStrings.diagnostic_test_camera_before_start_description),
            negativeResponse = res.getString(AccountStrings.diagnostic_test_camera_before_start_button),
            positiveResponseIcon = 8
        )
        setEnabled(false)
    }

    /**
     * Initialised after init but before resultSource, which copies this reference; declared below
     * resultSource, it would be read as null.
     */
    private val introState = ScreenResultHolder(testType)

    override fun onValidate() { }

    override fun onSkip() {
        // Hands control to the parent's queue, which either emits the next camera or sends the
        // result.
        parentViewModel.runNextCamera()
    }

    override val resultSource: ResultHolder = introState
}
