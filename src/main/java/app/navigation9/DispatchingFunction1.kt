package app.navigation9

import android.os.Bundle
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import app.camera.CameraFacing

// Opens the camera test's next screen, selected by caseIndex.
class DispatchingFunction1(val target: CameraTestFragment, val caseIndex: Int) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (caseIndex) {
      0 -> {
        target.showChildTest(CameraIntroFragment())
        return Unit
      }
      1 -> {
        target.showChildTest(CameraPermissionFragment())
        return Unit
      }
    }
    // Every caseIndex other than 0 or 1 expects p0 to be a CameraFacing; cases 0 and 1 ignore p0.
    val cameraId = p0 as CameraFacing
    val fragment = CameraCaptureFragment()
    val bundle = Bundle()
    // The camera id is stored in the arguments before the fragment is shown, so it is present when
    // the fragment attaches.
    bundle.putSerializable(":ARG_CAMERA_ID", cameraId)
    fragment.setArguments(bundle)
    target.showChildTest(fragment)
    return Unit
  }
}
