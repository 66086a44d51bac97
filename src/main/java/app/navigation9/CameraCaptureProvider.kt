/*
 * Produces one value per kind for CameraCaptureFragment. For the chosen facing, it gives the test
 * variant and a one-element feature array. It also gives the four overlay views, the facing read
 * from the fragment arguments, a CameraController bound to the preview, a single flash-and-capture
 * run, and the Koin parameters for the fragment's view model. Kinds 0, 4, 5 and the last read the
 * fragment's camera delegates, while kinds 1, 3 and 4 read its binding.
 */
package app.navigation9

import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import arguments.ArgumentReader
import app.camera.CameraController
import app.camera.CameraFacing
import diagnostic.camera.CameraParentViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import org.koin.core.parameter.parametersOf
import diagnostic.model.DeviceFeature as ComposableScreen // the screen's testTypes (Array<DeviceFeature>)
import java.io.Serializable
import kotlinx.coroutines.launch
import app.diagnostic3.AnimRes
import app.timeout.AccelerometerTestVariant

/** Property providers for CameraCaptureFragment. */
class CameraCaptureProvider(
    private val fragment: CameraCaptureFragment,
    private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    val fragment = fragment
    return when (kind) {
      0 -> {
        // Test variant of the selected camera
        val companion = CameraCaptureFragment.Companion
        // Only BACK maps to CAMERA_BACK; any other facing, FRONT included, yields CAMERA_FRONT.
        // The last kind makes the same choice for DeviceFeature.
        if (fragment.cameraIdDelegate.value == CameraFacing.BACK) AccelerometerTestVariant.CAMERA_BACK
        else AccelerometerTestVariant.CAMERA_FRONT
      }
      1 -> {
        // Views of the quality overlay
        val companion = CameraCaptureFragment.Companion
        // The order is positive button, negative button, title, description, matching where
        // CameraCaptureCallback kind 2 writes each text.
        arrayOf<View>(
            fragment.binding.overlay.titleView,
            fragment.binding.overlay.statusView,
            fragment.binding.overlay.subtitleView,
            fragment.binding.overlay.iconView,
        )
      }
      2 -> {
        // Camera id from the fragment arguments
        val companion = CameraCaptureFragment.Companion
        val bundle = fragment.requireArguments()
        val res: Serializable? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              ArgumentReader.readCameraId(bundle)
            } else {
              bundle.getSerializable(":ARG_CAMERA_ID") as? CameraFacing
            }
        requireNotNull(res) { "arguments doesn't contain :ARG_CAMERA_ID" } as CameraFacing
      }
      3 -> {
        // Camera controller; errors go to the view model
        val companion = CameraCaptureFragment.Companion
        // The controller gets the view's lifecycle owner rather than the fragment's own.
        CameraController(
            fragment.binding.content.contentView as PreviewView,
            fragment.viewLifecycleOwner,
            errorsCallback = CameraCaptureCallback(fragment, 0),
        )
      }
      4 -> {
        // Flash, then take the photo once while the view is at least CREATED
        val companion = CameraCaptureFragment.Companion
        val captureBtn = fragment.binding.content.iconView
        // The capture button hides while the flash animation plays.
        captureBtn.setVisibility(View.GONE)
        val progressView = fragment.binding.content.titleView
        progressView.setVisibility(View.VISIBLE)
        progressView.startAnimation(
            AnimationUtils.loadAnimation(progressView.context, AnimRes.flash)
        )
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // The coroutine runs in the view lifecycle's scope, so it is cancelled with the view. If
        // repeatOnLifecycle runs the block again, it returns at once because captured is set in
        // finally. That happens even if the first capture threw or was cancelled, so no second
        // photo is taken.
        lifecycle.coroutineScope.launch {
          var captured = false
          lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            if (captured) return@repeatOnLifecycle
            try {
              val controller = fragment.cameraControllerDelegate.value as CameraController
              val awaited2 = controller.capture() // the controller's photo call (Result<Uri>)
              // A failed Result becomes null, so showCapturedPhoto receives null instead of a Uri.
              CameraCaptureFragment.showCapturedPhoto(fragment, awaited2.getOrNull())
            } finally {
              captured = true
            }
          }
        }
        Unit
      }
      5 -> {
        val companion = CameraCaptureFragment.Companion
        // The parameters are positional: helper, then camera facing, then parent view model, in
        // the order the view model definition takes them.
        parametersOf(
            fragment.helper, // the Diagnostic (BaseTestFragment.helper), first parameter of the CameraTestViewModel definition
            fragment.cameraIdDelegate.value as CameraFacing,
            fragment.parentViewModelDelegate.value as CameraParentViewModel,
        )
      }
      else -> {
        // Screens of the selected camera
        val companion = CameraCaptureFragment.Companion
        val front =
            if (fragment.cameraIdDelegate.value == CameraFacing.BACK) ComposableScreen.CAMERA_BACK
            else ComposableScreen.CAMERA_FRONT
        arrayOf(front)
      }
    }
  }
}
