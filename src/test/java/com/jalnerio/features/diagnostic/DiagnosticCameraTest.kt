package com.jalnerio.features.diagnostic

import android.content.pm.PackageManager
import app.device.capability.DeviceCapability
import com.jalnerio.R
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * On a device with a back camera the diagnostic runs the cameras test after the audio tests; without the
 * camera permission the test opens on its permission step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticCameraTest {

    @Test
    fun withoutThePermissionTheCamerasTestAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val suites = DiagnosticRun.open()
        // Connectivity and speakers, each left with its cross.
        DiagnosticRun.skipTo(suites, DeviceCapability.CAMERAS, 5)
        assertEquals(DeviceCapability.CAMERAS, suites.viewModel.currentStep.value)
        val test = DiagnosticRun.currentTest(suites) as CameraTestFragment
        assertTrue(test.childFragmentManager.fragments.single() is CameraPermissionFragment)
        assertEquals(app.getString(R.string.diagnostic_permission_camera_title), AppStart.texts(test.requireView()).first())
    }
}
